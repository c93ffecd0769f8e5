/*
 * Sends the naming server's three requests as JSON POSTs and turns each reply into an Observable
 * of Response<T>. The fetch methods only choose a path and a result class, and post does the rest.
 * The HTTP exchange sits inside fromCallable, so nothing is sent until someone subscribes. The
 * blocking I/O then runs on whatever scheduler the subscriber picks. AppConfigInitializer.init
 * must have set serverUrl before subscription, because the address is read inside the callable.
 */
package app.api;

import app.core.common.config.AppConfigInitializer;
import app.util.JsonUtil;

import com.garnolia.bename.net.request.QiMingRequest;
import com.garnolia.bename.net.request.Request;
import com.garnolia.bename.net.response.QiMingResult;
import com.garnolia.bename.net.response.Response;
import com.garnolia.bename.user.User;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The naming server's calls. Each posts the request as JSON to a path under the server address
 * from the settings when subscribed, and emits the parsed Response.
 */
public class ApiClient {
    public static ApiClient instance;

    /**
     * Creates the shared instance on the first call; synchronized so that two threads racing here
     * can't each build one.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public Observable<Response<User>> fetchUser(Request request) {
        return post("user", request, User.class);
    }

    public Observable<Response<QiMingResult>> fetchNames(QiMingRequest request) {
        return post("names", request, QiMingResult.class);
    }

    public Observable<Response<QiMingResult>> fetchSpecialNames(QiMingRequest request) {
        return post("special-names", request, QiMingResult.class);
    }

    public <T> Observable<Response<T>> post(final String path, final Object body, Class<T> resultClass) {
        // Built outside the callable because Gson needs the full parameterized type, and
        // Response<T> loses its T at run time.
        final Type type = TypeToken.getParameterized(Response.class, resultClass).getType();
        return Observable.fromCallable(() -> {
            // The address and path are joined as plain strings, so serverUrl must end with '/' for
            // "user" to become its own path segment.
            HttpURLConnection connection = (HttpURLConnection) new URL(AppConfigInitializer.serverUrl + path).openConnection();
            try {
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(30000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(JsonUtil.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                // Any status other than 200, including other 2xx codes, reaches the subscriber as
                // onError carrying the code and path.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " from " + path);
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    return JsonUtil.gson.<Response<T>>fromJson(reader, type);
                }
            } finally {
                // Runs after the reader closes or after any throw, so a failed request still
                // releases the connection.
                connection.disconnect();
            }
        });
    }
}

/*
 * Converts between JSON text and objects with one shared Gson instance; UserManager uses it to
 * store and restore the user.
 */
package app.util;
import com.google.gson.Gson;

public class JsonUtil {

    public static Gson gson = new Gson();


    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json,clazz);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

}

package app.util;

public class JsonUtil {

    /**
     * One shared instance handles every fromJson and toJson call.
     */
    public static c.c.a.q gson = new c.c.a.q();


    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.a(json,clazz);
    }

    public static String toJson(Object obj) {
        return gson.a(obj);
    }

}

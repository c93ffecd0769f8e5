/*
 * Writes to Android's log under one fixed tag and puts the caller's tag in brackets before each
 * message. The static enabled flag turns all four levels off at once.
 */
package app.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger {
    private static final String TAG = "DENAME_LOG";

    public static boolean enabled =true;
    /**
     * Renders the throwable's full stack trace into a string. Closing the PrintWriter flushes it
     * into the StringWriter before the text is read.
     */
    public static String getStackTrace(Throwable t) {
        final StringWriter sw = new StringWriter(1024);
        final PrintWriter pw = new PrintWriter(sw);

        t.printStackTrace(pw);
        pw.close();

        return sw.toString();
    }

    /**
     * For example, format("UserManager", "onFailure:x") gives "[UserManager] onFailure:x".
     */
    public static String format(String tag, String msg) {
        return "[" + tag + "] " + msg;
    }


    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(TAG, format(tag, msg));
        }
    }



    public static void exception(String tag, String msg, Throwable t) {
        if (enabled) {
            Log.e(TAG, format(tag, msg + " Exception: " + getStackTrace(t)));
        }
    }




    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(TAG, format(tag, msg));
        }
    }



    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(TAG, format(tag, msg));
        }
    }

}

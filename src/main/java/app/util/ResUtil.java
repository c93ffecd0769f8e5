/*
 * Gives shared access to app resources through the application context: the element icon and color
 * maps, color and string lookups, and the screen size.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.garnolia.bename.App;

import java.util.Map;

public class ResUtil {

    public static final Map<String,Integer> elementIcons =new ElementIconMap();
    public static final Map<String,Integer> elementColors =new ElementColorMap();
    public static Resources resources;

    static{
        // This runs when the class is first used, so App.getAppContext() must already return a
        // context by then.
        resources=App.getAppContext().getResources();
    }
    public static int getColor(int resId){
        return ContextCompat.getColor(App.getAppContext(),resId);
    }


    public static int[] getScreenSize(){
        WindowManager wm = (WindowManager) App.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Returned as {width, height} in pixels, taken from the default display's metrics.
        return new int[]{metrics.widthPixels,metrics.heightPixels};
    }

    public static String getString(int resId) {
        return resources.getString(resId);
    }
}

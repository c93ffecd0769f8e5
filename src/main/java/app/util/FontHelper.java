/*
 * Sets a TextView's typeface from a font asset chosen by an integer type. Each typeface is loaded
 * once, cached in a static field, and reused on later calls.
 */
package app.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

import com.garnolia.bename.App;

public class FontHelper {

    public static Typeface primaryTypeface;
    public static Typeface secondaryTypeface;

    public static void applyFont(TextView textView, int fontType) {
        Typeface typeface=null;
        AssetManager assets = App.getAppContext().getAssets();
        // Types 1 and 2 load the same asset file but cache it in separate fields. Any other type
        // leaves typeface null, so the view's current font stays unchanged.
        switch (fontType) {
            case 1:
                if(primaryTypeface==null){
                    primaryTypeface=Typeface.createFromAsset(assets, "font/hwxk.ttf");
                }
                typeface=primaryTypeface;
                break;
            case 2:
                if(secondaryTypeface==null){
                    secondaryTypeface=Typeface.createFromAsset(assets, "font/hwxk.ttf");
                }
                typeface=secondaryTypeface;
                break;
        }
        if(typeface!=null){
            textView.setTypeface(typeface);
        }
    }
}

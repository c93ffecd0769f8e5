/*
 * Styles views by element and by score. Icons and colors are looked up by element character in
 * ResUtil's shared maps.
 */
package app.util;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.garnolia.bename.R;

public class ViewStyler {

    public static int getElementIconRes(String element) {
        // The element must be one of the five map keys. For any other value get returns null, and
        // unboxing that null throws NullPointerException.
        return ResUtil.elementIcons.get(element);
    }

    public static void setQimingText(int type, TextView titleTxt) {
        // Types 1 to 5 each choose a title string; any other type leaves the text as it is.
        if(type== 1){
            titleTxt.setText(ResUtil.getString(R.string.quick_qiming));
        }else if (type==4){
            titleTxt.setText(ResUtil.getString(R.string.yy_qm));
        }else if (type==2){
            titleTxt.setText(ResUtil.getString(R.string.high_score_qm));
        }else if (type==3){
            titleTxt.setText(ResUtil.getString(R.string.poem_qm));
        }else if (type==5){
            titleTxt.setText(R.string.sound_good);
        }
    }

    public static void setCardColor(CardView cardView, String element) {
        int cardColor=ResUtil.getColor(ResUtil.elementColors.get(element));
        cardView.setCardBackgroundColor(cardColor);
    }


    public static void setInauspiciousBackground(View v, String jixiong) {
        // Text containing 凶 gets the color_xiong color; any other text gets plain red.
        v.setBackgroundColor(jixiong.contains("凶") ? ResUtil.getColor(R.color.color_xiong):Color.RED);
    }

    public static void setScoreColor(TextView scoreTxt, int score) {
        String color="#A5D6A7";
        // Exactly 100 gets the darkest green, 93 to 99 the next, 81 to 92 the middle, and 80 or
        // below the lightest. For example, 92 is not above 92, so it gets #4CAF50.
        if(score==100){
            color="#1B5E20";
        }else if(score>92){
            color="#2E7d32";
        }else if(score>80){
            color="#4CAF50";
        }
        scoreTxt.setTextColor(Color.parseColor(color));
    }


    public static void setElementBackground(View v, String element) {
        v.setBackgroundColor(ResUtil.getColor(ResUtil.elementColors.get(element)));
    }
}

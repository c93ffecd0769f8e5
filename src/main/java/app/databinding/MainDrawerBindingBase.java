/*
 * Abstract binding base for the drawer layout. It holds 27 public final references, the included
 * title bar binding among them, all assigned once in its constructor. MainDrawerBinding supplies
 * them from a 28-slot mapBindings array, so the parameter order here fixes the order its casts
 * must follow. The title bar is the only contained binding and is registered with
 * setContainedBinding right after it is stored.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garnolia.bename.views.CustomFontTextView;
import com.garnolia.bename.views.InputNameView;

public abstract class MainDrawerBindingBase extends ViewDataBinding {
    public final Button btnStart;
    /**
     * The digits in each card field give the row, then the column, of its id: cardRow12 receives
     * the view mapped from cardview_row_1_2, which is slot 15.
     */
    public final CardView cardRow11;
    public final CardView cardRow12;
    public final CardView cardRow13;
    public final CardView cardRow21;
    public final CardView cardRow22;
    public final CardView cardRow23;
    public final DrawerLayout drawerLayout;
    public final ImageView imgViewGuide;
    /**
     * The only field that is a binding rather than a view. MainDrawerBinding's invalidateAll(),
     * executeBindings() and hasPendingBindings() all reach into it.
     */
    public final TitleBarBindingBase titleBar;
    public final InputNameView inputName;
    /**
     * Named like the cards: ivRow21 receives iv_2_1, which is slot 13.
     */
    public final ImageView ivRow11;
    public final ImageView ivRow12;
    public final ImageView ivRow13;
    public final ImageView ivRow21;
    public final ImageView ivRow22;
    public final ImageView ivRow23;
    public final LinearLayout layoutQm;
    public final NavigationView navView;
    public final RelativeLayout rlayoutGuide;
    /**
     * Named like the cards: tvRow13 receives tv_1_3, which is slot 23.
     */
    public final CustomFontTextView tvRow11;
    public final CustomFontTextView tvRow12;
    public final CustomFontTextView tvRow13;
    public final CustomFontTextView tvRow21;
    public final CustomFontTextView tvRow22;
    public final CustomFontTextView tvRow23;
    /**
     * Comes from slot 5 (tv_guide). It is the last parameter even though its slot is lower than
     * every tvRow slot.
     */
    public final CustomFontTextView tvGuide;
    /**
     * Parameters spelled with an underscore, such as cardRow_11, are stored in the field without
     * one, cardRow11.
     */
    public MainDrawerBindingBase(Object bindingComponent, View root,
        int localFieldCount, Button btnStart, CardView cardRow_11,
        CardView cardRow_12, CardView cardRow_13, CardView cardRow_21,
        CardView cardRow_22, CardView cardRow_23, DrawerLayout drawerLayout,
        ImageView imgViewGuide, TitleBarBindingBase titleBar, InputNameView inputName,
        ImageView ivRow_11, ImageView ivRow_12, ImageView ivRow_13,
        ImageView ivRow_21, ImageView ivRow_22, ImageView ivRow_23,
        LinearLayout layoutQm, NavigationView navView, RelativeLayout rlayoutGuide,
        CustomFontTextView tvRow_11, CustomFontTextView tvRow_12, CustomFontTextView tvRow_13,
        CustomFontTextView tvRow_21, CustomFontTextView tvRow_22, CustomFontTextView tvRow_23,
        CustomFontTextView tvGuide
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnStart = btnStart;
        this.cardRow11 = cardRow_11;
        this.cardRow12 = cardRow_12;
        this.cardRow13 = cardRow_13;
        this.cardRow21 = cardRow_21;
        this.cardRow22 = cardRow_22;
        this.cardRow23 = cardRow_23;
        this.drawerLayout = drawerLayout;
        this.imgViewGuide = imgViewGuide;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.inputName = inputName;
        this.ivRow11 = ivRow_11;
        this.ivRow12 = ivRow_12;
        this.ivRow13 = ivRow_13;
        this.ivRow21 = ivRow_21;
        this.ivRow22 = ivRow_22;
        this.ivRow23 = ivRow_23;
        this.layoutQm = layoutQm;
        this.navView = navView;
        this.rlayoutGuide = rlayoutGuide;
        this.tvRow11 = tvRow_11;
        this.tvRow12 = tvRow_12;
        this.tvRow13 = tvRow_13;
        this.tvRow21 = tvRow_21;
        this.tvRow22 = tvRow_22;
        this.tvRow23 = tvRow_23;
        this.tvGuide = tvGuide;
    }
}

/*
 * Abstract base that keeps final references to the 31 almanac views and passes the binding
 * component, root view and localFieldCount to ViewDataBinding. It looks nothing up itself: a
 * subclass such as AlmanacBinding resolves each view, and the constructor assigns every parameter
 * to the field of the same name. The declared types fix which view class each id must have in the
 * layout. Most views are CustomFontTextView, three labels are plain TextView, three values are
 * AutofitTextView, and there is one NoneScrollGridView and one RecyclerView.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garnolia.bename.views.CustomFontTextView;
import com.garnolia.bename.views.NoneScrollGridView;

import me.grantland.widget.AutofitTextView;

public abstract class BaseAlmanacBinding extends ViewDataBinding {
	public final NoneScrollGridView gridSz;
	public final CustomFontTextView labelBzwx;
	public final CustomFontTextView labelDay;
	public final CustomFontTextView labelDy;
	/**
	 * labelDyss, labelDyssha and labelSwsj are plain TextView, while tvDyss, tvDyssha and tvSwsj
	 * are AutofitTextView. Changing a type here changes which cast in the subclass must succeed.
	 */
	public final TextView labelDyss;
	public final TextView labelDyssha;
	public final CustomFontTextView labelNongli;
	public final CustomFontTextView labelOther;
	public final CustomFontTextView labelOtherEx;
	public final CustomFontTextView labelSame;
	public final CustomFontTextView labelSameEx;
	public final TextView labelSwsj;
	public final CustomFontTextView labelSx;
	public final CustomFontTextView labelWxNum;
	public final CustomFontTextView labelWxtj;
	public final CustomFontTextView labelXys;
	public final CustomFontTextView labelYangli;
	public final RecyclerView rcyWxNum;
	public final CustomFontTextView tvBzExplain;
	public final CustomFontTextView tvBzwx;
	public final CustomFontTextView tvDayWx;
	public final CustomFontTextView tvDy;
	public final AutofitTextView tvDyss;
	public final AutofitTextView tvDyssha;
	public final CustomFontTextView tvNongli;
	public final AutofitTextView tvSwsj;
	public final CustomFontTextView tvSx;
	public final CustomFontTextView tvTlzf;
	public final CustomFontTextView tvXys;
	public final CustomFontTextView tvYangli;
	public final CustomFontTextView tvYlzf;

	/**
	 * The 31 view parameters come after localFieldCount, sorted by field name. Swapping two of the
	 * same type, such as labelSame and labelSameEx, compiles but silently exchanges the views.
	 */
	public BaseAlmanacBinding(Object bindingComponent, View root, int localFieldCount
			, NoneScrollGridView gridSz, CustomFontTextView labelBzwx, CustomFontTextView labelDay
			, CustomFontTextView labelDy, TextView labelDyss, TextView labelDyssha, CustomFontTextView labelNongli
			, CustomFontTextView labelOther, CustomFontTextView labelOtherEx, CustomFontTextView labelSame
			, CustomFontTextView labelSameEx, TextView labelSwsj, CustomFontTextView labelSx
			, CustomFontTextView labelWxNum, CustomFontTextView labelWxtj, CustomFontTextView labelXys
			, CustomFontTextView labelYangli, RecyclerView rcyWxNum, CustomFontTextView tvBzExplain
			, CustomFontTextView tvBzwx, CustomFontTextView tvDayWx, CustomFontTextView tvDy, AutofitTextView tvDyss
			, AutofitTextView tvDyssha, CustomFontTextView tvNongli, AutofitTextView tvSwsj, CustomFontTextView tvSx
			, CustomFontTextView tvTlzf, CustomFontTextView tvXys, CustomFontTextView tvYangli, CustomFontTextView tvYlzf) {
		// Runs before any field assignment, as Java requires; AlmanacBinding passes 0 for
		// localFieldCount.
		super(bindingComponent, root, localFieldCount);
		this.gridSz = gridSz;
		this.labelBzwx = labelBzwx;
		this.labelDay = labelDay;
		this.labelDy = labelDy;
		this.labelDyss = labelDyss;
		this.labelDyssha = labelDyssha;
		this.labelNongli = labelNongli;
		this.labelOther = labelOther;
		this.labelOtherEx = labelOtherEx;
		this.labelSame = labelSame;
		this.labelSameEx = labelSameEx;
		this.labelSwsj = labelSwsj;
		this.labelSx = labelSx;
		this.labelWxNum = labelWxNum;
		this.labelWxtj = labelWxtj;
		this.labelXys = labelXys;
		this.labelYangli = labelYangli;
		this.rcyWxNum = rcyWxNum;
		this.tvBzExplain = tvBzExplain;
		this.tvBzwx = tvBzwx;
		this.tvDayWx = tvDayWx;
		this.tvDy = tvDy;
		this.tvDyss = tvDyss;
		this.tvDyssha = tvDyssha;
		this.tvNongli = tvNongli;
		this.tvSwsj = tvSwsj;
		this.tvSx = tvSx;
		this.tvTlzf = tvTlzf;
		this.tvXys = tvXys;
		this.tvYangli = tvYangli;
		this.tvYlzf = tvYlzf;
	}
}

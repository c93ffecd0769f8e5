/*
 * Gives typed access to the 35 views of the almanac screen. mapBindings fills slots 0 to 34. The
 * constructor passes 31 of them to the base class in that class's parameter order and keeps the
 * root scroll view and three container layouts (slots 0 to 3) itself. viewIds has entries only for
 * slots 4 to 34. The flag methods follow the same cycle as the other bindings without includes:
 * flags start at -1, invalidateAll() sets 0x1 and requests a rebind, and executeBindings() resets
 * them to 0.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnolia.bename.R;
import com.garnolia.bename.views.CustomFontTextView;
import com.garnolia.bename.views.NoneScrollGridView;

import android.databinding.DataBindingComponent;
import me.grantland.widget.AutofitTextView;

public class AlmanacBinding extends BaseAlmanacBinding {
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	public final NestedScrollView scrollView;
	public final LinearLayout layoutFirst;
	public final RelativeLayout layoutSecond;
	public final RelativeLayout layoutThird;
	public long dirtyFlags = -1L;

	public AlmanacBinding(DataBindingComponent bindingComponent, View view) {
		// 35 slots: the four containers at 0 to 3 plus the 31 ids in viewIds at 4 to 34.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 35, includes, viewIds));
	}

	public AlmanacBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The arguments follow BaseAlmanacBinding's parameters, which are sorted by field name,
		// not by slot. gridSz comes first and reads slot 26, labelBzwx reads 15, and labelWxtj is
		// 15th and reads 12. A type mismatch, such as slot 31 (a TextView) cast as
		// AutofitTextView, throws ClassCastException.
		super(bindingComponent, view, 0, (NoneScrollGridView) bindings[26], (CustomFontTextView) bindings[15], (CustomFontTextView) bindings[13],
				(CustomFontTextView) bindings[27], (TextView) bindings[31], (TextView) bindings[33], (CustomFontTextView) bindings[6],
				(CustomFontTextView) bindings[22], (CustomFontTextView) bindings[24], (CustomFontTextView) bindings[19],
				(CustomFontTextView) bindings[21], (TextView) bindings[29], (CustomFontTextView) bindings[8], (CustomFontTextView) bindings[17],
				(CustomFontTextView) bindings[12], (CustomFontTextView) bindings[10], (CustomFontTextView) bindings[4],
				(RecyclerView) bindings[18], (CustomFontTextView) bindings[25], (CustomFontTextView) bindings[16],
				(CustomFontTextView) bindings[14], (CustomFontTextView) bindings[28], (AutofitTextView) bindings[32],
				(AutofitTextView) bindings[34], (CustomFontTextView) bindings[7], (AutofitTextView) bindings[30],
				(CustomFontTextView) bindings[9], (CustomFontTextView) bindings[20], (CustomFontTextView) bindings[11],
				(CustomFontTextView) bindings[5], (CustomFontTextView) bindings[23]);
		// Slots 0 to 3 have no viewIds entry. Each is dereferenced by setTag(null), so a null slot
		// throws NullPointerException here.
		scrollView = (NestedScrollView) bindings[0];
		scrollView.setTag(null);
		layoutFirst = (LinearLayout) bindings[1];
		layoutFirst.setTag(null);
		layoutSecond = (RelativeLayout) bindings[2];
		layoutSecond.setTag(null);
		layoutThird = (RelativeLayout) bindings[3];
		layoutThird.setTag(null);
		// Runs after the container tags are cleared, tying this binding to the root view.
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Only resets the flags; the views keep whatever the layout or other code set.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		// True while any bit is set, including the initial -1 and the 0x1 from invalidateAll().
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the initial -1 with the single bit 0x1, so hasPendingBindings() reports true until executeBindings() runs.
			dirtyFlags = 0x1L;
		}
		// requestRebind() is called after the lock is released, so the flag write is complete
		// before a rebind is scheduled.
		requestRebind();
	}

	static {
		// Slot order runs down the screen's label and value pairs: each label_* id is paired with
		// its tv_* id in the next slot, for example label_sx at 8 and tv_sx at 9.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.label_yangli, 4);
		viewIds.put(R.id.tv_yangli, 5);
		viewIds.put(R.id.label_nongli, 6);
		viewIds.put(R.id.tv_nongli, 7);
		viewIds.put(R.id.label_sx, 8);
		viewIds.put(R.id.tv_sx, 9);
		viewIds.put(R.id.label_xys, 10);
		viewIds.put(R.id.tv_xys, 11);
		viewIds.put(R.id.label_wxtj, 12);
		viewIds.put(R.id.label_day, 13);
		viewIds.put(R.id.tv_day_wx, 14);
		viewIds.put(R.id.label_bzwx, 15);
		viewIds.put(R.id.tv_bzwx, 16);
		viewIds.put(R.id.label_wx_num, 17);
		viewIds.put(R.id.rcy_wx_num, 18);
		viewIds.put(R.id.label_same, 19);
		viewIds.put(R.id.tv_tlzf, 20);
		viewIds.put(R.id.label_same_ex, 21);
		viewIds.put(R.id.label_other, 22);
		viewIds.put(R.id.tv_ylzf, 23);
		viewIds.put(R.id.label_other_ex, 24);
		viewIds.put(R.id.tv_bz_explain, 25);
		viewIds.put(R.id.grid_sz, 26);
		viewIds.put(R.id.label_dy, 27);
		viewIds.put(R.id.tv_dy, 28);
		viewIds.put(R.id.label_swsj, 29);
		viewIds.put(R.id.tv_swsj, 30);
		viewIds.put(R.id.label_dyss, 31);
		viewIds.put(R.id.tv_dyss, 32);
		viewIds.put(R.id.label_dyssha, 33);
		viewIds.put(R.id.tv_dyssha, 34);
	}
}

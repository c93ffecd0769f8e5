/*
 * Holds typed references to the views of a person-entry form. The two-argument constructor asks
 * mapBindings for a 17-slot array, with viewIds saying which view id goes in which slot. The
 * second constructor casts those slots into the base class fields and keeps slot 0 as the root
 * layout. There are no binding variables, so the flag methods only track whether a rebind was
 * requested. invalidateAll() runs last in the constructor, after every field is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garnolia.bename.R;
import com.garnolia.bename.views.CustomFontTextView;

import android.databinding.DataBindingComponent;

public class AddPersonBinding extends BaseAddPersonBinding {
	/**
	 * With no included layouts, mapBindings gets null here and finds views only through viewIds.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	public final LinearLayout rootLayout;
	/**
	 * Starts at -1, with every bit set, so hasPendingBindings() reports true even before the
	 * constructor's invalidateAll() runs.
	 */
	public long dirtyFlags = -1L;

	public AddPersonBinding(DataBindingComponent bindingComponent, View view) {
		// 17 is one more than the highest slot in viewIds (16), which leaves index 0 for the root
		// layout.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 17, includes, viewIds));
	}

	public AddPersonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Arguments follow the base field order. For example, edtBirthday is slot 12 (edit_birthday)
		// and edtName is slot 1 (edit_name). A wrong index throws ClassCastException or silently
		// binds the wrong view of the same type.
		super(bindingComponent, view, 0, (CustomFontTextView) bindings[12], (EditText) bindings[1], (EditText) bindings[16], (EditText) bindings[14],
				(LinearLayout) bindings[11], (LinearLayout) bindings[15], (LinearLayout) bindings[13], (RadioButton) bindings[10],
				(RadioButton) bindings[7], (RadioButton) bindings[4], (RadioButton) bindings[9], (RadioButton) bindings[3], (RadioButton) bindings[6],
				(RadioGroup) bindings[8], (RadioGroup) bindings[5], (RadioGroup) bindings[2]);
		rootLayout = (LinearLayout) bindings[0];
		// Clears the root layout's tag before setRootTag(view) ties this binding to the root view.
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			// Resetting the flags is all this does; no values are written into the views.
			dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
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
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	static {
		// Each slot number must match the index the second constructor reads. For example,
		// rgroup_sex maps to 2, and bindings[2] is the last super argument, rgroupSex.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.edit_name, 1);
		viewIds.put(R.id.rgroup_sex, 2);
		viewIds.put(R.id.rbtn_male, 3);
		viewIds.put(R.id.rbtn_female, 4);
		viewIds.put(R.id.rgroup_count, 5);
		viewIds.put(R.id.rbtn_single, 6);
		viewIds.put(R.id.rbtn_double, 7);
		viewIds.put(R.id.rgroup_calendar, 8);
		viewIds.put(R.id.rbtn_lunar, 9);
		viewIds.put(R.id.rbtn_calendar, 10);
		viewIds.put(R.id.layout_birthday, 11);
		viewIds.put(R.id.edit_birthday, 12);
		viewIds.put(R.id.layout_score, 13);
		viewIds.put(R.id.edit_score, 14);
		viewIds.put(R.id.layout_rows, 15);
		viewIds.put(R.id.edit_rows, 16);
	}
}

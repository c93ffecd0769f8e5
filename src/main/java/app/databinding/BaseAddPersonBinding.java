/*
 * Abstract base that stores final references to the person-entry form views and passes the binding
 * component, root view and localFieldCount on to ViewDataBinding. It looks nothing up itself: a
 * subclass resolves each view and passes it in, and the constructor assigns every parameter to the
 * field of the same name. Because the fields are final, a binding never points at a different view
 * after construction.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.garnolia.bename.views.CustomFontTextView;

public abstract class BaseAddPersonBinding extends ViewDataBinding {
	/**
	 * A CustomFontTextView, not an EditText, so EditText-only methods are not available on it.
	 */
	public final CustomFontTextView edtBirthday;
	public final EditText edtName;
	public final EditText edtRows;
	public final EditText edtScore;
	public final LinearLayout layoutBirthday;
	public final LinearLayout layoutRows;
	public final LinearLayout layoutScore;
	public final RadioButton rbtnCalendar;
	public final RadioButton rbtnDouble;
	public final RadioButton rbtnFemale;
	public final RadioButton rbtnLunar;
	public final RadioButton rbtnMale;
	public final RadioButton rbtnSingle;
	public final RadioGroup rgroupCalendar;
	public final RadioGroup rgroupCount;
	public final RadioGroup rgroupSex;

	/**
	 * The view parameters are sorted by field name (edtBirthday first, rgroupSex last), not by
	 * layout slot. Two views of the same type passed in the wrong order still compile, but they
	 * swap silently.
	 */
	public BaseAddPersonBinding(Object bindingComponent, View root, int localFieldCount
			, CustomFontTextView edtBirthday, EditText edtName, EditText edtRows, EditText edtScore
			, LinearLayout layoutBirthday, LinearLayout layoutRows, LinearLayout layoutScore
			, RadioButton rbtnCalendar, RadioButton rbtnDouble, RadioButton rbtnFemale, RadioButton rbtnLunar
			, RadioButton rbtnMale, RadioButton rbtnSingle, RadioGroup rgroupCalendar, RadioGroup rgroupCount
			, RadioGroup rgroupSex) {
		// Must come first, as Java requires; AddPersonBinding passes 0 for localFieldCount.
		super(bindingComponent, root, localFieldCount);
		this.edtBirthday = edtBirthday;
		this.edtName = edtName;
		this.edtRows = edtRows;
		this.edtScore = edtScore;
		this.layoutBirthday = layoutBirthday;
		this.layoutRows = layoutRows;
		this.layoutScore = layoutScore;
		this.rbtnCalendar = rbtnCalendar;
		this.rbtnDouble = rbtnDouble;
		this.rbtnFemale = rbtnFemale;
		this.rbtnLunar = rbtnLunar;
		this.rbtnMale = rbtnMale;
		this.rbtnSingle = rbtnSingle;
		this.rgroupCalendar = rgroupCalendar;
		this.rgroupCount = rgroupCount;
		this.rgroupSex = rgroupSex;
	}

}

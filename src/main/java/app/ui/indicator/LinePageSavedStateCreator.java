package app.ui.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.LinePageIndicator;

/**
 * Parcelable creator for LinePageIndicator.a_2 state. newArray yields an array of nulls.
 */
public final class LinePageSavedStateCreator implements Parcelable.Creator<LinePageIndicator.a_2> {
    @Override
    public LinePageIndicator.a_2 createFromParcel(Parcel in) {
        return new LinePageIndicator.a_2(in, null);
    }

    @Override
    public LinePageIndicator.a_2[] newArray(int size) {
        return new LinePageIndicator.a_2[size];
    }
}

package app.ui.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.TitlePageIndicator;

/**
 * Parcelable creator for TitlePageIndicator.d_2 state. newArray returns an array of nulls of the
 * given size.
 */
public final class TitleSavedStateCreator implements Parcelable.Creator<TitlePageIndicator.d_2> {
    @Override
    public TitlePageIndicator.d_2 createFromParcel(Parcel in) {
        return new TitlePageIndicator.d_2(in, null);
    }

    @Override
    public TitlePageIndicator.d_2[] newArray(int size) {
        return new TitlePageIndicator.d_2[size];
    }
}

package app.ui.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.UnderlinePageIndicator;

/**
 * Parcelable creator for UnderlinePageIndicator.a_2 state. newArray returns an array of nulls of
 * the given size.
 */
public final class UnderlineSavedStateCreator implements Parcelable.Creator<UnderlinePageIndicator.a_2> {
    @Override
    public UnderlinePageIndicator.a_2 createFromParcel(Parcel in) {
        return new UnderlinePageIndicator.a_2(in, null);
    }

    @Override
    public UnderlinePageIndicator.a_2[] newArray(int size) {
        return new UnderlinePageIndicator.a_2[size];
    }
}

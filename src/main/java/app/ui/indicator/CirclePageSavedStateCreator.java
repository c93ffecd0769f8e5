package app.ui.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * Parcelable creator for CirclePageIndicator.a_2 state. newArray gives an array of the given size
 * holding only nulls.
 */
public final class CirclePageSavedStateCreator implements Parcelable.Creator<CirclePageIndicator.a_2> {
    @Override
    public CirclePageIndicator.a_2 createFromParcel(Parcel in) {
        return new CirclePageIndicator.a_2(in, null);
    }

    @Override
    public CirclePageIndicator.a_2[] newArray(int size) {
        return new CirclePageIndicator.a_2[size];
    }
}

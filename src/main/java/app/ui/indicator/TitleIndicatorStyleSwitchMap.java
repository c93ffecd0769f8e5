package app.ui.indicator;

import com.viewpagerindicator.TitlePageIndicator;

/**
 * Switch lookup table for the title indicator styles.
 */
public class TitleIndicatorStyleSwitchMap {
    /**
     * Indexed by ordinal and sized to the enum, so every constant has a slot. Unlisted constants
     * stay 0.
     */
    public static final int[] $SwitchMap$com$viewpagerindicator$TitlePageIndicator$a_2 = new int[TitlePageIndicator.a_2.values().length];

    static {
        // NoSuchFieldError is swallowed so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            $SwitchMap$com$viewpagerindicator$TitlePageIndicator$a_2[TitlePageIndicator.a_2.Triangle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$viewpagerindicator$TitlePageIndicator$a_2[TitlePageIndicator.a_2.Underline.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}

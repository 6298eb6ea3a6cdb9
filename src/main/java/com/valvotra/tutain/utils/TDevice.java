/*
 * Converts sizes between sp or dp and pixels using the display metrics of the given Resources.
 */
package com.valvotra.tutain.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class TDevice {

    public static float spToPx(Resources resources, float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, resources.getDisplayMetrics());
    }

    public static float dipToPx(Resources resources, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.getDisplayMetrics());
    }

    public static float pxToDip(Resources resources, float pxValue) {
        // Inverse of dipToPx: 300 px at density 2.0 gives 150 dp.
        return pxValue / resources.getDisplayMetrics().density;
    }
}

package com.valvotra.tutain.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * dp to px, rounded: 12 dp at density 3.0 gives 36 px.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (TDevice.dipToPx(context.getResources(), dpValue) + 0.5f);
    }
}

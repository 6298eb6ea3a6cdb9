package com.valvotra.tutain.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Keeps a screen's content above the virtual navigation bar.
 */
public class NavigationBarUtil {

    private static final NavigationBarUtil INSTANCE = new NavigationBarUtil();

    public static NavigationBarUtil getInstance() {
        return INSTANCE;
    }

    /**
     * True when the display's usable size is smaller than its real size, i.e. system bars take a
     * part of it.
     */
    public boolean hasNavigationBar(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        return realSize.y > size.y || realSize.x > size.x;
    }

    /**
     * Gives the content's first child the height of the visible window frame below the content's
     * top, updated on every layout.
     */
    public void initActivity(View content) {
        final View child = ((ViewGroup) content).getChildAt(0);
        final int[] lastHeight = {0};
        child.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect frame = new Rect();
            child.getWindowVisibleDisplayFrame(frame);
            int[] location = new int[2];
            content.getLocationOnScreen(location);
            int height = frame.bottom - location[1];
            if (height > 0 && height != lastHeight[0]) {
                lastHeight[0] = height;
                ViewGroup.LayoutParams params = child.getLayoutParams();
                params.height = height;
                child.requestLayout();
            }
        });
    }
}

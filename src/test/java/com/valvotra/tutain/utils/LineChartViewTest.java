/*
 * Robolectric tests of LineChartView's touch handling. A chart of seven points is laid out at 1080
 * × 600 px and drawn once. Touch events then move its private selectedIndex, which the tests read
 * by reflection. A move selects the point drawn at that x, a press picks the nearest point, and a
 * release resets the index to -1.
 */
package com.valvotra.tutain.utils;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LineChartViewTest {

    @Test
    public void aDragAtAPointsDrawnXSelectsThatPointAndReleaseClearsIt() {
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());
        chart.setData(new String[]{"1", "2", "3", "4", "5", "6", "7"}, new int[]{10, 20, 30, 40, 50, 60, 70}, 100, 20, "t");
        chart.layout(0, 0, 1080, 600);
        // The touch checks come after a draw at the laid-out size, the state a user would touch.
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
        // 810 px for 7 points: drawn at x = 170 + i * 135
        for (int i : new int[]{0, 3, 6}) {
            // For i = 0, 3 and 6 this gives x = 170, 575 and 980: the first, middle and last
            // points.
            chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 170 + i * 135, 300, 0));
            assertEquals(i, (int) ReflectionHelpers.<Integer>getField(chart, "selectedIndex"));
        }
        // A release at x = 170 clears the selection instead of choosing point 0.
        chart.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 170, 300, 0));
        assertEquals(-1, (int) ReflectionHelpers.<Integer>getField(chart, "selectedIndex"));
    }

    @Test
    public void aPressInItsParentPicksTheNearestDrawnPointAndTheDragAndReleaseFollow() {
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());
        chart.setData(new String[]{"1", "2", "3", "4", "5", "6", "7"}, new int[]{10, 20, 30, 40, 50, 60, 70}, 100, 20, "t");
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.addView(chart);
        parent.layout(0, 0, 1080, 600);
        chart.layout(0, 0, 1080, 600);
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
        // 20 px right of point 1 (x = 305), nearer to it than to point 2 (x = 440)
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 325, 300, 0));
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(chart, "selectedIndex"));
        // After the press, a move to x = 980 selects point 6.
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 170 + 6 * 135, 300, 0));
        assertEquals(6, (int) ReflectionHelpers.<Integer>getField(chart, "selectedIndex"));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 170 + 6 * 135, 300, 0));
        assertEquals(-1, (int) ReflectionHelpers.<Integer>getField(chart, "selectedIndex"));
    }
}

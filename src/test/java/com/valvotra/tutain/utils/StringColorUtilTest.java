/*
 * Checks that StringColorUtil colors a range ending at the text's end: for "abc", the range 1 to 3
 * gives a single ForegroundColorSpan over "bc".
 */
package com.valvotra.tutain.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.valvotra.tutain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StringColorUtilTest {

    @Test
    public void aRangeEndingWithTheTextColorsItsLastCharacters() {
        SpannableStringBuilder text = new StringColorUtil(RuntimeEnvironment.getApplication()).fillColorByIndex("abc",
                Collections.singletonList(new StringColorUtil.KeyStringInfo(1, 3, R.color.blue1D))).getResult();
        // Span ends are exclusive, so an end of 3 equals the text length and covers the last
        // character.
        ForegroundColorSpan[] spans = text.getSpans(0, 3, ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
    }
}

/*
 * Checks under Robolectric that TDevice.pxToDip turns pixels into dp by dividing by the screen
 * density.
 */
package com.valvotra.tutain.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class TDeviceTest {

    /**
     * The xxhdpi qualifier gives density 3.0, so 30 px should come back as 10 dp.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void pixelsToDipDividesByTheDensity() {
        assertEquals(10f, TDevice.pxToDip(RuntimeEnvironment.getApplication().getResources(), 30f), 0.001f);
    }
}

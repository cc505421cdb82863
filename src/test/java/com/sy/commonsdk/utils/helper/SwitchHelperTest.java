/*
 * Checks how SwitchHelper reads stored switch strings. For grey mode, "1" selects the whole-app
 * mode, "2" only the home mode, and null neither; for WiiAuth, "1" turns it on and "0" off. Each
 * step sets a value before reading it, so the order of the tests doesn't matter.
 */
package com.sy.commonsdk.utils.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchHelperTest {

    @Test
    public void oneStoredValueSelectsAtMostOneGreyMode() {
        SwitchHelper.INSTANCE.setGreySwitch("1");
        assertTrue(SwitchHelper.INSTANCE.getGreySwitchAll());
        assertFalse(SwitchHelper.INSTANCE.getGreySwitchHome());

        SwitchHelper.INSTANCE.setGreySwitch("2");
        assertFalse(SwitchHelper.INSTANCE.getGreySwitchAll());
        assertTrue(SwitchHelper.INSTANCE.getGreySwitchHome());

        SwitchHelper.INSTANCE.setGreySwitch(null);
        assertFalse(SwitchHelper.INSTANCE.getGreySwitchAll());
        assertFalse(SwitchHelper.INSTANCE.getGreySwitchHome());
    }

    @Test
    public void onlyOneTurnsTheWiiAuthSwitchOn() {
        SwitchHelper.INSTANCE.setWiiAuthSwitch("0");
        assertFalse(SwitchHelper.INSTANCE.getWiiAuthSwitch());
        SwitchHelper.INSTANCE.setWiiAuthSwitch("1");
        assertTrue(SwitchHelper.INSTANCE.getWiiAuthSwitch());
    }
}

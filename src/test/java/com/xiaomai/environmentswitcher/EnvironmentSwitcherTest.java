package com.xiaomai.environmentswitcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Api.APP_DOMAIN is the App environment: the one switched to, else the one that the start setting names. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        System.clearProperty(EnvironmentSwitcher.APP_ENVIRONMENT_PROPERTY);
    }

    @Test
    public void theSettingNamesTheEnvironmentUntilOneIsSwitchedTo() {
        System.setProperty(EnvironmentSwitcher.APP_ENVIRONMENT_PROPERTY, "http://127.0.0.1:9001");
        assertEquals("http://127.0.0.1:9001", EnvironmentSwitcher.getAppEnvironment(context, true));

        List<String> changes = new ArrayList<>();
        EnvironmentSwitcher.addOnEnvironmentChangeListener((preEnvironment, curEnvironment, module) ->
                changes.add(module.getName() + " " + preEnvironment.getUrl() + " -> " + curEnvironment.getUrl()));
        EnvironmentSwitcher.setAppEnvironment(context, "http://127.0.0.1:9002");

        assertEquals("http://127.0.0.1:9002", EnvironmentSwitcher.getAppEnvironment(context, true));
        // a release build keeps to the setting
        assertEquals("http://127.0.0.1:9001", EnvironmentSwitcher.getAppEnvironment(context, false));
        EnvironmentSwitcher.setAppEnvironment(context, null);
        assertEquals("http://127.0.0.1:9001", EnvironmentSwitcher.getAppEnvironment(context, true));
        assertEquals(List.of("App http://127.0.0.1:9001 -> http://127.0.0.1:9002",
                "App http://127.0.0.1:9002 -> http://127.0.0.1:9001"), changes);
    }
}

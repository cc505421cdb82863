package org.lzh.framework.updatepluginlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckNotifier;
import org.lzh.framework.updatepluginlib.model.Update;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The update check: the configured URL's answer goes through the app's parser, and an update above the installed
 * version (353 in the manifest) reaches the check callback and the check notifier on the activity in front.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateBuilderTest {
    private HttpServer server;
    private int status = 200;
    private String body;
    private final List<String> events = new ArrayList<>();
    private Activity notifiedOn;

    @Before
    public void setUp() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/version", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        UpdateConfig.getConfig()
                .setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/version")
                .setUpdateParser(response -> {
                    JSONObject data = new JSONObject(response);
                    Update update = new Update();
                    update.setVersionCode(data.getInt("version"));
                    update.setVersionName(data.getString("versionName"));
                    update.setIgnore(data.getBoolean("ignorable"));
                    return update;
                })
                .setCheckNotifier(new CheckNotifier() {
                    @Override
                    public Dialog create(Activity context) {
                        notifiedOn = context;
                        events.add("asked about " + update.getVersionName());
                        return null;
                    }
                });
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void aNewerVersionIsOfferedOnTheActivityInFront() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        body = "{\"version\": 354, \"versionName\": \"3.3.7\", \"ignorable\": true}";

        check();

        assertEquals(List.of("start", "hasUpdate 354", "asked about 3.3.7"), events);
        assertSame(activity, notifiedOn);
    }

    @Test
    public void theInstalledVersionIsNoUpdate() {
        body = "{\"version\": 353, \"versionName\": \"3.3.6\", \"ignorable\": true}";

        check();

        assertEquals(List.of("start", "noUpdate"), events);
    }

    @Test
    public void aSkippedVersionIsNotOfferedAgain() {
        Robolectric.buildActivity(Activity.class).setup();
        body = "{\"version\": 354, \"versionName\": \"3.3.7\", \"ignorable\": true}";
        UpdateConfig.getConfig().setCheckNotifier(new CheckNotifier() {
            @Override
            public Dialog create(Activity context) {
                sendUserIgnore();
                return null;
            }
        });

        check();
        check();

        assertEquals(List.of("start", "hasUpdate 354", "ignored 354", "start", "ignored 354"), events);
    }

    @Test
    public void aServerErrorIsACheckError() {
        status = 500;
        body = "";

        check();

        assertEquals(List.of("start", "error"), events);
    }

    /** Runs one check and waits until the callback has its outcome. */
    private void check() {
        int before = events.size();
        UpdateBuilder.create().setCheckCallback(new CheckCallback() {
            @Override
            public void onCheckStart() {
                events.add("start");
            }

            @Override
            public void hasUpdate(Update update) {
                events.add("hasUpdate " + update.getVersionCode());
            }

            @Override
            public void noUpdate() {
                events.add("noUpdate");
            }

            @Override
            public void onCheckError(Throwable t) {
                events.add("error");
            }

            @Override
            public void onUserCancel() {
                events.add("cancel");
            }

            @Override
            public void onCheckIgnore(Update update) {
                events.add("ignored " + update.getVersionCode());
            }
        }).check();
        long end = System.currentTimeMillis() + 5000;
        while (events.size() < before + 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Opens FileDisplayActivity for a PNG served by the test backend with no user saved, then waits
 * for the picture view to become visible. TestSession.answerDownloaderBind is called on the
 * application before the screen is built.
 */
package com.sy.module_fille_display;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jess.arms.utils.DataHelper;
import com.sy.commonsdk.entity.UserTokenBean;
import com.sy.module_fille_display.mvp.ui.activity.FileDisplayActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.TestBackend;
import server.TestSession;

/** The file screen with a file on the web, signed out: it downloads the file, then shows it. */
@RunWith(RobolectricTestRunner.class)
public class FilePreviewTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Calls TestBackend.url() once before any test and discards the result.
        TestBackend.url();
    }

    @Test
    public void downloadsAnHttpFileThenShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DataHelper.saveDeviceData(app, UserTokenBean.class.getName(), null); // signed out
        TestSession.answerDownloaderBind(app);

        // The url, name and type extras describe the file to show; with type png the picture view
        // is the one expected to become visible.
        Intent intent = new Intent(app, FileDisplayActivity.class).putExtra("url", TestBackend.url() + "/files/guide.png")
                .putExtra("name", "guide.png").putExtra("type", "png");
        FileDisplayActivity screen = Robolectric.buildActivity(FileDisplayActivity.class, intent).setup().get();
        View picture = screen.findViewById(R.id.pv_file);
        // Up to 400 rounds of a 25 ms real sleep plus 25 ms of looper time; idleFor advances the
        // clock so delayed posts come due, which a plain idle() would not do.
        for (int i = 0; i < 400 && picture.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25)); // the dialog shows the file 200 ms after the download
        }
        assertEquals(View.VISIBLE, picture.getVisibility());
    }
}

/*
 * Launches a CaptureIntentFactory's intent through a view-less fragment added to the page's
 * FragmentActivity. The fragment starts the intent in onCreate, routes the matching activity
 * result back to the factory, and then removes itself. A wrong activity type or a missing handler
 * is reported through the factory's fail path instead.
 */
package com.bratetia.auth.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Starts a CaptureIntentFactory's intent from a headless fragment of the page's activity and
 * hands the activity result to the factory's callback.
 */
public final class FileChooserHelper {

    private static final String TAG = "dg_auth_file_chooser";
    /**
     * Tags this helper's request so onActivityResult ignores results meant for other requests.
     */
    private static final int REQUEST_CODE = 0x0DA1;

    private FileChooserHelper() {
    }

    public interface FileChooserCallback {
    }

    public interface CaptureCallback extends FileChooserCallback {
        void onFileReceived(Uri uri);

        void onFileCaptureFailed(String err);
    }

    public interface FileChooserResultCallback extends FileChooserCallback {
        void onCancelled();

        void onResult(int resultCode, Intent data);

        void onError(String err);
    }

    /**
     * Only a FragmentActivity can host the fragment; any other activity fails at once and nothing
     * is launched.
     */
    public static void launch(Activity activity, CaptureIntentFactory factory) {
        if (!(activity instanceof FragmentActivity)) {
            factory.fail("activity is not a FragmentActivity");
            return;
        }
        ChooserFragment fragment = new ChooserFragment();
        // The factory is passed through a plain field, not arguments, so it only exists in the
        // instance created here.
        fragment.factory = factory;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    public static final class ChooserFragment extends Fragment {
        CaptureIntentFactory factory;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment that the system recreates, for example after process death, is rebuilt
            // without its factory field; it has nothing to deliver to, so it just removes itself.
            if (factory == null) {
                remove();
                return;
            }
            try {
                startActivityForResult(factory.createIntent(), REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // No app handles the intent, so the callback gets an error naming the intent
                // action, and the fragment leaves.
                factory.fail("no app to handle " + factory.createIntent().getAction());
                remove();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE && factory != null) {
                factory.deliver(resultCode, data);
                // The factory is cleared after one delivery, so any repeated result with the same
                // code is ignored.
                factory = null;
                remove();
            }
        }

        private void remove() {
            // Removal runs only while the fragment is attached, since getParentFragmentManager
            // throws otherwise.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}

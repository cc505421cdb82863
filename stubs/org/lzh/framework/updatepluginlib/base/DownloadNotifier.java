// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): shows the download of {@link #update} to the user.
// create() returns the callback that gets the download's start, progress, end and error (null: none).
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;

import org.lzh.framework.updatepluginlib.model.Update;

public abstract class DownloadNotifier {
    protected Update update;

    public abstract DownloadCallback create(Activity activity);

    /** Hands the notifier the update that is downloading. */
    public final void setUpdate(Update update) {
        this.update = update;
    }
}

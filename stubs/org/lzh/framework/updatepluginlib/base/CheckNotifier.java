// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): asks the user about a found update. create() builds
// the prompt for {@link #update} (a null dialog shows nothing); the prompt answers with sendDownloadRequest,
// sendUserCancel or sendUserIgnore (skip this version).
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

public abstract class CheckNotifier {
    protected Update update;
    private UpdateBuilder builder;

    public abstract Dialog create(Activity context);

    /** Hands the notifier the update that it asks about and the check that found it. */
    public final void setUpdate(UpdateBuilder builder, Update update) {
        this.builder = builder;
        this.update = update;
    }

    public final void sendDownloadRequest() {
        builder.download(update);
    }

    public final void sendUserCancel() {
        builder.userCancel();
    }

    public final void sendUserIgnore() {
        builder.userIgnore(update);
    }
}

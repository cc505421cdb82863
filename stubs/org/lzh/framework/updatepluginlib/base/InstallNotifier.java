// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): asks the user to install the downloaded package
// {@link #file}. create() builds the prompt (a null dialog shows nothing); it answers with sendToInstall or
// sendUserCancel.
package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

public abstract class InstallNotifier {
    protected Update update;
    protected File file;
    private UpdateBuilder builder;

    public abstract Dialog create(Activity context);

    /** Hands the notifier the downloaded package and the check that it belongs to. */
    public final void setFile(UpdateBuilder builder, Update update, File file) {
        this.builder = builder;
        this.update = update;
        this.file = file;
    }

    public final void sendToInstall() {
        builder.install(file);
    }

    public final void sendUserCancel() {
        builder.userCancel();
    }
}

// Stand-in for UpdatePlugin (org.lzh.framework.updatepluginlib): whether the check notifier is shown for an update
// (else the download starts at once), whether the download notifier follows the download, and whether the
// downloaded package is installed at once (else the install notifier asks).
package org.lzh.framework.updatepluginlib.base;

import org.lzh.framework.updatepluginlib.model.Update;

public interface UpdateStrategy {
    boolean isShowUpdateDialog(Update update);

    boolean isAutoInstall();

    boolean isShowDownloadDialog();
}

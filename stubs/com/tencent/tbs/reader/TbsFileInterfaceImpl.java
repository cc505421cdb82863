// Stand-in for the TBS file reader (renders office and PDF files into a view with the vendor's native engine, which
// isn't here). It can open no file type: canOpenFileExt answers false, and openFileReader shows nothing and
// answers false.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    private TbsFileInterfaceImpl() {
    }

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static boolean canOpenFileExt(String fileExt) {
        return false;
    }

    public boolean openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
        return false;
    }

    public void closeFileReader() {
    }
}

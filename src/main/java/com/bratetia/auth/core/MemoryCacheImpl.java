package com.bratetia.auth.core;

import android.content.Context;

/**
 * In-memory key/value cache of the storage component; launch names its table.
 */
public final class MemoryCacheImpl implements UrlLauncher {

    private String tableName;

    @Override
    public void launch(Context context, String url) {
        tableName = url;
    }

}

/*
 * A FileDownloader URL connection that passes every header through unchanged, except If-Match,
 * whose weak-validator marker is removed.
 */
package com.sy.commonsdk.sdk;

import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;

import java.io.IOException;
import java.net.URL;

public class EtagFileDownloadUrlConnection extends FileDownloadUrlConnection {

    public EtagFileDownloadUrlConnection(String url, FileDownloadUrlConnection.Configuration configuration) throws IOException {
        super(url, configuration);
    }

    public EtagFileDownloadUrlConnection(URL url, FileDownloadUrlConnection.Configuration configuration) throws IOException {
        super(url, configuration);
    }

    public EtagFileDownloadUrlConnection(String s) throws IOException {
        super(s);
    }

    @Override
    public void addHeader(String name, String value) {
        // A weak tag such as W/"abc" becomes "abc". replace removes every W/ in the value, not
        // only a leading one.
        if (value != null && "If-Match".equals(name)) {
            if (value.contains("W/")) {
                value = value.replace("W/", "");
            }
        }
        super.addHeader(name, value);
    }

}

// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): told when a document can't be loaded.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}

// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer): the real view renders PDF pages with a native
// library. This plain view renders nothing; load() reports an error when the file can't be read, as the real one
// does, so the callers' error path still runs.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;
import java.io.FileNotFoundException;

public class PDFView extends View {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public void load() {
            if ((file == null || !file.canRead()) && onErrorListener != null) {
                onErrorListener.onError(new FileNotFoundException(String.valueOf(file)));
            }
        }
    }
}

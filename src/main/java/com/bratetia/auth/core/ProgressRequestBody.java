/*
 * Wraps an OkHttp request body to report upload progress while delegating type, length and content
 * to the wrapped body.
 */
package com.bratetia.auth.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * writeTo routes the delegate's output through a counting sink, which calls the listener after
 * each chunk with the running byte total. Each writeTo creates a new sink, so a retried request
 * counts from zero again.
 */
public class ProgressRequestBody extends RequestBody {

    protected CountingSink countingSink;

    protected RequestBody delegate;

    protected ProgressListener progressListener;

    public ProgressRequestBody(RequestBody delegate, ProgressListener progressListener) {
        this.delegate = delegate;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // -1 is returned when the delegate cannot compute its length, which OkHttp treats as
        // unknown.
        return -1;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        // Flushing pushes the last buffered bytes through the counting sink, so the final report
        // equals the full size.
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // progressListener is called without a null check, so it must be set. For a 10000-byte
            // body written as 6000 and then 4000 bytes, the calls are (6000, 10000) and then
            // (10000, 10000).
            progressListener.onProgress(bytesWritten, contentLength());
        }
    }

    public interface ProgressListener {
        void onProgress(long progress, long total);
    }
}

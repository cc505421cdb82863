/*
 * Builds an HTTP PUT request. Its body is a URL-encoded form when no files are given and a
 * multipart form otherwise. When a callback is supplied, the body is wrapped so that upload
 * progress is reported. Each progress event is passed through the executor from
 * OkHttpRequestManager before it reaches the callback, together with this request's index, so the
 * callback can tell concurrent uploads apart.
 */
package com.bratetia.auth.core;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FileUploadRequest extends BaseRequest {


    private final List<FileRequestParams.FileParam> files;


    public FileUploadRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers, List<FileRequestParams.FileParam> files,
                             int index) {
        super(url, tag, params, headers, index);
        this.files = files;
    }


    @Override
    protected RequestBody buildRequestBody() {
        // With a null or empty file list, the params become plain form fields; a null params map
        // yields an empty form body.
        if (files == null || files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            if (params != null) {
                for (String key : params.keySet()) {
                    builder.add(key, params.get(key));
                }
            }
            return builder.build();
        }

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Each param becomes its own form-data part named by its key, and that part's body carries
        // no media type.
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                builder.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + key + "\""),
                        RequestBody.create(null, params.get(key)));
            }
        }
        for (int i = 0; i < files.size(); i++) {
            FileRequestParams.FileParam param = files.get(i);
            FileNameMap fileNameMap = URLConnection.getFileNameMap();
            String contentType = null;
            try {
                contentType = fileNameMap.getContentTypeFor(URLEncoder.encode(null, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Falls back to a generic binary content type when the file-name map returns no match.
            if (contentType == null) {
                contentType = "application/octet-stream";
            }
            builder.addFormDataPart(null, null,
                    RequestBody.create(MediaType.parse(contentType), (File) null));

        }
        return builder.build();


    }

    @Override
    protected Request buildRequest(RequestBody requestBody) {
        // Always sends PUT, whether the body is a plain form or multipart.
        return requestBuilder.put(requestBody).build();
    }

    @Override
    protected RequestBody wrapBody(RequestBody requestBody, ResponseCallback callback) {
        // 没有回调时不包装请求体
        if (callback == null) {
            return requestBody;
        }

        // The listener keeps both this request and the callback, so that every progress event can
        // carry this request's index.
        ProgressRequestBody.ProgressListener listener = new UploadProgressListener(this, callback);
        ProgressRequestBody requestBodyDelegate = new ProgressRequestBody(requestBody, listener);
        return requestBodyDelegate;
    }

    /**
     * Connects ProgressRequestBody's progress events to the ResponseCallback. onProgress only
     * schedules work, so the callback runs on the manager executor's thread rather than on the
     * thread writing the body.
     */
    class UploadProgressListener implements ProgressRequestBody.ProgressListener {
        final FileUploadRequest request;
        final ResponseCallback callback;

        UploadProgressListener(FileUploadRequest request, ResponseCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onProgress(final long bytesWritten, final long contentLength) {
            OkHttpRequestManager.getInstance(null).getExecutor().execute(new ProgressNotifier(this, bytesWritten, contentLength));
        }

        /**
         * Captures one snapshot of the two byte counts, so each posted task reports the values
         * from its own event even if later writes happen before it runs.
         */
        class ProgressNotifier implements Runnable {
            final UploadProgressListener listener;
            final long bytesWritten;
            final long contentLength;

            ProgressNotifier(UploadProgressListener listener, long bytesWritten, long contentLength) {
                this.listener = listener;
                this.bytesWritten = bytesWritten;
                this.contentLength = contentLength;
            }

            @Override
            public void run() {
                listener.callback.onProgress(bytesWritten, contentLength, listener.request.index);
            }
        }
    }
}

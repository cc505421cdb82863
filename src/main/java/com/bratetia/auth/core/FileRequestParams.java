package com.bratetia.auth.core;

/**
 * PUT of the params, as a form, or as multipart/form-data with files (FileUploadRequest).
 */
public class FileRequestParams extends RequestBuilder<FileRequestParams> {

    /**
     * A file part of the upload.
     */
    public static class FileParam {
    }

    @Override
    public RequestCall build() {
        return new RequestCall(new FileUploadRequest(url, tag, params, headers, null, id));
    }
}

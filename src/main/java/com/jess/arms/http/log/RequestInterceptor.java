/*
 * Sits among OkHttp's network interceptors and handles each exchange in a fixed order. It passes
 * the request to the GlobalHttpHandler, logs it, sends it and times it. It then reads the response
 * body as text, logs the response, and lets the handler replace it. Level decides what is logged.
 * Bodies are logged as text only for text-like media types.
 */
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/**
 * Passes every request and response through the app's GlobalHttpHandler, and logs them at the
 * configured level.
 */
@Singleton
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public enum Level {
        /** Nothing is logged. */
        NONE,
        /** Requests only. */
        REQUEST,
        /** Responses only. */
        RESPONSE,
        /** Requests and responses. */
        ALL
    }

    @Inject
    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            // Runs before logging, so the log shows the request the handler passes on, with any
            // headers it added.
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        // Both REQUEST and ALL log requests; NONE and RESPONSE skip this.
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            LogUtils.debugInfo(TAG, "--> " + request.method() + " " + request.url() + "\n" + request.headers()
                    + (request.body() == null ? "" : bodyOf(request)));
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Nanoseconds to whole milliseconds, truncated: 2_500_000 ns logs as 2ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        // Read even when logging is off, because the handler receives the text as well.
        String bodyText = textOf(response.body());
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            LogUtils.debugLongInfo("<-- " + response.code() + " " + response.request().url() + " (" + tookMs + "ms)\n"
                    + response.headers() + (bodyText == null ? "" : bodyText));
        }
        if (mHandler != null) {
            // The log above shows the response from before the handler, not any response it
            // returns here.
            return mHandler.onHttpResultResponse(bodyText, chain, response);
        }
        return response;
    }

    private static String bodyOf(Request request) {
        try {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            MediaType type = request.body().contentType();
            // A non-text body is logged by size only, such as "(2048-byte body)".
            return isText(type) ? buffer.readString(charset(type)) : "(" + buffer.size() + "-byte body)";
        } catch (IOException e) {
            return "(body not readable: " + e + ")";
        }
    }

    /**
     * The body as text, read without consuming it, or null when it is not text.
     */
    @Nullable
    private static String textOf(@Nullable ResponseBody body) throws IOException {
        if (body == null || !isText(body.contentType())) return null;
        BufferedSource source = body.source();
        // Buffers the whole body in memory; reading from a clone of the buffer leaves the original
        // bytes unread for Retrofit.
        source.request(Long.MAX_VALUE);
        return source.buffer().clone().readString(charset(body.contentType()));
    }

    private static boolean isText(@Nullable MediaType type) {
        if (type == null) return false;
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }

    private static Charset charset(@Nullable MediaType type) {
        // Falls back to UTF-8 when the media type carries no charset parameter.
        return type == null ? StandardCharsets.UTF_8 : type.charset(StandardCharsets.UTF_8);
    }
}

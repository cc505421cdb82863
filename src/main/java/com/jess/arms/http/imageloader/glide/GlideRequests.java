/*
 * Keeps the Glide instance, the lifecycle-bound RequestManager and the context that GlideArms.with
 * passes in, and starts each load as a GlideRequest of Drawable.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Starts {@link GlideRequest}s on a Glide RequestManager.
 */
public final class GlideRequests {
    private final Glide glide;
    private final RequestManager requestManager;
    private final Context context;

    GlideRequests(Glide glide, RequestManager requestManager, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.context = context;
    }

    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        // Each call makes a new request, so options set on one load do not carry over to the next;
        // Drawable.class fixes the result type.
        return new GlideRequest<>(glide, requestManager, Drawable.class, context).load(string);
    }
}

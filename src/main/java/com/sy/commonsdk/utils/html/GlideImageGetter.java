/*
 * Html.fromHtml calls getDrawable for each img tag and needs a drawable at once, so a zero-size
 * LevelListDrawable is returned and Glide fills it later. When the image arrives it becomes level
 * 1, gets bounds shrunk to the text area's width, and setting the same text again makes the
 * TextView measure the new size.
 */
package com.sy.commonsdk.utils.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sy.commonsdk.util.ARouterHelper;

/**
 * Loads the images of Html.fromHtml with Glide into the TextView: each image first takes no room, then
 * its loaded picture, scaled down to the view's width, and the text is laid out again.
 */
public class GlideImageGetter implements Html.ImageGetter {

    private final Context mContext;
    private final TextView mTextView;

    public GlideImageGetter(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        LevelListDrawable holder = new LevelListDrawable();
        holder.setBounds(0, 0, 0, 0);
        Glide.with(mContext).load(ARouterHelper.checkUrl(source)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // This is the width inside the padding. While the view is not yet laid out it is 0
                // or less, and the image keeps its intrinsic size. Example: 1200x800 into 680 px
                // gives 680x453 after integer division.
                int maxWidth = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                holder.addLevel(1, 1, resource);
                holder.setBounds(0, 0, width, height);
                holder.setLevel(1);
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    }
}

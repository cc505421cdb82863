/*
 * Styled text is built in a SpannableStringBuilder. Setters queue spans in mSpans, and the next
 * append or create runs flush, which lays each queued span over the range from mStart to the
 * builder's current end. Each append therefore closes the styling of the piece before it, and
 * create closes the last one.
 */
package com.sy.commonsdk.util;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each append starts a piece and the setters style the last piece.
 * create() puts the text into the TextView.
 */
public final class SpanUtils {

    /**
     * May be null. create() then only returns the builder.
     */
    private final TextView mTextView;
    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    /**
     * Spans waiting for the next flush. All of them belong to the piece that starts at mStart.
     */
    private final List<Object> mSpans = new ArrayList<>();
    /**
     * Offset in the builder where the latest piece begins.
     */
    private int mStart;
    /**
     * Set by any click span, so that create() makes the view react to taps on links.
     */
    private boolean mHasClick;

    private SpanUtils(TextView textView) {
        mTextView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    public SpanUtils append(CharSequence text) {
        flush();
        mStart = mBuilder.length();
        // A null piece is appended as empty text.
        mBuilder.append(text == null ? "" : text);
        return this;
    }

    /**
     * Appends the drawable as an image; align is ImageSpan's ALIGN_BOTTOM (0), ALIGN_BASELINE (1) or
     * ALIGN_CENTER (2).
     */
    public SpanUtils appendImage(int resourceId, int align) {
        flush();
        mStart = mBuilder.length();
        // A zero-width space gives the ImageSpan one character to cover. The drawable is drawn in
        // place of that character.
        mBuilder.append("\u200B");
        mSpans.add(new ImageSpan(mTextView.getContext(), resourceId, align));
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        mSpans.add(new ForegroundColorSpan(color));
        return this;
    }

    public SpanUtils setBold() {
        mSpans.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setFontSize(int size, boolean isSp) {
        mSpans.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpanUtils setSpans(Object... spans) {
        if (spans != null) {
            for (Object span : spans) {
                mSpans.add(span);
            }
        }
        return this;
    }

    /**
     * A null listener makes the piece clickable but leaves the click with no effect.
     */
    public SpanUtils setClickSpan(int color, boolean underline, View.OnClickListener listener) {
        mHasClick = true;
        mSpans.add(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // These two settings replace the default link colour and underline with the given
                // ones.
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        });
        return this;
    }

    public SpannableStringBuilder create() {
        flush();
        if (mTextView != null) {
            if (mHasClick) {
                mTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // A highlight colour of 0 is transparent, so a tapped clickable piece leaves no
                // coloured background.
                mTextView.setHighlightColor(0);
            }
            mTextView.setText(mBuilder);
        }
        return mBuilder;
    }

    private void flush() {
        for (Object span : mSpans) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span, so a later
            // append does not inherit the style. For example, append("a").setBold().append("bc")
            // makes only range 0 to 1 bold.
            mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Cleared so that each span lands on exactly one piece.
        mSpans.clear();
    }
}

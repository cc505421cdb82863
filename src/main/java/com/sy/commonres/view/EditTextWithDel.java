/*
 * Keeps the end compound drawable in step with focus, enabled state and text: the text watcher,
 * onFocusChanged and setEnabled each call updateDeleteIcon, which puts the delete icon in the end
 * slot or removes it. onTouchEvent treats a release over that icon as a request to clear the text.
 */
package com.sy.commonres.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.sy.commonres.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示删除图标，点击图标清空内容。
 */
public class EditTextWithDel extends AppCompatEditText {
    private Drawable mDeleteDrawable;
    /**
     * False until the first focus change, so a new field starts without the icon.
     */
    private boolean mHasFocus;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mDeleteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.public_ic_edit_delete);
        if (mDeleteDrawable != null) {
            // Bounds are needed because setCompoundDrawablesRelative draws each drawable with the
            // bounds it already has.
            mDeleteDrawable.setBounds(0, 0, mDeleteDrawable.getIntrinsicWidth(), mDeleteDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteIcon();
            }
        });
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        boolean show = mHasFocus && isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are passed back unchanged, so only the end slot is
        // replaced.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mDeleteDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        mHasFocus = focused;
        updateDeleteIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // mDeleteDrawable is still null for any call made before init() runs, such as one from a
        // superclass constructor, so the update is skipped then.
        if (mDeleteDrawable != null) {
            updateDeleteIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the icon's left edge to the right border: width 300, right
            // padding 12 and a 24px icon give x ≥ 264.
            int iconLeft = getWidth() - getPaddingRight() - end.getBounds().width();
            if (event.getX() >= iconLeft) {
                // Clearing fires afterTextChanged, which hides the icon again; returning true
                // keeps this release out of the normal EditText handling.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

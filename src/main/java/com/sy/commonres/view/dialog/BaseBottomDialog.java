/*
 * DialogFragment base. onCreate applies a no-title style with the module's bottom dialog theme,
 * and onStart reshapes the window with a transparent background, bottom gravity, full width and
 * content height.
 */
package com.sy.commonres.view.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sy.commonres.R;

/**
 * 底部弹出的对话框基类：铺满屏幕宽度、贴底显示，子类在 onCreateView 中提供内容。
 */
public class BaseBottomDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.public_bottom_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes happen in onStart, once the dialog exists; getDialog can be null when the
        // fragment is not shown as a dialog, hence the guard.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}

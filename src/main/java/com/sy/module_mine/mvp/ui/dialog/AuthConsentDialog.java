/*
 * Shows a centred consent popup sized from the screen: 90% of screen width and at most 80% of app
 * screen height. For example, a 1080-pixel-wide screen gives 972 pixels. The popup closes when its
 * dismiss text is tapped.
 */
package com.sy.module_mine.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.sy.commonsdk.util.ScreenUtils;
import com.sy.module_mine.databinding.MineDialogAuthConsentBinding;

import razerdp.basepopup.BasePopupWindow;

public class AuthConsentDialog extends BasePopupWindow {
    private MineDialogAuthConsentBinding mViewBinding;

    public AuthConsentDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.9));
        setMaxHeight((int) (ScreenUtils.getAppScreenHeight() * 0.8));
        init();
    }

    @Override
    public View onCreateContentView() {
        mViewBinding = MineDialogAuthConsentBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    private void init() {
        // Needs mViewBinding to have been set by onCreateContentView before it runs.
        mViewBinding.tvMineDismissDialog.setOnClickListener(view -> dismiss());
    }
}

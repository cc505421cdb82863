/*
 * Shows a centered consent popup whose body text links to the user service agreement and the
 * privacy policy, each opened in the system browser. The constructor sizes and locks the popup and
 * then calls init. init assumes onCreateContentView has already run, since that is the only place
 * mViewBinding is assigned. Declining exits the whole app through AppManager, while accepting only
 * forwards to a listener the caller registers.
 */
package com.sy.government.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jess.arms.integration.AppManager;
import com.sy.commonsdk.util.ScreenUtils;
import com.sy.commonsdk.util.SpanUtils;
import com.sy.government.R;
import com.sy.government.databinding.DialogAgreementBinding;

import razerdp.basepopup.BasePopupWindow;

public class AgreementDialog extends BasePopupWindow implements View.OnClickListener {
    /**
     * Assigned only in onCreateContentView, and every other method dereferences it without a null
     * check.
     */
    private DialogAgreementBinding mViewBinding;

    /**
     * Stays null until setOnPositiveClickListener is called, and until then a tap on the accept
     * button does nothing.
     */
    private OnPositiveClickListener mOnPositiveClickListener;

    public interface OnPositiveClickListener {
        void setOnPositiveClick();
    }

    public AgreementDialog(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // The width is 75% of the screen width, truncated; for example, a 1080 px screen gives 810
        // px.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.75));
        // The back key and outside taps cannot close the popup, so the user must choose one of the
        // two buttons.
        setBackPressEnable(false);
        setOutSideDismiss(false);
        init();
    }

    @Override
    public View onCreateContentView() {
        mViewBinding = DialogAgreementBinding.inflate(LayoutInflater.from(getContext()));
        return mViewBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the clicked button is matched by view id; decline
        // closes the whole app, not just this popup.
        if (mViewBinding.tvAppNegative.getId() == v.getId()) {
            AppManager.getAppManager().appExit();
        } else if (mViewBinding.tvAppPositive.getId() == v.getId()) {
            // This method never dismisses the popup, so closing it on accept is up to the
            // listener.
            if(mOnPositiveClickListener != null) {
                mOnPositiveClickListener.setOnPositiveClick();
            }
        }
    }


    private void init(){
        mViewBinding.tvAppNegative.setOnClickListener(this);
        mViewBinding.tvAppPositive.setOnClickListener(this);

        // Builds the consent text from spans, where the two bracketed titles get accent-colored
        // click spans that each open their own page and the rest stays plain; create() applies the
        // result to the content view.
        SpanUtils.with(mViewBinding.tvAppContent)
                .append("亲爱的用户，欢迎使用穗好办APP！我们非常重视保护您的个人隐私，依据相关法律制定了")
                .append("《用户服务协议》")
                .setClickSpan(ContextCompat.getColor(getContext(), R.color.public_colorAccent),false, v-> {
                    startBrowser("https://app.example/agreement.html");
                })
                .append("和").append("《隐私政策》")
                .setClickSpan(ContextCompat.getColor(getContext(), R.color.public_colorAccent),false, v-> {
                    startBrowser("https://app.example/privacy.html");
                })
                .append("，请你在点击同意之前仔细阅读并充分理解相关条款。")
                .create();
    }

    /**
     * Starts an ACTION_VIEW intent from the popup's context, and startActivity throws
     * ActivityNotFoundException if no installed app can open the URI.
     */
    public void startBrowser(String url) {
        Uri uri = Uri.parse(url);
        // 打开系统浏览器
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public void setOnPositiveClickListener(OnPositiveClickListener positiveClickListener) {
        mOnPositiveClickListener = positiveClickListener;
    }
}

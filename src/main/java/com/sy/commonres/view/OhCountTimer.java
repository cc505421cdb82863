/*
 * A CountDownTimer that locks the button and the optional linked field and rewrites the button
 * text on every tick, then restores the text from the string resource and re-enables both in
 * onFinish.
 */
package com.sy.commonres.view;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * 获取验证码倒计时：计时中按钮不可点、显示剩余秒数，关联的手机号输入框也不可改；
 * 结束后按钮恢复为 textRes 的文字并可再次点击，输入框恢复可编辑。
 */
public class OhCountTimer extends CountDownTimer {
    private final TextView mButton;
    private final int mTextRes;
    private final TextView mLinkedView;

    public OhCountTimer(long millisInFuture, long countDownInterval, TextView button, @StringRes int textRes) {
        this(millisInFuture, countDownInterval, button, textRes, null);
    }

    /**
     * @param linkedView 计时期间锁定的输入框（如手机号），可为 null
     */
    public OhCountTimer(long millisInFuture, long countDownInterval, TextView button, @StringRes int textRes, TextView linkedView) {
        super(millisInFuture, countDownInterval);
        this.mButton = button;
        this.mTextRes = textRes;
        this.mLinkedView = linkedView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabling is repeated on every tick, so anything that re-enables the controls mid-count
        // is undone at the next tick.
        mButton.setEnabled(false);
        if (mLinkedView != null) {
            mLinkedView.setEnabled(false);
        }
        // 向上取整，60000ms 起步时显示 60s
        mButton.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        mButton.setText(mTextRes);
        mButton.setEnabled(true);
        if (mLinkedView != null) {
            mLinkedView.setEnabled(true);
        }
    }
}

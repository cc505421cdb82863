/*
 * Builds a confirm dialog whose title, optional body, button labels, positive text colour and
 * optional countdown all travel in the arguments Bundle, so they survive the fragment being
 * recreated. The newInstance overloads all lead into the six-argument one. onCreate reads the
 * Bundle, onCreateDialog inflates the layout, and init fills it in and wires both buttons to
 * onClick. Listeners are plain fields set after creation, not stored in the Bundle.
 * showAllowingStateLoss is an alternative to show that commits even after the host's state is
 * saved.
 */
package com.sy.commonres.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sy.commonres.R;
import com.sy.commonres.databinding.PublicDialogIosBinding;

import java.lang.reflect.Field;

public class IOSDialogFragement extends DialogFragment implements View.OnClickListener {
    private String strTitle;
    private String strContent;
    private String strNegative;
    private String strPositive;
    private OnNegativeClickListener negativeListener;
    private OnPositiveClickListener positiveListener;
    private PublicDialogIosBinding mViewBinding;
    private CountDownTimer mCountDownTimer;
    private long mDownTimerMillisInFuture;
    private int mPositiveColor;

    /**
     * When false, back presses are consumed and the dialog stays open; touches outside the dialog
     * never cancel it.
     */
    private boolean backPressEnable = true;

    public void setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
    }


    public static IOSDialogFragement newInstance(String title, String positive) {
        // Passes 0 for the colour, which init treats as keeping the layout's default positive
        // colour, and 0 for the countdown, which disables it.
        return newInstance(title, null, positive, null, 0);
    }

    /**
     * @param title                   标题
     * @param positive                确定按钮
     * @param downTimerMillisInFuture 倒计时毫秒数，结束后自动点击确定按钮
     */
    public static IOSDialogFragement newInstance(String title, String positive, long downTimerMillisInFuture) {
        // Only values above 1000 ms start the countdown; for example 1000 is ignored, while 3000
        // counts down on the button and then confirms on its own.
        return newInstance(title, null, positive, null, downTimerMillisInFuture, 0);
    }

    /**
     * @param title    标题
     * @param positive 确定按钮
     * @param negative 取消按钮
     */
    public static IOSDialogFragement newInstance(String title, String positive, String negative) {
        return newInstance(title, null, positive, negative, 0);
    }

    public static IOSDialogFragement newInstance(String title, String content, String positive, String negative) {
        return newInstance(title, content, positive, negative, 0);
    }

    /**
     * positiveColor is a colour resource id, not a colour value, because init resolves it through
     * ContextCompat.getColor.
     */
    public static IOSDialogFragement newInstance(String title, String content, String positive, String negative, int positiveColor) {
        return newInstance(title, content, positive, negative, 0L, positiveColor);
    }

    /**
     * @param title                   标题
     * @param content                 内容
     * @param positive                确定按钮
     * @param negative                取消按钮
     * @param downTimerMillisInFuture 倒计时毫秒数
     * @param positiveColor           确定按钮文字颜色
     */
    public static IOSDialogFragement newInstance(String title, String content, String positive, String negative, long downTimerMillisInFuture, int positiveColor) {
        // Every setting goes into the Bundle; null strings are stored as they are and handled
        // later by the empty checks in init.
        IOSDialogFragement fragement = new IOSDialogFragement();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("strNegative", negative);
        bundle.putString("strPositive", positive);
        bundle.putString("strPositive", positive);
        bundle.putLong("downTimerMillisInFuture", downTimerMillisInFuture);
        bundle.putInt("positiveColor", positiveColor);
        fragement.setArguments(bundle);
        return fragement;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        strContent = bundle.getString("content");
        strTitle = bundle.getString("title");
        strNegative = bundle.getString("strNegative");
        strPositive = bundle.getString("strPositive");
        strPositive = bundle.getString("strPositive");
        // getLong returns 0 for a missing key, which leaves the countdown off.
        mDownTimerMillisInFuture = bundle.getLong("downTimerMillisInFuture");
        mPositiveColor = bundle.getInt("positiveColor");

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The dialog is 75% of the screen width; a 1080-pixel screen gives 810 pixels, and the
            // height wraps the content.
            double width = metrics.widthPixels * 0.75;
            dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mViewBinding = PublicDialogIosBinding.inflate(LayoutInflater.from(getActivity()));
        ConstraintLayout root = mViewBinding.getRoot();
        Dialog dialog = new Dialog(getActivity());
        // This must come before setContentView; the transparent window background lets the
        // layout's own background show.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(root);
        // Returning true consumes the key; only the ACTION_DOWN of back is intercepted, and only
        // when backPressEnable is false.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return !backPressEnable;
                    }
                }
                return false;
            }

        });
        // init needs mViewBinding and the fields filled in onCreate, so it can only run after
        // inflation.
        init(root);
        return dialog;
    }

    private void init(View view) {
        // Title and body are parsed as HTML so markup in them renders, while button labels are set
        // as plain text.
        mViewBinding.tvTitleBasedialog.setText(Html.fromHtml(strTitle));
        // The body and the negative button are made visible only when their text is non-empty;
        // without a positive label the positive button keeps its layout text.
        if (!TextUtils.isEmpty(strContent)) {
            mViewBinding.tvContextBasedialog.setVisibility(View.VISIBLE);
            mViewBinding.tvContextBasedialog.setText(Html.fromHtml(strContent));
        }
        if (!TextUtils.isEmpty(strPositive)) {
            mViewBinding.tvPositiveBasedialog.setText(strPositive);
        }
        if (!TextUtils.isEmpty(strNegative)) {
            mViewBinding.tvNegativeBasedialog.setVisibility(View.VISIBLE);
            mViewBinding.tvNegativeBasedialog.setText(strNegative);
        }
        if (mPositiveColor != 0) {
            mViewBinding.tvPositiveBasedialog.setTextColor(ContextCompat.getColor(getContext(), mPositiveColor));
        }
        mViewBinding.tvNegativeBasedialog.setOnClickListener(this);
        mViewBinding.tvPositiveBasedialog.setOnClickListener(this);

        // The timer rewrites the positive label every second with the whole seconds left (4999 ms
        // left shows 4), and on finish clicks the positive button, which notifies and dismisses.
        if (mDownTimerMillisInFuture > 1000) {

            mCountDownTimer = new CountDownTimer(mDownTimerMillisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mViewBinding.tvPositiveBasedialog.setText(String.format(getString(R.string.public_login_verified_next), millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // callOnClick goes through onClick, so the positive listener fires just as it
                    // does for a tap.
                    mViewBinding.tvPositiveBasedialog.callOnClick();
                }
            }.start();
        }
    }

    @Override
    public void onClick(View v) {
        // The positive button notifies before dismissing; the negative button dismisses first and
        // then notifies.
        if (mViewBinding.tvPositiveBasedialog.getId() == v.getId()) {
            if (null != positiveListener)
                positiveListener.setOnPositiveClickListener();
            dismissAllowingStateLoss();
        } else if (mViewBinding.tvNegativeBasedialog.getId() == v.getId()) {
            dismissAllowingStateLoss();
            if (null != negativeListener) {
                negativeListener.setOnNegativeClickListener();
            }
        }
    }

    public void setOnNegativeClickListener(final OnNegativeClickListener listener) {
        negativeListener = listener;
    }

    public void setOnPositiveClickListener(final OnPositiveClickListener listener) {
        positiveListener = listener;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer here stops it from clicking a button of a destroyed dialog.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Uses reflection to set DialogFragment's private mDismissed to false and mShownByMe to true,
     * the state show would set, then adds the fragment with commitAllowingStateLoss so no
     * exception is thrown when state is already saved. If a field is missing or inaccessible, the
     * error is only printed and the add still happens.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }


    public interface OnNegativeClickListener {
        void setOnNegativeClickListener();
    }

    public interface OnPositiveClickListener {
        void setOnPositiveClickListener();
    }
}

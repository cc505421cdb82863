/*
 * Builds a centered confirmation dialog from arguments that the newInstance factories store in a
 * Bundle, and every factory ends in the six-argument version. onCreate reads those arguments back
 * into fields, onCreateDialog inflates the binding and init fills in the title, optional content,
 * button texts and color, and onStart sizes the window to 80% of the screen width. A positive
 * click, whether a tap or the end of the optional countdown, calls the positive listener and
 * dismisses; a negative click dismisses and then calls the negative listener. The timer is
 * cancelled in onDestroy, and showAllowingStateLoss adds the dialog through a state-loss-tolerant
 * commit.
 */
package com.sy.commonres.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sy.commonres.R;
import com.sy.commonres.databinding.PublicDialogSimpleBinding;
import com.sy.commonsdk.util.ImageUtils;

import java.lang.reflect.Field;

/**
 * <p>文件描述：简单的弹框
 */
public class SimpleDialogFragement extends DialogFragment implements View.OnClickListener {

    private OnPositiveClickListener positiveListener;
    private OnNegativeClickListener negativeListener;

    private String strTitle;
    private String strNegative;
    private String strPositive;
    private String strContent;
    /**
     * Color resource id, not a color value; 0 keeps the layout's own text color.
     */
    private int mPositiveColor;

    /**
     * Countdown length in milliseconds; the timer only starts when it is above 1000.
     */
    private long mDownTimerMillisInFuture;

    private CountDownTimer mCountDownTimer;

    private PublicDialogSimpleBinding mViewBinding;

    public interface OnPositiveClickListener{

        void setOnPositiveClickListener();

    }

    public interface OnNegativeClickListener{

        void setOnNegativeClickListener();

    }

    /**
     * Every other factory ends here. Values travel in the arguments Bundle rather than in fields
     * so they survive the fragment being recreated, and onCreate reads them back by the same keys.
     */
    public static SimpleDialogFragement newInstance(String strTitle, String strContent, String strPositive,
                                                    String strNegative, long downTimerMillisInFuture, int positiveColor){

        SimpleDialogFragement fragement = new SimpleDialogFragement();
        Bundle bundle = new Bundle();
        bundle.putString("title", strTitle);
        bundle.putString("content", strContent);
        bundle.putString("strNegative", strNegative);
        bundle.putString("strPositive", strPositive);
        bundle.putString("strPositive", strPositive);
        bundle.putLong("downTimerMillisInFuture", downTimerMillisInFuture);
        bundle.putInt("positiveColor", positiveColor);
        fragement.setArguments(bundle);

        return fragement;

    }

    /**
     * 一个标题、两个按钮（无文案）
     */
    public static SimpleDialogFragement newInstance (String strTitle, String strContent, String strPositive) {
        // Delegates with no content: the second parameter becomes the positive button text and the
        // third becomes the negative button text, so the negative button is made visible when that
        // text is non-empty.
        return SimpleDialogFragement.newInstance(strTitle, null, strContent, strPositive, 0);
    }

    public static SimpleDialogFragement newInstance (String strTitle, String strPositive) {
        // Title and positive button only; the negative text is null, so the negative button keeps
        // its layout visibility.
        return SimpleDialogFragement.newInstance(strTitle, null, strPositive, null, 0);
    }

    /**
     * 唯一按钮(倒计时)
     */
    public static SimpleDialogFragement newInstance (String strTitle, String strContent, long downTimerMillisInFuture) {
        // The second parameter becomes the positive button text, which the countdown overwrites
        // each second; for example, 5000 starts a timer whose expiry clicks that button.
        return SimpleDialogFragement.newInstance(strTitle, null, strContent, null, downTimerMillisInFuture, 0);
    }

    /**
     * 二个按钮、一个标题、一个标题（文案）
     */
    public static SimpleDialogFragement newInstance (String strTitle, String strContent, String strPositive,
                                                    String strNegative){
        return SimpleDialogFragement.newInstance(strTitle, strContent, strPositive,
                strNegative, 0);
    }


    /**
     * 二个按钮、一个标题、一个标题（文案）
     */
    public static SimpleDialogFragement newInstance (String strTitle, String strContent, String strPositive, String strNegative, int positiveColor){
        // A timer length of 0 means init creates no countdown.
        return SimpleDialogFragement.newInstance(strTitle, strContent, strPositive,
                strNegative, 0, positiveColor);
    }




    @Override
    public void onCreate( Bundle bundle) {
        super.onCreate(bundle);
        // Assumes a factory set the arguments; getArguments returns null if the fragment was
        // constructed directly, and the next line would then throw.
        Bundle arguments = getArguments();
        strContent = arguments.getString("content");
        strTitle = arguments.getString("title");
        strNegative = arguments.getString("strNegative");
        strPositive = arguments.getString("strPositive");
        strPositive = arguments.getString("strPositive");
        mDownTimerMillisInFuture = arguments.getLong("downTimerMillisInFuture");
        mPositiveColor = arguments.getInt("positiveColor");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dis = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dis);
            // For example, a 1080-pixel-wide screen gives an 864-pixel dialog, and the height
            // follows the content.
            int dialogWidth = (int) (dis.widthPixels * 0.8);
            dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mViewBinding = PublicDialogSimpleBinding.inflate(LayoutInflater.from(getActivity()));
        View view = mViewBinding.getRoot();
        Dialog dialog = new Dialog(getActivity());
        // The title feature must be requested before setContentView, otherwise the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The literal is zero, a fully transparent color, so only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(000000));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        init(view);
        return dialog;
    }

    /**
     * 初始 control
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init(View view) {
        // Both buttons get rounded, left-to-right gradient backgrounds built in code, which
        // replace whatever the layout set.
        mViewBinding.tvNegativeBasedialog.setBackground(ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#C2CBD2"), Color.parseColor("#A4ADB3"), -1, GradientDrawable.Orientation.LEFT_RIGHT));
        mViewBinding.tvPositiveBasedialog.setBackground(ImageUtils.getRoundGradientDrawable(45, Color.parseColor("#FEC60A"), Color.parseColor("#FFA504"), -1, GradientDrawable.Orientation.LEFT_RIGHT));

        // Title and content are parsed as HTML, so markup in the strings is rendered as styled
        // text.
        mViewBinding.tvTitleBasedialog.setText(Html.fromHtml(strTitle));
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
        if (0 != mPositiveColor) {
            mViewBinding.tvPositiveBasedialog.setTextColor(ContextCompat.getColor(getContext(), mPositiveColor));
        }
        mViewBinding.tvNegativeBasedialog.setOnClickListener(this);
        mViewBinding.tvPositiveBasedialog.setOnClickListener(this);

        // A countdown of 1000 ms or less creates no timer at all. Each tick shows the whole
        // seconds left by integer division, so 4500 ms remaining shows 4.
        if (mDownTimerMillisInFuture > (1000)) {
            mCountDownTimer = new CountDownTimer(mDownTimerMillisInFuture, (1000)) {
                @SuppressLint("StringFormatMatches")
                @Override
                public void onTick(long millisUntilFinished) {
                    mViewBinding.tvPositiveBasedialog.setText(String.format(getString(R.string.public_login_verified_next), millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // callOnClick goes through onClick, so expiry runs the positive listener and
                    // dismisses just as a tap does.
                    mViewBinding.tvPositiveBasedialog.callOnClick();
                }
            }.start();
        }
    }



    @Override
    public void onClick(View v) {
        // Buttons are matched by view id. The positive listener runs before dismissal and the
        // negative one after it; the timer's expiry also lands in the positive branch.
        if (mViewBinding.tvPositiveBasedialog.getId() == v.getId()) {
            if (positiveListener != null)
                positiveListener.setOnPositiveClickListener();
            this.dismissAllowingStateLoss();
        } else if (mViewBinding.tvNegativeBasedialog.getId() == v.getId()) {
            this.dismissAllowingStateLoss();
            if (negativeListener != null)
                negativeListener.setOnNegativeClickListener();
        }
    }


    public void setOnNegativeClickListener(OnNegativeClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setOnPositiveClickListener(OnPositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops pending ticks and the automatic positive click once the fragment is gone.
        if (null != mCountDownTimer)
            mCountDownTimer.cancel();
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {

        // 通过反射设置 DialogFragment 的内部显示状态，效果同 show()
        try {
            // show() sets these two private DialogFragment fields before adding the fragment; they
            // are set here by reflection so the state matches a normal show. If a field is absent,
            // the error is only printed and the dialog is still added.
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

        // commitAllowingStateLoss lets the dialog be added after the host has saved its state,
        // where a plain commit would throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // 使用允许状态丢失的 commitAllowingStateLoss
        ft.commitAllowingStateLoss();

    }
}

/*
 * A DialogFragment that shows an iOS-style alert with an HTML title, an optional HTML body, a
 * positive button and an optional negative button. Callers build it through the newInstance
 * overloads, which all lead to the six-argument one that packs the values into the arguments
 * Bundle. onCreate unpacks them into fields, onCreateDialog inflates the binding and init()
 * applies them, and onStart sizes the window. Either button dismisses the dialog first and then
 * notifies its listener, if one is set. showAllowingStateLoss adds the fragment even when a normal
 * commit would be refused because state has already been saved.
 */
package com.sy.commonsdk.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sy.commonsdk.databinding.DialogIosBinding;

import java.lang.reflect.Field;

public class IOSDialogFragement extends DialogFragment implements View.OnClickListener {
    private String strContent, strTitle, strNegative,strPositive;//正文
    private OnPositiveClickListener positiveListener;
    private OnNegativeClickListener negativeListener;
    private DialogIosBinding mViewBinding;
    private long mDownTimerMillisInFuture;
    private CountDownTimer mCountDownTimer;
    private int mPositiveColor;

    /**
     * The main factory. The values travel in the arguments Bundle so they survive the framework
     * recreating the fragment, and onCreate reads back exactly these keys.
     */
    public static IOSDialogFragement newInstance(String title, String content, String strPositive, String strNegative, long downTimerMillisInFuture, @ColorRes int positiveColor) {
        IOSDialogFragement loadingDialogFragment = new IOSDialogFragement();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("strNegative", strNegative);
        bundle.putString("strPositive", strPositive);
        bundle.putString("strPositive", strPositive);
        bundle.putLong("downTimerMillisInFuture", downTimerMillisInFuture);
        bundle.putInt("positiveColor", positiveColor);
        loadingDialogFragment.setArguments(bundle);
        return loadingDialogFragment;
    }

    public static IOSDialogFragement newInstance(String title, String strPositive, String strNegative) {
        // Resolves to the five-argument overload with positiveColor 0, which means no custom
        // positive colour.
        return newInstance(title, null, strPositive, strNegative, 0);
    }

    public static IOSDialogFragement newInstance(String title, String strPositive) {
        return newInstance(title, null, strPositive, null, 0);
    }

    public static IOSDialogFragement newInstance(String title, String strPositive, long downTimerMillisInFuture) {
        // Passes 0 as positiveColor, so the positive button keeps its layout colour.
        return newInstance(title, null, strPositive, null, downTimerMillisInFuture, 0);
    }

    public static IOSDialogFragement newInstance(String title, String content, String strPositive, String strNegative) {
        return newInstance(title, content, strPositive, strNegative, 0);
    }

    public static IOSDialogFragement newInstance(String title, String content, String strPositive, String strNegative, @ColorRes int positiveColor) {
        return newInstance(title, content, strPositive, strNegative, 0, positiveColor);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Assumes the fragment was built through a newInstance overload; without arguments
        // getArguments() returns null and the next line throws.
        Bundle bundle = getArguments();

        strContent = bundle.getString("content");
        strTitle = bundle.getString("title");
        strNegative = bundle.getString("strNegative");
        strPositive = bundle.getString("strPositive");
        strPositive = bundle.getString("strPositive");
        mDownTimerMillisInFuture = bundle.getLong("downTimerMillisInFuture");
        mPositiveColor = bundle.getInt("positiveColor");
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Dialog width is 75% of the display width, for example 810 px on a 1080 px screen,
            // and the height wraps the content. This runs in onStart because the dialog window
            // exists by then.
            int width = (int) (dm.widthPixels * 0.75);
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mViewBinding = DialogIosBinding.inflate(LayoutInflater.from(getActivity()));

        ConstraintLayout constraintLayout = mViewBinding.getRoot();
        Dialog dialog = new Dialog(getActivity());
        // The no-title feature must be requested before setContentView. The transparent background
        // lets the layout's own shape show instead of the default dialog frame.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(constraintLayout);
        // Outside touches and the back key are both blocked, so the dialog closes only through its
        // buttons.
        setCancelable(false);
        // init() reads the fields filled in onCreate, which the fragment lifecycle runs before
        // onCreateDialog.
        init(constraintLayout);
        return dialog;
    }

    private void init(View view) {
        mViewBinding.tvTitleBasedialog.setText(Html.fromHtml(strTitle));
        // The body and the negative button are made visible only when their text is non-empty. The
        // positive button keeps its layout text when strPositive is empty.
        if (!TextUtils.isEmpty(strContent)) {
            mViewBinding.tvContextBasedialog.setVisibility(View.VISIBLE);
            mViewBinding.tvContextBasedialog.setText(Html.fromHtml(strContent));
        }
        if (!TextUtils.isEmpty(strPositive))
            mViewBinding.tvPositiveBasedialog.setText(strPositive);

        if (!TextUtils.isEmpty(strNegative)) {
            mViewBinding.tvNegativeBasedialog.setVisibility(View.VISIBLE);
            mViewBinding.tvNegativeBasedialog.setText(strNegative);
        }
        // mPositiveColor is a colour resource id, so it is resolved through ContextCompat; 0 is
        // the "not set" value coming from the shorter overloads.
        if (mPositiveColor != 0)
            mViewBinding.tvPositiveBasedialog.setTextColor(ContextCompat.getColor(getContext(), mPositiveColor));
        mViewBinding.tvNegativeBasedialog.setOnClickListener(this);
        mViewBinding.tvPositiveBasedialog.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The two buttons are told apart by view id. dismissAllowingStateLoss does not throw if
        // the activity has already saved its state, and the dialog is dismissed before the
        // listener runs.
        if (mViewBinding.tvPositiveBasedialog.getId() == v.getId()) {
            dismissAllowingStateLoss();
            if (positiveListener != null)
                positiveListener.setOnPositiveClickListener();

        } else if (mViewBinding.tvNegativeBasedialog.getId() == v.getId()) {
            dismissAllowingStateLoss();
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

    public interface OnNegativeClickListener {
        void setOnNegativeClickListener();
    }

    public interface OnPositiveClickListener {
        void setOnPositiveClickListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe fields through reflection to the
     * values show() would set. It then adds the fragment with commitAllowingStateLoss so it can
     * appear after onSaveInstanceState. If a field is missing or not accessible, the exception is
     * only printed and the transaction is still committed.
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
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}

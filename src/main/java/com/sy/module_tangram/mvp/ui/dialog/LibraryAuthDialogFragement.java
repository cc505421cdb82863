/*
 * Presents a consent dialog that the caller answers through two callback interfaces.
 * onCreateDialog inflates the binding, builds a title-less dialog with a transparent background
 * that ignores outside taps, and wires the click handlers. onStart then sizes the dialog to three
 * quarters of the screen width. Confirming runs the positive callback and closes the dialog only
 * when the protocol checkbox is ticked. Cancelling closes the dialog before running the negative
 * callback, and tapping the protocol text opens a web page.
 */
package com.sy.module_tangram.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonres.R;
import com.sy.commonsdk.util.ARouterUtils;
import com.sy.module_tangram.databinding.TangramDialogLibraryAuthBinding;

public class LibraryAuthDialogFragement extends DialogFragment implements View.OnClickListener {
    /**
     * Both callbacks are optional; each click path checks for null before calling them.
     */
    private OnNegativeClickListener negativeListener;
    private OnPositiveClickListener positiveListener;
    private TangramDialogLibraryAuthBinding mViewBinding;

    /**
     * Attaches an empty argument bundle so that getArguments does not return null later.
     */
    public static LibraryAuthDialogFragement newInstance() {
        LibraryAuthDialogFragement fragemet = new LibraryAuthDialogFragement();
        Bundle bundle = new Bundle();
        fragemet.setArguments(bundle);
        return fragemet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // For example, a screen 1080 pixels wide gives a dialog 810 pixels wide; the cast
            // drops any fraction.
            int width = (int) (dm.widthPixels * 0.75);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mViewBinding = TangramDialogLibraryAuthBinding.inflate(LayoutInflater.from(getActivity()));
        View rootview = mViewBinding.getRoot();
        Dialog dialog = new Dialog(getActivity());
        // requestFeature has to run before setContentView below, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击空白处是否能够取消dialog
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(rootview);
        init(rootview);
        return dialog;
    }

    private void init(View rootview) {
        mViewBinding.tvNegativeBasedialog.setOnClickListener(this::onClick);
        mViewBinding.tvPositiveBasedialog.setOnClickListener(this::onClick);
        mViewBinding.cbTangramProtocol.setOnClickListener(this::onClick);
        mViewBinding.tvTangramProtocol.setOnClickListener(this::onClick);
        mViewBinding.tvTangramProtocol.setText(Html.fromHtml(getString(R.string.public_tangram_library_auth_protocol)));
    }

    @Override
    public void onClick(View v) {
        // The checkbox is also routed here but matches no branch, so tapping it only toggles its
        // own state.
        if (mViewBinding.tvPositiveBasedialog.getId() == v.getId()) {
            // With no positive listener set, the confirm button does nothing, not even show the
            // checkbox warning.
            if (positiveListener != null) {
                if (!mViewBinding.cbTangramProtocol.isChecked()) {
                    ArmsUtils.snackbarText("请阅读并同意《广州图书馆读者证注册服务指南》");
                } else {
                    positiveListener.setOnPositiveClickListener();
                    dismissAllowingStateLoss();
                }
            }
        } else if (mViewBinding.tvNegativeBasedialog.getId() == v.getId()) {
            // Here the dialog is dismissed before the callback runs, while the positive path calls
            // back first and dismisses afterwards.
            dismissAllowingStateLoss();
            if (negativeListener != null) {
                negativeListener.setOnNegativeClickListener();
            }
        } else if (mViewBinding.tvTangramProtocol.getId() == v.getId()) {
            ARouterUtils.navigationWeb(getContext(), "http://opac.gzlib.org.cn/opac/reader/registerMsg");
        }
    }

    public interface OnNegativeClickListener {
        void setOnNegativeClickListener();
    }

    public void setOnNegativeClickListener(OnNegativeClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public interface OnPositiveClickListener {
        void setOnPositiveClickListener();
    }

    public void setOnPositiveClickListener(OnPositiveClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

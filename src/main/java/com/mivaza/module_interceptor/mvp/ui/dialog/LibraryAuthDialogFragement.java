/*
 * Shows an untitled consent dialog that cannot be cancelled, built from a view binding and sized
 * in onStart to three quarters of the screen width. onCreateDialog inflates the binding and calls
 * init to wire the clicks. onClick then routes each tap: confirm needs the protocol checkbox
 * ticked before it calls the positive listener and dismisses, cancel dismisses before it calls the
 * negative listener, and the protocol text opens a web page. Callers set the listeners through the
 * two setters, and either one may be left null.
 */
package com.mivaza.module_interceptor.mvp.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonres.R;
import com.sy.commonsdk.util.ARouterUtils;
import com.mivaza.module_interceptor.databinding.LibraryDialogLibraryAuthBinding;

public class LibraryAuthDialogFragement extends androidx.fragment.app.DialogFragment implements View.OnClickListener {
    private LibraryDialogLibraryAuthBinding mViewBinding;

    public static LibraryAuthDialogFragement newInstance() {
        LibraryAuthDialogFragement fragment = new LibraryAuthDialogFragement();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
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
            // Example: a display 1080 pixels wide gives (int)(1080 * 0.75) = 810 pixels, and the
            // height wraps the content.
            int width = (int) (dm.widthPixels * 0.75);
            //这里可以设置宽度和高度
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mViewBinding = LibraryDialogLibraryAuthBinding.inflate(LayoutInflater.from(getActivity()));
        ConstraintLayout root = mViewBinding.getRoot();
        Dialog dialog = new Dialog(getActivity());
        // requestFeature must run before setContentView, or the platform throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(root);
        // Together with setCanceledOnTouchOutside(false), this turns off both outside taps and the
        // back key, so only the buttons can close the dialog.
        setCancelable(false);
        init(root);
        return dialog;
    }

    private void init(View root) {
        mViewBinding.tvNegativeBasedialog.setOnClickListener(this);
        mViewBinding.tvPositiveBasedialog.setOnClickListener(this);
        mViewBinding.cbTangramProtocol.setOnClickListener(this);
        mViewBinding.tvTangramProtocol.setOnClickListener(this);
        // The protocol label comes from an HTML string resource and is shown as styled text.
        mViewBinding.tvTangramProtocol.setText(Html.fromHtml(getString(R.string.public_tangram_library_auth_protocol)));
    }

    @Override
    public void onClick(View view) {
        if (mViewBinding.tvPositiveBasedialog.getId() == view.getId()) {
            // If no positive listener is set, a confirm tap does nothing at all: no checkbox
            // prompt and no dismissal.
            if (positiveListener != null) {
                // An unticked checkbox shows a snackbar asking the user to read and agree, and the
                // dialog stays open.
                if (!mViewBinding.cbTangramProtocol.isChecked()) {
                    ArmsUtils.snackbarText("请阅读并同意《示例馆读者证注册服务指南》");
                    return;
                }
                positiveListener.setOnPositiveClickListener();
                dismissAllowingStateLoss();
            }
        } else if (mViewBinding.tvNegativeBasedialog.getId() == view.getId()) {
            // The state-loss-tolerant dismiss avoids an exception when the tap comes after state
            // is saved. Here the dialog closes before the callback runs, which is the reverse of
            // the confirm order.
            dismissAllowingStateLoss();
            if (negativeListener != null) {
                negativeListener.setOnNegativeClickListener();
            }
        } else if (view.getId() == mViewBinding.tvTangramProtocol.getId()) {
            //用户协议
            ARouterUtils.navigationWeb(getContext(), "http://opac.library.example/opac/reader/registerMsg");
        }
    }

    /**
     * This is a plain field set only through the setter and never saved with instance state, so a
     * recreated fragment starts with null.
     */
    private OnNegativeClickListener negativeListener;

    public interface OnNegativeClickListener {

        /**
         * 取消按钮回调方法
         */
        void setOnNegativeClickListener();
    }

    private OnPositiveClickListener positiveListener;

    public interface OnPositiveClickListener {

        /**
         * 确定按钮回调方法
         */
        void setOnPositiveClickListener();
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
    }
}

/*
 * Shows a fingerprint prompt dialog that starts a FingerprintManager scan as soon as the dialog is
 * built and reports results to an optional FingerprintCallback. Callers create it with newIntent,
 * then set the cipher, callback and icon colour before it is shown, because onCreateDialog reads
 * them once and wraps the cipher in the CryptoObject. Scan events update the hint text and icon,
 * and a success, an error or the cancel button dismisses the dialog. isSelfCancelled is set
 * whenever this class stops the scan or the scan succeeds, and it keeps the error branch from
 * firing for those endings.
 */
package com.sy.commonres.view.dialog;

import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import com.jess.arms.utils.ArmsUtils;
import com.sy.commonres.R;
import com.sy.commonres.databinding.PublicDialogFingerprintBinding;
import com.sy.commonres.view.biometricprompt.fingerprint.FingerprintCallback;

import javax.crypto.Cipher;

/**
 * 指纹登录
 */
public class FingerprintDialogFragment extends DialogFragment {
    private String strTitle;
    /**
     * Becomes true once the scan ends by our own action (success, cancel button, view teardown),
     * so any error callback that follows is ignored.
     */
    private boolean isSelfCancelled;
    private PublicDialogFingerprintBinding mViewBinding;
    private Cipher cipher;
    /**
     * Non-null while a scan is running; stopListening cancels it and clears it, which makes repeat
     * calls do nothing.
     */
    private CancellationSignal mCancellationSignal;
    private FingerprintManager fingerprintManager;
    private OnSubmitClickListener onSubmitClickListener;
    private FingerprintCallback fingerprintCallback;
    private int fingerprintColor;


    public static FingerprintDialogFragment newIntent() {
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must be called before the dialog is created, since initListener is the only place that reads
     * the cipher.
     */
    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    /**
     * Receives the scan results; must be set before the dialog is created.
     */
    public void setFingerprintCallback(FingerprintCallback fingerprintCallback) {
        this.fingerprintCallback = fingerprintCallback;
    }

    /**
     * Tint of the fingerprint icon; 0 keeps the icon's own colour.
     */
    public void setFingerprintColor(int fingerprintColor) {
        this.fingerprintColor = fingerprintColor;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        strTitle = bundle.getString("title");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The dialog is 72% of the screen width; on a 1080-pixel screen that is 777.6,
            // truncated to 777 pixels.
            double width = metrics.widthPixels * 0.72;
            dialog.getWindow().setLayout((int) width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.public_dialog);
        mViewBinding = PublicDialogFingerprintBinding.inflate(LayoutInflater.from(getActivity()));
        LinearLayoutCompat root = mViewBinding.getRoot();
        // requestFeature has to run before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        fingerprintManager = getContext().getSystemService(FingerprintManager.class);
        if (fingerprintColor != 0) {
            mViewBinding.ivLoginDialog.setColorFilter(fingerprintColor);
        }
        // The scan starts while the dialog is still being built, not when it becomes visible.
        initListener();
        return dialog;
    }

    private void initListener() {
        mCancellationSignal = new CancellationSignal();
        // Below M no scan is started, so no scan callback ever fires and only the cancel button
        // reports back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Flags are 0, and the null handler means the callbacks arrive on the main looper.
            fingerprintManager.authenticate(
                    new FingerprintManager.CryptoObject(this.cipher),
                    mCancellationSignal,
                    0 /* flags */,
                    new FingerprintManager.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errMsgId, CharSequence errString) {
                            // Errors that follow our own cancel or a success are swallowed; any
                            // other error is reported once and closes the dialog.
                            if (!isSelfCancelled) {
                                ArmsUtils.snackbarText("\u5931\u8d25\u9891\u7e41\u8bf7\u7a0d\u540e\u518d\u8bd5");
                                if (fingerprintCallback != null) {
                                    fingerprintCallback.onAuthenticationError();
                                }
                                dismissAllowingStateLoss();
                            }
                        }

                        @Override
                        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                            ArmsUtils.snackbarText((String) helpString);
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                            ArmsUtils.snackbarText("\u6210\u529f");
                            // The flag is set before dismissing, so the cancel in onDestroyView
                            // cannot lead into the error path.
                            isSelfCancelled = true;
                            if (fingerprintCallback != null) {
                                fingerprintCallback.onSucceeded();
                            }
                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            if (fingerprintCallback != null) {
                                fingerprintCallback.onFailed();
                            }
                            mViewBinding.tvLoginHintDialog.setText("\u672a\u80fd\u8bc6\u522b\u6307\u7eb9\n\u8bf7\u518d\u8bd5\u4e00\u6b21");
                            mViewBinding.ivLoginDialog.setImageResource(R.drawable.icon_fingerprint_unlocking_wrong);
                            new Handler().postDelayed(() -> {
                                mViewBinding.ivLoginDialog.setImageResource(R.drawable.icon_fingerprint_unlocking);
                            }, 500);
                        }
                    },
                    null);
        }
        // Cancel stops the scan first, which sets isSelfCancelled before any system error arrives,
        // then notifies onCancel and dismisses.
        mViewBinding.tvLoginCancelDialog.setOnClickListener(v -> {
            stopListening();
            if (fingerprintCallback != null) {
                fingerprintCallback.onCancel();
            }
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopListening();
    }

    /**
     * The null check means only the first call cancels the signal and sets the flag.
     */
    private void stopListening() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            isSelfCancelled = true;
        }
    }

    /**
     * 点击监听
     */
    public void setOnSubmitClickListener(final OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    /**
     * 点击监听
     */
    public interface OnSubmitClickListener {
        void onConfirm();

        void onCancel();
    }


}

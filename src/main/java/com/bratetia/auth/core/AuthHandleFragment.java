/*
 * Hosts a headless fragment that obtains camera permission and then binds the in-app auth service
 * to run face authentication. The fragment reports the outcome through an AuthListener. start()
 * swaps any previous instance under the same tag, stores the request and config as arguments, and
 * keeps the listener in a field. onCreate either binds at once, hands the permission request to a
 * registered DGAuthSystemService, or asks for permission itself and falls back to a settings
 * dialog. Once bound, AuthServiceConnection registers the result callback, applies the config,
 * launches auth and forwards the mapped result to the listener.
 */
package com.bratetia.auth.core;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.widget.Button;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.weijing.sdk.wiiauth.IIdAuthAidlListener;
import cn.weijing.sdk.wiiauth.IWiiAuthAidlInterface;
import cn.weijing.sdk.wiiauth.entities.AuthRequestContent;
import cn.weijing.sdk.wiiauth.entities.AuthResultContent;
import cn.weijing.sdk.wiiauth.entities.WiiAuthConfigBean;

import com.bratetia.auth.DGAuthCode;
import com.bratetia.auth.DGAuthManager;
import com.bratetia.auth.R;
import com.bratetia.auth.service.DGAuthSystemService;
import com.bratetia.auth.utils.Logger;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 用以触发人脸识别的Fragment，仅支持FragmentActivity
 */
public class AuthHandleFragment extends Fragment {

    /**
     * @param fragmentActivity 宿主Activity
     * @param configBean       sdk配置参数。如果不为空则会进行“setWiiAuthConfig(sdk授权配置)”操作
     * @param authContent      触发sdk认证所需的参数
     * @param mAuthListener    结果回调
     */
    public static void start(FragmentActivity fragmentActivity, WiiAuthConfigBean configBean, AuthRequestContent authContent, AuthListener mAuthListener) {
        Log.d("ZaltalorAuthHandleFragment", "Fragment S: ");
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // The fixed tag lets start() and removeFragment() find the live instance, so only one auth
        // fragment is attached at a time.
        Fragment oldFragment = fragmentManager.findFragmentByTag("zaltalor_auth_fragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The old fragment is removed in its own transaction, so it is gone before the new one is
        // added under the same tag.
        if (oldFragment != null) {
            try {
                fragmentManager.beginTransaction().remove(oldFragment).commitNowAllowingStateLoss();
            } catch (Exception exception) {
                fragmentManager.beginTransaction().remove(oldFragment).commit();
            }
        }
        AuthHandleFragment authFragment = new AuthHandleFragment();
        Bundle args = new Bundle();
        args.putParcelable("zaltalor_auth_content", authContent);
        args.putParcelable("zaltalor_auth_config", configBean);
        authFragment.setArguments(args);
        // The listener is held in a plain field rather than in the arguments bundle.
        authFragment.authListener = mAuthListener;
        transaction.add(authFragment, "zaltalor_auth_fragment");
        // commitNowAllowingStateLoss attaches the fragment synchronously; if it throws, an
        // ordinary asynchronous commit is used instead.
        try {
            transaction.commitNowAllowingStateLoss();
        } catch (Exception exception) {
            transaction.commit();
        }
    }

    /**
     * Kept so a denial does not stack a second dialog, and so the dialog can be dismissed once
     * permission turns up later.
     */
    private AlertDialog permissionDialog;

    private AuthListener authListener;

    private Bundle arguments;

    /**
     * Set in onAttach; it is used for the permission check, the service binding and the dialog.
     */
    Context context;

    /**
     * Set when the user is sent to the app settings screen; onResume consumes it to re-check the
     * permission once.
     */
    boolean pendingPermissionCheck;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached because bindAuthService reads the request and config from it later, possibly from
        // a callback.
        this.arguments = getArguments();
        /*检查相机权限，已有则调起认证*/
        if (checkCameraPermission(false)) {
            Logger.d("ZaltalorAuthHandleFragment", "已有相机权限");
            return;
        } else {
            // A registered system service takes over the permission request; its callback must
            // deliver a Boolean, since the data is cast and unboxed.
            DGAuthSystemService systemService = DGAuthCore.getInstance().getService(DGAuthSystemService.class);
            boolean handled;
            if (systemService == null) {
                handled = false;
            } else {
                systemService.requestPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionResultCallback() {
                    @Override
                    public void handle(@Nullable Object data) {
                        boolean granted = (boolean) data;
                        if (granted) {
                            bindAuthService();
                        } else {
                            // The fragment is removed before the denial is reported, so the
                            // listener sees the flow already torn down.
                            removeFragment();
                            if (authListener != null) {
                                DGAuthCode cameraDenied = DGAuthCode.PERMISSION_CAMERA_DENIED;
                                authListener.onResult(false, cameraDenied.code, cameraDenied.msg, null);
                            }
                        }
                    }
                });
                handled = true;
            }
            if (handled) {
                Logger.d("ZaltalorAuthHandleFragment", "接入方自己处理权限");
                return;
            }
        }
        // Reached only when permission is missing and no system service is registered.
        Logger.d("ZaltalorAuthHandleFragment", "默认处理权限后唤起扫脸");
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        // This is reached only from onCreate; registering a result launcher after the fragment has
        // passed the CREATED state throws.
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), this::showCameraSettingsDialog)
                .launch(Manifest.permission.CAMERA);
    }

    /**
     * Granted binds the service; denied shows the settings dialog unless one is already visible.
     * If the label lookup fails, appName stays empty and the message just omits the name.
     */
    private void showCameraSettingsDialog(Boolean granted) {
        String appName = "";
        if (granted) {
            bindAuthService();
        } else if (permissionDialog == null || !permissionDialog.isShowing()) {
            Context context = DGAuthManager.getInstance().getContext();
            //获取应用名
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // The dialog is not cancelable, so only its two buttons can close it, and each button
            // ends or resumes the flow.
            permissionDialog = new AlertDialog.Builder(this.context)
                    .setTitle("温馨提示")
                    .setMessage(String.format("请在设置-应用-%s-权限中开启相机权限，以正常使用人脸识别。", appName))
                    .setCancelable(false)
                    .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", DGAuthManager.getInstance().getContext().getPackageName(), null));
                            startActivity(intent);
                            // The flag is raised after leaving for settings, so returning to the
                            // fragment triggers onResume's re-check.
                            pendingPermissionCheck = true;
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel reports PERMISSION_CAMERA_DENIED before removing the fragment
                            // and closing the dialog.
                            if (authListener != null) {
                                DGAuthCode permissionCameraDenied = DGAuthCode.PERMISSION_CAMERA_DENIED;
                                authListener.onResult(false, permissionCameraDenied.code, permissionCameraDenied.msg, null);
                            }
                            removeFragment();
                            dialog.dismiss();
                        }
                    })
                    .create();
            permissionDialog.show();

            // The buttons are fetched after show() and null-checked, because AlertDialog only
            // guarantees them once shown.
            Button positiveButton = permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positiveButton != null) {
                positiveButton.setTextColor(ContextCompat.getColor(this.context, R.color.dg_auth_main)); // 设置去设置按钮文本颜色
            }
            Button negativeButton = permissionDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negativeButton != null) {
                negativeButton.setTextColor(Color.GRAY); // 设置取消按钮文本颜色
            }
        }
    }

    /**
     * 检查相机权限，有权限则绑定认证服务并调起认证
     */
    boolean checkCameraPermission(boolean cancel) {
        //低系统检测到权限正常发放
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 runtime permissions do not exist, so the camera is treated as granted.
            bindAuthService();
            return true;
        } else {
            //已授予相机权限
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // Closes a still-open settings dialog when the user granted the permission
                // elsewhere.
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                }
                //唤起服务
                bindAuthService();
                return true;
            }
        }
        // Only the onResume path passes cancel as true; there a still-missing permission ends the
        // flow with a denial.
        if (authListener != null && cancel) {
            DGAuthCode permissionCameraDenied = DGAuthCode.PERMISSION_CAMERA_DENIED;
            authListener.onResult(false, permissionCameraDenied.code, permissionCameraDenied.msg, null);
            removeFragment();
        }
        return false;
    }


    /**
     * Removes whatever fragment is registered under the tag rather than this instance. It does
     * nothing when the fragment is no longer attached to an activity.
     */
    private void removeFragment() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            Fragment oldFragment = fragmentManager.findFragmentByTag("zaltalor_auth_fragment");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (oldFragment != null) {
                try {
                    transaction.remove(oldFragment).commitNowAllowingStateLoss();
                } catch (Exception exception) {
                    transaction.remove(oldFragment).commit();
                }
            }
        }
    }


    private void bindAuthService() {
        // Without arguments there is no request to launch, so the flow ends with THREAD_APP_ERROR.
        if (arguments == null) {
            authListener.onResult(false, DGAuthCode.THREAD_APP_ERROR.code, " arguments is empty", null);
            removeFragment();
            return;
        }
        AuthRequestContent authContent = arguments.getParcelable("zaltalor_auth_content");
        WiiAuthConfigBean configBean = arguments.getParcelable("zaltalor_auth_config");
        // Any earlier connection is unbound first, so repeated calls from the permission callback
        // and onResume leave only one connection bound.
        unbindAuthService();
        authConnection = new AuthServiceConnection(authContent, configBean, this);
        if (context != null) {
            // setPackage limits resolution of this action to a service declared by the host app's
            // own package.
            Intent intent = new Intent("android.intent.action.wiiauth.service");
            intent.setPackage(context.getPackageName());
            // With BIND_AUTO_CREATE the service is started if needed, and the work continues in
            // onServiceConnected. If context is null, nothing is bound and no result is reported.
            context.bindService(intent, authConnection, Context.BIND_AUTO_CREATE);
            Log.d("ZaltalorAuthHandleFragment", "bindService S: ");
        }
    }

    /**
     * Failures while unbinding are only logged, and authConnection is cleared only after a
     * successful unbind.
     */
    private void unbindAuthService() {
        try {
            if (authConnection != null && context != null) {
                context.unbindService(authConnection);
                authConnection = null;
            }
        } catch (Exception e) {
            Log.e("ZaltalorAuthHandleFragment", "unbindServiceConnection:" + e.getMessage());
        }
    }


    private AuthServiceConnection authConnection;


    /**
     * The class is static and holds the fragment weakly, so the binding does not keep the fragment
     * alive. The listener is re-read on every event, so results arriving after onDestroy cleared
     * it are dropped.
     */
    private static class AuthServiceConnection implements ServiceConnection {

        private final AuthRequestContent authRequest;

        private final WiiAuthConfigBean authConfig;

        private IWiiAuthAidlInterface authInterface;

        private final WeakReference<AuthHandleFragment> fragmentRef;

        public AuthServiceConnection(AuthRequestContent authRequest, WiiAuthConfigBean authConfig, AuthHandleFragment fragment) {
            this.authRequest = authRequest;
            this.authConfig = authConfig;
            this.fragmentRef = new WeakReference<>(fragment);
        }


        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Log.d("ZaltalorAuthHandleFragment", "Connected S: ");
            Log.d("ZaltalorAuthHandleFragment", "----->: onServiceConnected:" + this);

            // If the binder yields no interface, the error is reported and auth is not launched.
            authInterface = IWiiAuthAidlInterface.Stub.asInterface(iBinder);
            if (authInterface == null) {
                AuthHandleFragment fragment = fragmentRef.get();
                AuthListener listener = fragment != null ? fragment.authListener : null;
                if (listener != null) {
                    listener.onResult(false, DGAuthCode.NON_EMPTY_PARAMETER.code, "dabby认证返回的IWiiAuthAidlInterface为空", null);
                }
                return;
            }
            // The remote calls throw RemoteException when the service is gone; that ends the
            // flow as THREAD_APP_ERROR.
            try {
                // The result callback is registered before launchAuth so the result cannot arrive
                // with no one listening. The order is callback, then optional config, then launch.
                authInterface.setIdAuthResultCallback(new IIdAuthAidlListener.Stub() {
                    @Override
                    public void onAuthResult(@Nullable AuthResultContent result) {
                        AuthHandleFragment fragment = fragmentRef.get();
                        AuthListener listener = fragment != null ? fragment.authListener : null;
                        if (listener == null) {
                            return;
                        }
                        if (result == null) {
                            listener.onResult(false, DGAuthCode.NON_EMPTY_PARAMETER.code, "大白返回结果为空", null);
                            return;
                        }
                        // A retCode of 10000 is reported as success and any other value as
                        // failure. Either way the listener gets a JSON object with retMessage,
                        // retCode and certToken, for example retCode 10000 gives onResult(true,
                        // 10000, msg, {...}).
                        int retCode = result.getRetCode();
                        String retMessage = result.getRetMessage();
                        String certToken = result.getCertToken();
                        Map<String, Object> resultMap = new HashMap<>();
                        resultMap.put("retMessage", retMessage);
                        resultMap.put("retCode", retCode);
                        resultMap.put("certToken", certToken);
                        listener.onResult(retCode == 10000, retCode, retMessage, new JSONObject(resultMap));
                    }
                });
                // The SDK config is applied only when start() received one.
                if (authConfig != null) {
                    authInterface.setWiiAuthConfig(authConfig);
                }

                Log.d("ZaltalorAuthHandleFragment", "launchAuth: SSSS ----->:" + this);
                authInterface.launchAuth(authRequest);
                Log.d("ZaltalorAuthHandleFragment", "launchAuth: EEEE ----->:" + this);
            } catch (RemoteException e) {
                AuthHandleFragment fragment = fragmentRef.get();
                AuthListener listener = fragment != null ? fragment.authListener : null;
                if (listener != null) {
                    listener.onResult(false, DGAuthCode.THREAD_APP_ERROR.code, DGAuthCode.THREAD_APP_ERROR.msg, null);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.d("ZaltalorAuthHandleFragment", "----->: onServiceDisconnected:" + this);
            // Losing the service only clears the interface; no result is sent to the listener.
            authInterface = null;
        }

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Unbinding here and dropping the listener means late service callbacks reach no listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbindAuthService();
        authListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so each return from settings triggers exactly one re-check,
        // which binds if granted and otherwise reports a denial.
        if (pendingPermissionCheck) {
            pendingPermissionCheck = false;
            checkCameraPermission(true);
        }
    }
}

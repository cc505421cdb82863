package cn.lansatec.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.fragment.app.FragmentActivity;

import cn.lansatec.libproject.Builder;
import cn.lansatec.libproject.LiveStartActivity;
import cn.lansatec.libproject.LiveStartActivityLandscape;
import cn.lansatec.libproject.base.CwBaseFragment;
import cn.lansatec.libproject.callback.NoDoubleClickListener;
import cn.lansatec.libproject.callback.ResultPageCallback;
import cn.lansatec.libproject.view.RoundImageView;
import cn.weijing.sdk.wiiauth.R;

/**
 * Result page for a liveness run. Only result_code 618 shows the success layout; every other code
 * shows the failure layout, with a sound chosen by code.
 */
public class CwLiveResultFragment extends CwBaseFragment {
    public MediaPlayer mediaPlayer;
    public AnimatorSet animatorSet;
    public int resultCode;
    public boolean isSuccess;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // end() jumps the running scale animation to its final values instead of leaving it
        // partway.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.end();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the view is created. A missing key reads as 0, which takes
        // the failure layout with the default failure sound.
        resultCode = getArguments().getInt("result_code");
        isSuccess = resultCode == 618;
        View view = inflater.inflate(isSuccess ? R.layout.cw_fragment_live_result_success : R.layout.cw_fragment_live_result_fail, container, false);
        initView(isSuccess, view);
        return view;
    }

    private void initView(boolean isSuccess, View view) {
        // Default for the success branch only; the failure branch always overwrites it in the
        // switch below.
        int resourceId = R.raw.lansatec_success;
        if (isSuccess) {
            view.findViewById(R.id.cw_live_result_pass).setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Stop and release the sound before leaving; nulling the field keeps
                    // onDestroyView from releasing it a second time.
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Reports 722, the same type a back press reports on success, before the
                    // activity finishes.
                    onResultPageFinish(722);
                    activity.finish();
                }

            });

            RoundImageView cwLiveSuccessImageview = (RoundImageView) view.findViewById(R.id.cw_live_success_imageview);
            View livenessMask = view.findViewById(R.id.cw_live_success_mask);
            ViewGroup.LayoutParams maskLayoutParams = livenessMask.getLayoutParams();
            ViewGroup.LayoutParams imageparams = cwLiveSuccessImageview.getLayoutParams();
            // The photo is 50 px smaller than the mask in each direction, e.g. a 300 px mask gives
            // a 250 px image. This needs the mask to have explicit pixel sizes in its layout.
            imageparams.width = maskLayoutParams.width - 50;
            imageparams.height = maskLayoutParams.height - 50;
            cwLiveSuccessImageview.setLayoutParams(imageparams);
            // 显示服务端bestface
            byte[] serverBestFace = Builder.serverBestFace;
            // Uses the locally captured bestFace when no server face is present.
            if (serverBestFace == null) {
                serverBestFace = Builder.bestFace;
            }
            if (serverBestFace != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(serverBestFace, 0, serverBestFace.length);
                if (bitmap != null) {
                    cwLiveSuccessImageview.setImageBitmap(bitmap);
                } else {
                    // Bytes that do not decode to an image give a plain white fill, the same as
                    // having no face at all.
                    cwLiveSuccessImageview.setImageDrawable(getResources().getDrawable(R.color.cw_white));
                }
            } else {
                cwLiveSuccessImageview.setImageDrawable(getResources().getDrawable(R.color.cw_white));
            }

            View faceCircleLayout = view.findViewById(R.id.cw_live_success_view);
            animatorSet = new AnimatorSet();
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(faceCircleLayout, "scaleX", 0.0F, 1.0F).setDuration(1500);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(faceCircleLayout, "scaleY", 0.0F, 1.0F).setDuration(1500);
            // Both axes grow from 0 to full size together over 1500 ms with a bounce.
            animatorSet.setInterpolator(new BounceInterpolator());
            animatorSet.play(animatorX).with(animatorY);
            animatorSet.start();
        } else {
            view.findViewById(R.id.cw_live_restart).setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    FragmentActivity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    // Restart reports 720, then relaunches the start page in the configured
                    // orientation.
                    onResultPageFinish(720);
                    Class<?> class_ = Builder.getCwLiveConfig().isLandscape() ? LiveStartActivityLandscape.class : LiveStartActivity.class;
                    Builder.startActivity(activity, class_);
                    activity.finish();
                }
            });
            int resultCode = getArguments().getInt("result_code");
            switch (resultCode) {
                case 703:
                    resourceId = R.raw.lansatec_failed_timeout;
                    break;
                case 713:
                    resourceId = R.raw.lansatec_net_fail;
                    break;
                case 706:
                    resourceId = R.raw.lansatec_verfy_fail;
                    break;
                default:
                    resourceId = R.raw.lansatec_failed;
                    break;
            }

        }
        // A player is created for both layouts even when sound is off, so the release paths always
        // run.
        mediaPlayer = MediaPlayer.create(getContext(), resourceId);
        if (Builder.getCwLiveConfig().isPlaySound()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back reports 722 on success and 721 on failure, unlike the 720 sent by the restart
        // button.
        onResultPageFinish(isSuccess ? 722 : 721);
    }

    /**
     * Nothing is reported when no result page callback is configured.
     */
    private void onResultPageFinish(int type) {
        ResultPageCallback callback = Builder.getCwLiveConfig().getResultPageCallback();
        if (callback == null) {
            return;
        }
        callback.onResultPageFinish(type, resultCode);
    }
}

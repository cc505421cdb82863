package cn.lansatec.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.lansatec.libproject.Builder;
import cn.lansatec.libproject.LiveActivity;
import cn.lansatec.libproject.LiveActivityLandscape;
import cn.lansatec.libproject.base.CwBaseFragment;
import cn.lansatec.libproject.callback.NoDoubleClickListener;
import cn.weijing.sdk.wiiauth.R;

/**
 * Entry page. The button replaces this activity with the detection activity that matches the
 * configured orientation.
 */
public class CwLiveStartFragment extends CwBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cw_fragment_live_start, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        view.findViewById(R.id.cw_start_live_button).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity == null) { return; }
                Intent intent;
                if (Builder.getCwLiveConfig().isLandscape()) {
                    intent = new Intent(activity, LiveActivityLandscape.class);
                } else {
                    intent = new Intent(activity, LiveActivity.class);
                }
                startActivity(intent);
                // Finishing here means back from detection does not return to this page.
                activity.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back reports cancellation 711, only when a front detect callback is set.
        if (Builder.getCwLiveConfig().getFrontDetectCallback() != null) {
            Builder.getCwLiveConfig().getFrontDetectCallback().onLivenessCancel(711);
        }
    }
}

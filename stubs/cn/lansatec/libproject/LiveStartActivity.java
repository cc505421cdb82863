// Stand-in for the Lansatec liveness SDK's start screen: it hosts the SDK's start page
// (cn.lansatec.ui.CwLiveStartFragment, found by name) and tells it about a back press.
package cn.lansatec.libproject;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.lansatec.libproject.base.CwBaseFragment;

public class LiveStartActivity extends FragmentActivity {

    private static final String START_PAGE = "cn.lansatec.ui.CwLiveStartFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), START_PAGE);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment page = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (page instanceof CwBaseFragment) {
            ((CwBaseFragment) page).onBackPressed();
        }
        super.onBackPressed();
    }
}

// Stand-in for the Lansatec liveness SDK's base page: a Fragment that its host activity tells about
// a back press.
package cn.lansatec.libproject.base;

import androidx.fragment.app.Fragment;

public class CwBaseFragment extends Fragment {

    public void onBackPressed() {
    }
}

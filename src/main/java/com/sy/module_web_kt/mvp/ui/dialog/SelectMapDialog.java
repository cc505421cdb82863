/*
 * Bottom sheet that lists the installed map navigation apps and, on a tap, opens the chosen one at
 * the latitude, longitude and address passed to newInstance. Those values travel in the fragment
 * arguments. onCreate reads them into fields, and onCreateView inflates the layout and calls init,
 * which builds the list from getMapApk and wires the item and cancel clicks. If a launch fails,
 * the sheet falls back to the app store page, and it closes after any item tap.
 */
package com.sy.module_web_kt.mvp.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonres.view.dialog.BaseBottomDialog;
import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.ToastUtils;
import com.sy.commonsdk.utils.MapUtils;
import com.sy.module_web_kt.R;
import com.sy.module_web_kt.databinding.WebktSelectMapBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectMapDialog extends BaseBottomDialog {
    private WebktSelectMapBinding mViewBinding;
    private OnItemClickListener onItemClickListener;

    /**
     * Passing the values through arguments lets them survive the system recreating the fragment,
     * because the same Bundle is restored; onCreate reads all three from it.
     */
    public static SelectMapDialog newInstance(double lat, double lon,String addressDetail) {
        SelectMapDialog fragment = new SelectMapDialog();
        Bundle args = new Bundle();
        args.putString("addressDetail", addressDetail);
        args.putDouble("latitude", lat);
        args.putDouble("longitude", lon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs here because the adapter and click listeners need the binding's views.
        mViewBinding = WebktSelectMapBinding.inflate(LayoutInflater.from(getActivity()));
        init();
        return mViewBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Fragments get onCreate before onCreateView, so these fields are set before init wires
        // any click that reads them.
        latitude = args.getDouble("latitude");
        longitude= args.getDouble("longitude");
        addressDetail= args.getString("addressDetail");
    }

    private double latitude;
    private double longitude;
    private String addressDetail;
    private String[] titles;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;

    private void init() {
        mViewBinding.rvWebDialog.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.webkt_item_map_dialog, getMapApk()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, String s) {
                baseViewHolder.setText(R.id.tv_web_item, s);
            }
        };
        mViewBinding.rvWebDialog.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each branch matches the label text that getMapApk added, so changing a label in one
            // place but not the other leaves that tap doing nothing but dismissing.
            String item = mAdapter.getItem(position);
            if ("百度地图".equals(item)) {
                try {
                    Intent intent = new Intent();
                   // Only this branch converts the stored coordinates with MapUtils.gaoDeToBaidu;
                   // the other two apps receive latitude and longitude unchanged. The first array
                   // element goes before the comma in the location and the second goes after it.
                   double[] doubles=  MapUtils.gaoDeToBaidu(latitude,longitude);
                    // Uri.encode escapes the address so that characters such as spaces or
                    // ampersands cannot split the query string.
                    intent.setData(Uri.parse("baidumap://map/marker?location="+doubles[0]+","+doubles[1]+"&title="+Uri.encode(addressDetail)+"&content="+Uri.encode(addressDetail)+"&traffic=on"));
                    startActivity(intent);
                } catch (Exception e) {
                    // Any failure, such as no app handling the scheme, shows a toast and then
                    // tries the store page; if no store app is present, that launch error is
                    // ignored.
                    ToastUtils.showShort("您尚未安装百度地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(it);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    e.printStackTrace();
                }

            } else if ("高德地图".equals(item)) {
                try {
                    // Intent.getIntent parses the whole URI string and can throw
                    // URISyntaxException, which the generic catch below also handles.
                    Intent intent = Intent.getIntent("androidamap://route?sourceApplication=" + getResources().getString(R.string.app_name) + "&sname=我的位置&dlat=" + this.latitude + "&dlon=" + this.longitude + "&dname=" + Uri.encode(addressDetail) + "&dev=0&m=2&t=0");
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("您尚未安装高德地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(it);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    e.printStackTrace();
                }
            } else if ("腾讯地图".equals(item)) {
                try {
                    Intent intent = new Intent();
                    // 跳转URl scheme
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(addressDetail) + "&tocoord=" + this.latitude + "," + this.longitude));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("您尚未安装腾讯地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(it);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    e.printStackTrace();
                }
            }
            // Runs after every branch, including failed launches; the state-loss variant avoids an
            // exception if the activity has already saved its state.
            dismissAllowingStateLoss();
        });

        mViewBinding.tvWebCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Checks the installed package names and adds one label per app found, always in the order of
     * the three checks. For example, with only com.tencent.map and com.baidu.BaiduMap installed,
     * the list holds the Baidu label and then the Tencent label. With none installed, the list is
     * empty and shows no rows.
     */
    private List<String> getMapApk() {
        List<String> mapName = new ArrayList<>();
        List<String> packageNames = AppUtils.getApkList(getActivity());
        if (packageNames.contains("com.baidu.BaiduMap")) {
            //包名是com.baidu.BaiduMap的应用
            mapName.add("百度地图");
        }
        if (packageNames.contains("com.autonavi.minimap")) {
            mapName.add("高德地图");
        }
        if (packageNames.contains("com.tencent.map")) {
            mapName.add("腾讯地图");
        }
        return mapName;
    }

    public void setOnSelectClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickItem(int type);
    }
}

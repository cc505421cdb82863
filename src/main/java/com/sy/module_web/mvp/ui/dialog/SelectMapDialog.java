/*
 * Bottom sheet that lists which of three map apps are installed and, when one is tapped, opens it
 * with a deep link built from the latitude, longitude and address given to newInstance.
 * newInstance stores those values in the arguments bundle, and onCreate reads them back into
 * fields. onCreateView inflates the layout and runs init, which fills the list from getMapApk and
 * wires the click handler. If a launch fails, the user gets a toast and the store page for that
 * package, and the dialog closes after any tap on a row.
 */
package com.sy.module_web.mvp.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonres.view.dialog.BaseBottomDialog;
import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.ToastUtils;
import com.sy.commonsdk.utils.MapUtils;
import com.sy.module_web.R;
import com.sy.module_web.databinding.WebSelectMapBinding;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图选择器
 */
public class SelectMapDialog extends BaseBottomDialog {
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private WebSelectMapBinding mViewBinding;

    private String[] titles;

    private double latitude;
    private double longitude;
    private String addressDetail;

    private OnItemClickListener onItemClickListener;

    /**
     * This is the supported way to build the dialog, because onCreate reads the arguments without
     * a null check and an instance made with the plain constructor fails there. The bundle also
     * survives recreation, so the fields are refilled after a restart.
     */
    public static SelectMapDialog newInstance(double latitude, double longitude, String addressDetail) {
        SelectMapDialog dialog = new SelectMapDialog();
        Bundle bundle = new Bundle();
        bundle.putString("addressDetail",addressDetail);
        bundle.putDouble("latitude",latitude);
        bundle.putDouble("longitude",longitude);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, and the binding must be assigned before init runs, because
        // init reads it.
        mViewBinding = WebSelectMapBinding.inflate(LayoutInflater.from(getActivity()));
        init();
        return mViewBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        latitude = arguments.getDouble("latitude");
        longitude = arguments.getDouble("longitude");
        addressDetail = arguments.getString("addressDetail");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void init() {
        mViewBinding.rvWebDialog.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows come from getMapApk only once, when the view is created, so an app installed while
        // the dialog is open does not appear.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.web_item_map_dialog, getMapApk()) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_web_item, s);
            }
        };
        mViewBinding.rvWebDialog.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Rows are matched by their display label, so these labels must stay equal to the ones
            // added in getMapApk.
            String item = mAdapter.getItem(i);
            if ("百度地图".equals(item)) {
                try {
                    Intent intent = new Intent();
                    // Only this link converts the coordinates, through MapUtils.gaoDeToBaidu:
                    // element 0 goes in as latitude and element 1 as longitude. The other two
                    // links get the raw values.
                    double[] doubles = MapUtils.gaoDeToBaidu(latitude, longitude);
                    intent.setData(Uri.parse("baidumap://map/marker?location=" +doubles[0] + ","+ doubles[1] + "&title="+Uri.encode(addressDetail)+"&content="+Uri.encode(addressDetail)+"&traffic=on"));
                    startActivity(intent);
                } catch (Exception e) {
                    // Catches any exception, including the missing-activity case, and falls back
                    // to the store page for the package; if no store app handles that link either,
                    // the failure is ignored.
                    ToastUtils.showShort("您尚未安装百度地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    e.printStackTrace();
                }
            } else if ("高德地图".equals(item)) {
                try {
                    // Intent.getIntent parses the URI string, which is why URISyntaxException is
                    // caught alongside ActivityNotFoundException. The address is URI-encoded so
                    // characters such as & or spaces cannot split the query.
                    startActivity(Intent.getIntent("androidamap://route?sourceApplication=" +
                            getResources().getString(R.string.app_name) + "&sname=我的位置&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + Uri.encode(addressDetail) + "&dev=0&m=2&t=0"));
                } catch (URISyntaxException | ActivityNotFoundException e) {
                    ToastUtils.showShort("您尚未安装高德地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    e.printStackTrace();
                }
            } else if ("腾讯地图".equals(item)) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Coordinates go in tocoord as latitude,longitude, and the address label is
                    // encoded like in the other links.
                    Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(addressDetail) + "&tocoord=" + latitude + "," + longitude);
                    intent.setData(uri);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showShort("您尚未安装腾讯地图或地图版本过低");
                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                    e.printStackTrace();
                }
            }
            // Runs after every tap, whether the launch worked, the store fallback ran or no branch
            // matched. The state-loss variant avoids an exception when the host has already saved
            // its state.
            dismissAllowingStateLoss();
        });
        mViewBinding.tvWebCancel.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds rows in a fixed order, one for each of the three package names found in the returned
     * list. If none is found, the list is empty and only the cancel button is left.
     */
    private List<String> getMapApk() {
        List<String> apps = new ArrayList<>();
        List<String> installedPackages = AppUtils.getApkList(getActivity());
        if (installedPackages.contains("com.baidu.BaiduMap")) {
            apps.add("百度地图");
        }
        if (installedPackages.contains("com.autonavi.minimap")) {
            apps.add("高德地图");
        }

        if (installedPackages.contains("com.tencent.map")) {
            apps.add("腾讯地图");
        }
        return apps;
    }

    public void setOnSelectClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }

}

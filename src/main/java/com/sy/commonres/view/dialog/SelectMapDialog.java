/*
 * Bottom dialog that lists which of three known map packages are installed and, on a tap, opens
 * the chosen app at the given coordinates and address through its URI scheme. newInstance stores
 * latitude, longitude and address in the arguments, onCreate reads them back, and onCreateView
 * builds the list from getMapApk so only installed apps appear. When a launch fails, a toast is
 * shown and the app's store page is tried instead. The dialog is dismissed after any tap on a row.
 */
package com.sy.commonres.view.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sy.commonres.R;
import com.sy.commonres.databinding.PublicMapSelectMapBinding;
import com.sy.commonsdk.util.AppUtils;
import com.sy.commonsdk.util.ToastUtils;
import com.sy.commonsdk.utils.MapUtils;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 *@ Description : 选择跳转地图app的dailog
 *
 */
public class SelectMapDialog extends BaseBottomDialog {
    private String[] titles;
    private PublicMapSelectMapBinding mViewBinding;
    private BaseQuickAdapter<String, BaseViewHolder> mAdapter;
    private double latitude;
    private double longitude;
    private String addressDetail;
    private OnItemClickListener onItemClickListener;

    /**
     * The coordinates travel in the Bundle, so they survive recreation; getDouble returns 0.0 for
     * any missing key.
     */
    public static SelectMapDialog newInstance(double latitude, double longitude, String addressDetail) {
        SelectMapDialog selectMapDialog = new SelectMapDialog();
        final Bundle args = new Bundle();
        args.putString("addressDetail", addressDetail);
        args.putDouble("latitude", latitude);
        args.putDouble("longitude", longitude);
        selectMapDialog.setArguments(args);
        return selectMapDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // init needs this binding and the values read in onCreate, which runs before onCreateView.
        mViewBinding = PublicMapSelectMapBinding.inflate(LayoutInflater.from(getActivity()));
        init();
        return mViewBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        latitude = bundle.getDouble("latitude");
        longitude = bundle.getDouble("longitude");
        addressDetail = bundle.getString("addressDetail");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void init() {
        mViewBinding.rvWebDialog.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The rows are the labels from getMapApk, and the click handler compares against the same
        // literals, so labels and branches must be changed together.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.map_item_map_dialog,getMapApk()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_web_item, item);
            }
        };
        mViewBinding.rvWebDialog.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The branch is chosen by row label, not by position, because the list holds
                    // only installed apps and positions shift.
                    String item = mAdapter.getItem(position);
                    if ("\u767e\u5ea6\u5730\u56fe".equals(item)) {
                        try {
                            Intent intent = new Intent();
                            // This branch receives the two converted values from
                            // MapUtils.gaoDeToBaidu; the other branches pass the stored latitude
                            // and longitude unchanged.
                            double[] doubles = MapUtils.gaoDeToBaidu(latitude, longitude);
                            // addressDetail is percent-encoded before it is concatenated into
                            // the URI, so its characters stay inside the title and content values.
                            intent.setData(Uri.parse("baidumap://map/marker?location=" + doubles[0] + "," + doubles[1]
                                    + "&title=" + Uri.encode(addressDetail)
                                    + "&content=" + Uri.encode(addressDetail) +
                                    "&traffic=on"));
                            // Any exception here, including a missing handler for the scheme,
                            // leads to the toast and the store fallback.
                            startActivity(intent);//启动调用
                        } catch (Exception e) {
                            ToastUtils.showShort("\u60a8\u5c1a\u672a\u5b89\u88c5\u767e\u5ea6\u5730\u56fe\u6216\u5730\u56fe\u7248\u672c\u8fc7\u4f4e");
                            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                            try {
                                // If no store app exists either, the ActivityNotFoundException is
                                // dropped and only the toast remains.
                                startActivity(new Intent("android.intent.action.VIEW", uri));
                            } catch (ActivityNotFoundException ignored) {
                            }
                            e.printStackTrace();
                        }
                    } else if ("\u9ad8\u5fb7\u5730\u56fe".equals(item)) {
                        try {
                            // Intent.getIntent parses the string as an intent URI and can throw
                            // URISyntaxException, which is why that type is caught below.
                            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=" + getResources().getString(R.string.app_name) + "&sname=\u6211\u7684\u4f4d\u7f6e&dlat=" + latitude + "&dlon="
                                    + longitude + "&dname=" + Uri.encode(addressDetail) + "&dev=0&m=2&t=0");
                            startActivity(intent);
                        } catch (URISyntaxException | ActivityNotFoundException e) {
                            ToastUtils.showShort("\u60a8\u5c1a\u672a\u5b89\u88c5\u9ad8\u5fb7\u5730\u56fe\u6216\u5730\u56fe\u7248\u672c\u8fc7\u4f4e");
                            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                            try {
                                startActivity(new Intent("android.intent.action.VIEW", uri));
                            } catch (ActivityNotFoundException ignored) {
                            }
                            e.printStackTrace();
                        }
                    } else if ("\u817e\u8baf\u5730\u56fe".equals(item)) {
                        try {
                            // The address becomes the destination name and tocoord lists latitude
                            // first, for example tocoord=39.9,116.4.
                            String apiUrl = "qqmap://map/routeplan?type=drive&to=" + Uri.encode(addressDetail) + "&tocoord=" + latitude + "," + longitude;
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setData(Uri.parse(apiUrl));
                            startActivity(intent);
                        } catch (Exception e) {
                            ToastUtils.showShort("\u60a8\u5c1a\u672a\u5b89\u88c5\u817e\u8baf\u5730\u56fe\u6216\u5730\u56fe\u7248\u672c\u8fc7\u4f4e");
                            Uri uri = Uri.parse("market://details?id=com.tencent.map");
                            try {
                                startActivity(new Intent("android.intent.action.VIEW", uri));
                            } catch (ActivityNotFoundException ignored) {
                            }
                            e.printStackTrace();
                        }
                    }
                    // This runs after every branch, including the store fallback, and also for a
                    // label that matches none of them.
                    dismissAllowingStateLoss();
                }
        );
        // Cancel uses dismiss, while the item path uses dismissAllowingStateLoss.
        mViewBinding.tvWebCancel.setOnClickListener((v) -> dismiss());


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Checks three package names in a fixed order, so the rows always appear in that order; if
     * none is installed the list is empty.
     */
    private List<String> getMapApk() {
        List<String> strings = new ArrayList<>();
        List<String> apkList = AppUtils.getApkList(getActivity());
        if (apkList.contains("com.baidu.BaiduMap")) {
            strings.add("\u767e\u5ea6\u5730\u56fe");
        }
        if (apkList.contains("com.autonavi.minimap")) {
            strings.add("\u9ad8\u5fb7\u5730\u56fe");
        }
        if (apkList.contains("com.tencent.map")) {
            strings.add("\u817e\u8baf\u5730\u56fe");
        }
        return strings;
    }

    public void setOnSelectClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickItem(int position);
    }


}

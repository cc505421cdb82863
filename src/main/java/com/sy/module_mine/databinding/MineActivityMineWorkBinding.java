/*
 * Binds the works-list layout: a LinearLayout root, a RecyclerView and a SmartRefreshLayout. Both
 * inflate overloads lead to bind. Bind resolves the two children in order and fails with the first
 * missing ID. findViewById searches the whole subtree, so the result does not depend on whether
 * the list sits inside the refresh layout.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sy.module_mine.R;

/**
 * 作品 mine_activity_mine_work
 */
public final class MineActivityMineWorkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMineWork;

    @NonNull
    public final SmartRefreshLayout srlMineWork;

    /**
     * Private; bind supplies views it has already verified as non-null.
     */
    private MineActivityMineWorkBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMineWork, @NonNull SmartRefreshLayout srlMineWork) {
        this.rootView = rootView;
        this.rvMineWork = rvMineWork;
        this.srlMineWork = srlMineWork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot apply the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityMineWorkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the call returns it rather than the parent; attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.mine_activity_mine_work, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityMineWorkBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        missingId: {
            id = R.id.rv_mine_work;
            RecyclerView rvMineWork = rootView.findViewById(id);
            if (rvMineWork == null) {
                break missingId;
            }

            id = R.id.srl_mine_work;
            SmartRefreshLayout srlMineWork = rootView.findViewById(id);
            if (srlMineWork == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout, else ClassCastException.
            return new MineActivityMineWorkBinding((LinearLayout) rootView, rvMineWork,
                    srlMineWork);
        }
        // Converts the failing numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

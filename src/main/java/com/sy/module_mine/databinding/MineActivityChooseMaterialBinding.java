/*
 * Binds the mine_activity_choose_material layout, a LinearLayout root holding one RecyclerView, to
 * typed fields. Inflate creates the view tree, and bind looks up the list by id, throwing if it is
 * missing.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 选择物料
 */
public final class MineActivityChooseMaterialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // 列表
    @NonNull
    public final RecyclerView rvMine;

    private MineActivityChooseMaterialBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMine) {
        this.rootView = rootView;
        this.rvMine = rvMine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MineActivityChooseMaterialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is passed as false and the add is done by hand, so bind always receives the
     * inflated root itself rather than the parent. Parent must be non-null when attachToParent is
     * true.
     */
    public static MineActivityChooseMaterialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.mine_activity_choose_material, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MineActivityChooseMaterialBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, used in the error message
        int id;
        missingId: {
            id = R.id.rv_mine;
            RecyclerView rvMine = (RecyclerView) view.findViewById(id);
            if (rvMine == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout; any other root
            // type would throw ClassCastException here.
            return new MineActivityChooseMaterialBinding((LinearLayout) view, rvMine);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the reserve-list layout: a LinearLayout root holding a SlidingTabLayout and a ViewPager.
 * Both inflate overloads end in bind. Bind finds the tab strip first, then the pager, and throws
 * naming the first one absent. Bind only locates the two views; nothing here connects the tabs to
 * the pager, so callers must link them after binding.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.sy.module_mine.R;

/**
 * 我的预约 mine_activity_mine_reserve
 */
public final class MineActivityMineReserveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout stlReserveAdd;

    @NonNull
    public final ViewPager vpReserveAdd;

    /**
     * Private; reached only from bind, after both child lookups have returned non-null views.
     */
    private MineActivityMineReserveBinding(@NonNull LinearLayout rootView,
            @NonNull SlidingTabLayout stlReserveAdd, @NonNull ViewPager vpReserveAdd) {
        this.rootView = rootView;
        this.stlReserveAdd = stlReserveAdd;
        this.vpReserveAdd = vpReserveAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityMineReserveBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no layout params from a parent here, since the parent is null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityMineReserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is done separately below so that the inflated root, not the parent, is what
        // reaches bind.
        View root = inflater.inflate(R.layout.mine_activity_mine_reserve, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityMineReserveBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        missingId: {
            id = R.id.stl_reserve_add;
            SlidingTabLayout stlReserveAdd = rootView.findViewById(id);
            if (stlReserveAdd == null) {
                break missingId;
            }

            id = R.id.vp_reserve_add;
            ViewPager vpReserveAdd = rootView.findViewById(id);
            if (vpReserveAdd == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new MineActivityMineReserveBinding((LinearLayout) rootView, stlReserveAdd,
                    vpReserveAdd);
        }
        // The full package:type/entry name of the ID that failed, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

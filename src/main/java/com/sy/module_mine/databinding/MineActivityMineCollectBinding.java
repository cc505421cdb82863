/*
 * Collects the views of the collect-list layout into one object: a LinearLayout root, a
 * SwipeMenuRecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind. Bind looks
 * up each child by ID in a fixed order. It either returns a binding whose fields are all non-null
 * or throws, naming the first ID it could not find.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sy.module_mine.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 收藏 mine_activity_mine_collect
 */
public final class MineActivityMineCollectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeMenuRecyclerView rvMineCollect;

    @NonNull
    public final SmartRefreshLayout srlMineCollect;

    /**
     * Private, so every instance comes through bind, which has already checked each argument for
     * null.
     */
    private MineActivityMineCollectBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeMenuRecyclerView rvMineCollect,
            @NonNull SmartRefreshLayout srlMineCollect) {
        this.rootView = rootView;
        this.rvMineCollect = rvMineCollect;
        this.srlMineCollect = srlMineCollect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the layout_
        // attributes on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the root. Attaching is done below, because inflate
        // with attach set returns the parent rather than the new root, and bind needs the root.
        View root = inflater.inflate(R.layout.mine_activity_mine_collect, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityMineCollectBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        missingId: {
            id = R.id.rv_mine_collect;
            SwipeMenuRecyclerView rvMineCollect = rootView.findViewById(id);
            if (rvMineCollect == null) {
                break missingId;
            }

            id = R.id.srl_mine_collect;
            SmartRefreshLayout srlMineCollect = rootView.findViewById(id);
            if (srlMineCollect == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with ClassCastException.
            return new MineActivityMineCollectBinding((LinearLayout) rootView, rvMineCollect,
                    srlMineCollect);
        }
        // getResourceName yields the full package:type/entry name, so the message identifies the
        // exact missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

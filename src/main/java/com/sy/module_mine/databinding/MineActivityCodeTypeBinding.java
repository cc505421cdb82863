/*
 * Binds the mine_activity_code_type layout, a LinearLayout root with two ConstraintLayouts and two
 * TextViews, to typed fields. Inflate creates the tree and passes it to bind, which resolves the
 * four children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 二维码类型
 */
public final class MineActivityCodeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clMineCodeWork;

    // 企业链接布局
    @NonNull
    public final ConstraintLayout clMineEnterpriseLink;

    @NonNull
    public final TextView tvMineKey;

    // 链接
    @NonNull
    public final TextView tvMineLinkKey;

    /**
     * Private; instances only come from bind, after all four lookups returned non-null.
     */
    private MineActivityCodeTypeBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout clMineCodeWork, @NonNull ConstraintLayout clMineEnterpriseLink,
        @NonNull TextView tvMineKey, @NonNull TextView tvMineLinkKey) {
        this.rootView = rootView;
        this.clMineCodeWork = clMineCodeWork;
        this.clMineEnterpriseLink = clMineEnterpriseLink;
        this.tvMineKey = tvMineKey;
        this.tvMineLinkKey = tvMineLinkKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MineActivityCodeTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent is used only for layout params during inflation. When attachToParent is true the view
     * is added with addView, which needs parent to be non-null.
     */
    public static MineActivityCodeTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.mine_activity_code_type, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MineActivityCodeTypeBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, used in the error message
        int id;
        // Lookups run in the order cl_mine_code_work, cl_mine_enterprise_link, tv_mine_key,
        // tv_mine_link_key, and a null breaks out with id on that entry. A missing tv_mine_key
        // therefore gives a message naming it, and tv_mine_link_key is never checked.
        missingId: {
            id = R.id.cl_mine_code_work;
            ConstraintLayout clMineCodeWork = (ConstraintLayout) view.findViewById(id);
            if (clMineCodeWork == null) {
                break missingId;
            }

            id = R.id.cl_mine_enterprise_link;
            ConstraintLayout clMineEnterpriseLink = (ConstraintLayout) view.findViewById(id);
            if (clMineEnterpriseLink == null) {
                break missingId;
            }

            id = R.id.tv_mine_key;
            TextView tvMineKey = (TextView) view.findViewById(id);
            if (tvMineKey == null) {
                break missingId;
            }

            id = R.id.tv_mine_link_key;
            TextView tvMineLinkKey = (TextView) view.findViewById(id);
            if (tvMineLinkKey == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; otherwise
            // ClassCastException is thrown instead of a binding being returned.
            return new MineActivityCodeTypeBinding((LinearLayout) view, clMineCodeWork,
                clMineEnterpriseLink, tvMineKey, tvMineLinkKey);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

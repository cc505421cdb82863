/*
 * Binds the mine_activity_code_selector layout, a LinearLayout root, to nine typed fields: a
 * checkbox, two ConstraintLayouts, two images and four text views. Inflate produces the tree, and
 * bind resolves all nine by id, throwing a NullPointerException that names the first id it cannot
 * find.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 选择企业和个人
 */
public final class MineActivityCodeSelectorBinding implements ViewBinding {
    /**
     * getRoot returns this; bind fills it by casting the passed view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    // 选择
    @NonNull
    public final CheckBox cbMine;

    // 企业
    @NonNull
    public final ImageView ivMineEnterprise;

    // 个人
    @NonNull
    public final ImageView ivMinePersonal;

    // 企业的布局
    @NonNull
    public final ConstraintLayout llEnterpriseMine;

    // 个人的布局
    @NonNull
    public final ConstraintLayout llPersonalMine;

    // 内容
    @NonNull
    public final TextView tvMineEnterpriseContent;

    // 标题
    @NonNull
    public final TextView tvMineEnterpriseTitle;

    // 内容
    @NonNull
    public final TextView tvMinePersonalContent;

    // 标题
    @NonNull
    public final TextView tvMinePersonalTitle;

    /**
     * Private. The four TextView parameters are in the same order bind passes them, and reordering
     * either side would silently swap content and title views.
     */
    private MineActivityCodeSelectorBinding(@NonNull LinearLayout rootView,
        @NonNull CheckBox cbMine, @NonNull ImageView ivMineEnterprise,
        @NonNull ImageView ivMinePersonal, @NonNull ConstraintLayout llEnterpriseMine,
        @NonNull ConstraintLayout llPersonalMine, @NonNull TextView tvMineEnterpriseContent,
        @NonNull TextView tvMineEnterpriseTitle, @NonNull TextView tvMinePersonalContent,
        @NonNull TextView tvMinePersonalTitle) {
        this.rootView = rootView;
        this.cbMine = cbMine;
        this.ivMineEnterprise = ivMineEnterprise;
        this.ivMinePersonal = ivMinePersonal;
        this.llEnterpriseMine = llEnterpriseMine;
        this.llPersonalMine = llPersonalMine;
        this.tvMineEnterpriseContent = tvMineEnterpriseContent;
        this.tvMineEnterpriseTitle = tvMineEnterpriseTitle;
        this.tvMinePersonalContent = tvMinePersonalContent;
        this.tvMinePersonalTitle = tvMinePersonalTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MineActivityCodeSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent only supplies layout params, because inflation never attaches. The manual addView
     * runs only when attachToParent is true, and it then needs a non-null parent.
     */
    public static MineActivityCodeSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.mine_activity_code_selector, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups follow the field order, starting with cb_mine. findViewById also matches the root
     * itself, so an id on the root would satisfy a lookup.
     */
    public static MineActivityCodeSelectorBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, used in the error message
        int id;
        // Any break lands below with id naming the missing view. If iv_mine_personal is absent,
        // cb_mine and iv_mine_enterprise were found, id equals R.id.iv_mine_personal, and that
        // name ends the message.
        missingId: {
            id = R.id.cb_mine;
            CheckBox cbMine = (CheckBox) view.findViewById(id);
            if (cbMine == null) {
                break missingId;
            }

            id = R.id.iv_mine_enterprise;
            ImageView ivMineEnterprise = (ImageView) view.findViewById(id);
            if (ivMineEnterprise == null) {
                break missingId;
            }

            id = R.id.iv_mine_personal;
            ImageView ivMinePersonal = (ImageView) view.findViewById(id);
            if (ivMinePersonal == null) {
                break missingId;
            }

            // Cast to ConstraintLayout; a LinearLayout at this id would throw ClassCastException
            // rather than reach the null check.
            id = R.id.ll_enterprise_mine;
            ConstraintLayout llEnterpriseMine = (ConstraintLayout) view.findViewById(id);
            if (llEnterpriseMine == null) {
                break missingId;
            }

            id = R.id.ll_personal_mine;
            ConstraintLayout llPersonalMine = (ConstraintLayout) view.findViewById(id);
            if (llPersonalMine == null) {
                break missingId;
            }

            id = R.id.tv_mine_enterprise_content;
            TextView tvMineEnterpriseContent = (TextView) view.findViewById(id);
            if (tvMineEnterpriseContent == null) {
                break missingId;
            }

            id = R.id.tv_mine_enterprise_title;
            TextView tvMineEnterpriseTitle = (TextView) view.findViewById(id);
            if (tvMineEnterpriseTitle == null) {
                break missingId;
            }

            id = R.id.tv_mine_personal_content;
            TextView tvMinePersonalContent = (TextView) view.findViewById(id);
            if (tvMinePersonalContent == null) {
                break missingId;
            }

            id = R.id.tv_mine_personal_title;
            TextView tvMinePersonalTitle = (TextView) view.findViewById(id);
            if (tvMinePersonalTitle == null) {
                break missingId;
            }

            // Runs only after all nine lookups succeeded, so every view handed to the constructor
            // is non-null.
            return new MineActivityCodeSelectorBinding((LinearLayout) view, cbMine, ivMineEnterprise,
                ivMinePersonal, llEnterpriseMine, llPersonalMine, tvMineEnterpriseContent,
                tvMineEnterpriseTitle, tvMinePersonalContent, tvMinePersonalTitle);
        }
        // Converts the failing id into its resource name, so the message identifies the view by
        // name instead of by integer.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

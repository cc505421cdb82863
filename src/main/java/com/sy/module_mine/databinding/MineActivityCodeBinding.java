/*
 * Binds the mine_activity_code layout, rooted at a ConstraintLayout, to twenty-two typed view
 * fields: layouts, images, a list and text views. Inflate builds the tree and passes its root to
 * bind. Bind looks up every field by id in a fixed order and stops at the first absent one,
 * turning its id into a resource name for the exception. A successful bind returns an object whose
 * fields are all non-null, so they can be read without checks.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 二维码界面
 */
public final class MineActivityCodeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is the same object bind received, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // 二维码布局
    @NonNull
    public final ConstraintLayout clMineCode;

    // 中间布局
    @NonNull
    public final ConstraintLayout clMineMiddle;

    // 条形码
    @NonNull
    public final ImageView ivMineBarCode;

    // 二维码
    @NonNull
    public final ImageView ivMineCode;

    // 信息布局
    @NonNull
    public final LinearLayout llMineInfo;

    // 正常布局
    @NonNull
    public final LinearLayout llMineNormal;

    // 人才布局
    @NonNull
    public final LinearLayout llMineTalents;

    // 列表
    @NonNull
    public final RecyclerView rvMine;

    // 返回
    @NonNull
    public final ImageView tvMineBack;

    @NonNull
    public final TextView tvMineBusiness;

    // 反馈
    @NonNull
    public final TextView tvMineFeedback;

    // 信息
    @NonNull
    public final TextView tvMineInfo;

    // 名称
    @NonNull
    public final TextView tvMineName;

    // 政策
    @NonNull
    public final TextView tvMinePolicy;

    // 项目名称
    @NonNull
    public final TextView tvMineProjectName;

    // 副标题
    @NonNull
    public final TextView tvMineSubtitle;

    // 切换
    @NonNull
    public final TextView tvMineSwitch;

    // 时间
    @NonNull
    public final TextView tvMineTime;

    // 标题
    @NonNull
    public final TextView tvMineTitle;

    // 工作单位
    @NonNull
    public final TextView tvMineWorkUnit;

    // 工作台
    @NonNull
    public final TextView tvMineWorkbench;

    /**
     * Bound as a plain View, so bind applies no cast and accepts any element type with this id.
     */
    @NonNull
    public final View viewMine;

    /**
     * Private. The argument order must match the call in bind exactly, because most parameters
     * share the TextView type, and a swapped pair would still compile while wiring the wrong
     * views.
     */
    private MineActivityCodeBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clMineCode, @NonNull ConstraintLayout clMineMiddle,
        @NonNull ImageView ivMineBarCode, @NonNull ImageView ivMineCode,
        @NonNull LinearLayout llMineInfo, @NonNull LinearLayout llMineNormal,
        @NonNull LinearLayout llMineTalents, @NonNull RecyclerView rvMine,
        @NonNull ImageView tvMineBack, @NonNull TextView tvMineBusiness,
        @NonNull TextView tvMineFeedback, @NonNull TextView tvMineInfo, @NonNull TextView tvMineName,
        @NonNull TextView tvMinePolicy, @NonNull TextView tvMineProjectName,
        @NonNull TextView tvMineSubtitle, @NonNull TextView tvMineSwitch,
        @NonNull TextView tvMineTime, @NonNull TextView tvMineTitle,
        @NonNull TextView tvMineWorkUnit, @NonNull TextView tvMineWorkbench,
        @NonNull View viewMine) {
        this.rootView = rootView;
        this.clMineCode = clMineCode;
        this.clMineMiddle = clMineMiddle;
        this.ivMineBarCode = ivMineBarCode;
        this.ivMineCode = ivMineCode;
        this.llMineInfo = llMineInfo;
        this.llMineNormal = llMineNormal;
        this.llMineTalents = llMineTalents;
        this.rvMine = rvMine;
        this.tvMineBack = tvMineBack;
        this.tvMineBusiness = tvMineBusiness;
        this.tvMineFeedback = tvMineFeedback;
        this.tvMineInfo = tvMineInfo;
        this.tvMineName = tvMineName;
        this.tvMinePolicy = tvMinePolicy;
        this.tvMineProjectName = tvMineProjectName;
        this.tvMineSubtitle = tvMineSubtitle;
        this.tvMineSwitch = tvMineSwitch;
        this.tvMineTime = tvMineTime;
        this.tvMineTitle = tvMineTitle;
        this.tvMineWorkUnit = tvMineWorkUnit;
        this.tvMineWorkbench = tvMineWorkbench;
        this.viewMine = viewMine;
    }

    /**
     * Returns the stored root, typed as ConstraintLayout to narrow ViewBinding's View return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the inflated root gets no layout params from a parent, and nothing
     * is attached.
     */
    public static MineActivityCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached and added by hand when attachToParent is true, so bind
     * always receives the layout's own root. A null parent with attachToParent true throws at
     * addView.
     */
    public static MineActivityCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.mine_activity_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each lookup searches view and its descendants. The casts require each id to sit on an
     * element of the expected class or a subclass; otherwise ClassCastException is thrown before
     * the null check.
     */
    public static MineActivityCodeBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, used in the error message
        int id;
        // Labeled block used as a jump target: any break skips the constructor call and falls to
        // the exception below, with id set to the failing lookup. For example, if ll_mine_talents
        // is absent, the first six lookups succeed, id becomes R.id.ll_mine_talents, and the
        // message ends with its resource name.
        missingId: {
            id = R.id.cl_mine_code;
            ConstraintLayout clMineCode = (ConstraintLayout) view.findViewById(id);
            if (clMineCode == null) {
                break missingId;
            }

            id = R.id.cl_mine_middle;
            ConstraintLayout clMineMiddle = (ConstraintLayout) view.findViewById(id);
            if (clMineMiddle == null) {
                break missingId;
            }

            id = R.id.iv_mine_bar_code;
            ImageView ivMineBarCode = (ImageView) view.findViewById(id);
            if (ivMineBarCode == null) {
                break missingId;
            }

            id = R.id.iv_mine_code;
            ImageView ivMineCode = (ImageView) view.findViewById(id);
            if (ivMineCode == null) {
                break missingId;
            }

            id = R.id.ll_mine_info;
            LinearLayout llMineInfo = (LinearLayout) view.findViewById(id);
            if (llMineInfo == null) {
                break missingId;
            }

            id = R.id.ll_mine_normal;
            LinearLayout llMineNormal = (LinearLayout) view.findViewById(id);
            if (llMineNormal == null) {
                break missingId;
            }

            id = R.id.ll_mine_talents;
            LinearLayout llMineTalents = (LinearLayout) view.findViewById(id);
            if (llMineTalents == null) {
                break missingId;
            }

            // rv_mine is also the id used in the choose-material layout. Each binding resolves it
            // only within the tree it was given, so the two do not clash.
            id = R.id.rv_mine;
            RecyclerView rvMine = (RecyclerView) view.findViewById(id);
            if (rvMine == null) {
                break missingId;
            }

            // The field tvMineBack is bound as an ImageView, so the layout element with this id
            // has to be an ImageView.
            id = R.id.tv_mine_back;
            ImageView tvMineBack = (ImageView) view.findViewById(id);
            if (tvMineBack == null) {
                break missingId;
            }

            id = R.id.tv_mine_business;
            TextView tvMineBusiness = (TextView) view.findViewById(id);
            if (tvMineBusiness == null) {
                break missingId;
            }

            id = R.id.tv_mine_feedback;
            TextView tvMineFeedback = (TextView) view.findViewById(id);
            if (tvMineFeedback == null) {
                break missingId;
            }

            id = R.id.tv_mine_info;
            TextView tvMineInfo = (TextView) view.findViewById(id);
            if (tvMineInfo == null) {
                break missingId;
            }

            id = R.id.tv_mine_name;
            TextView tvMineName = (TextView) view.findViewById(id);
            if (tvMineName == null) {
                break missingId;
            }

            id = R.id.tv_mine_policy;
            TextView tvMinePolicy = (TextView) view.findViewById(id);
            if (tvMinePolicy == null) {
                break missingId;
            }

            id = R.id.tv_mine_project_name;
            TextView tvMineProjectName = (TextView) view.findViewById(id);
            if (tvMineProjectName == null) {
                break missingId;
            }

            id = R.id.tv_mine_subtitle;
            TextView tvMineSubtitle = (TextView) view.findViewById(id);
            if (tvMineSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_mine_switch;
            TextView tvMineSwitch = (TextView) view.findViewById(id);
            if (tvMineSwitch == null) {
                break missingId;
            }

            id = R.id.tv_mine_time;
            TextView tvMineTime = (TextView) view.findViewById(id);
            if (tvMineTime == null) {
                break missingId;
            }

            id = R.id.tv_mine_title;
            TextView tvMineTitle = (TextView) view.findViewById(id);
            if (tvMineTitle == null) {
                break missingId;
            }

            id = R.id.tv_mine_work_unit;
            TextView tvMineWorkUnit = (TextView) view.findViewById(id);
            if (tvMineWorkUnit == null) {
                break missingId;
            }

            id = R.id.tv_mine_workbench;
            TextView tvMineWorkbench = (TextView) view.findViewById(id);
            if (tvMineWorkbench == null) {
                break missingId;
            }

            id = R.id.view_mine;
            View viewMine = view.findViewById(id);
            if (viewMine == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null. The root cast to
            // ConstraintLayout can still throw if the layout's top element is of another class.
            return new MineActivityCodeBinding((ConstraintLayout) view, clMineCode, clMineMiddle,
                ivMineBarCode, ivMineCode, llMineInfo, llMineNormal, llMineTalents, rvMine,
                tvMineBack, tvMineBusiness, tvMineFeedback, tvMineInfo, tvMineName, tvMinePolicy,
                tvMineProjectName, tvMineSubtitle, tvMineSwitch, tvMineTime, tvMineTitle,
                tvMineWorkUnit, tvMineWorkbench, viewMine);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and the missing view surfaces as a NullPointerException.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

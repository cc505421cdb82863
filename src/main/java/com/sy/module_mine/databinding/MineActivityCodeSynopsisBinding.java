/*
 * Binds the mine_activity_code_synopsis layout, a LinearLayout root with two LinearLayouts and
 * nine TextViews, to typed fields. Inflate creates the tree, and bind resolves each child by id in
 * field order. The first id that yields null is turned into its resource name and thrown as a
 * NullPointerException, so a returned object always has every field set.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 简介
 */
public final class MineActivityCodeSynopsisBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    // 第一个布局
    @NonNull
    public final LinearLayout llFirst;

    // 第二个布局
    @NonNull
    public final LinearLayout llSecond;

    // 第一个说明内容
    @NonNull
    public final TextView tvMineFirstContent;

    // 第一个说明标题
    @NonNull
    public final TextView tvMineFirstTitle;

    // 功能内容
    @NonNull
    public final TextView tvMineFunctionContent;

    // 功能标题
    @NonNull
    public final TextView tvMineFunctionTile;

    // 提示
    @NonNull
    public final TextView tvMineHint;

    // 第二个说明内容
    @NonNull
    public final TextView tvMineSecondContent;

    // 第二个说明标题
    @NonNull
    public final TextView tvMineSecondTitle;

    // 提交
    @NonNull
    public final TextView tvMineSubmit;

    // 标题
    @NonNull
    public final TextView tvMineTitle;

    /**
     * Private, so instances come only from bind. Its eleven view parameters must stay in bind's
     * call order, because most share the TextView type and a swap would compile unnoticed.
     */
    private MineActivityCodeSynopsisBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond,
        @NonNull TextView tvMineFirstContent, @NonNull TextView tvMineFirstTitle,
        @NonNull TextView tvMineFunctionContent, @NonNull TextView tvMineFunctionTile,
        @NonNull TextView tvMineHint, @NonNull TextView tvMineSecondContent,
        @NonNull TextView tvMineSecondTitle, @NonNull TextView tvMineSubmit,
        @NonNull TextView tvMineTitle) {
        this.rootView = rootView;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.tvMineFirstContent = tvMineFirstContent;
        this.tvMineFirstTitle = tvMineFirstTitle;
        this.tvMineFunctionContent = tvMineFunctionContent;
        this.tvMineFunctionTile = tvMineFunctionTile;
        this.tvMineHint = tvMineHint;
        this.tvMineSecondContent = tvMineSecondContent;
        this.tvMineSecondTitle = tvMineSecondTitle;
        this.tvMineSubmit = tvMineSubmit;
        this.tvMineTitle = tvMineTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root's own layout_ attributes have no
     * parent to produce LayoutParams from.
     */
    public static MineActivityCodeSynopsisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate never attaches (attachToRoot is false), which leaves bind the layout's own root.
     * addView afterwards attaches it when asked and throws on a null parent.
     */
    public static MineActivityCodeSynopsisBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.mine_activity_code_synopsis, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each findViewById walks the tree under view. A cast fails with ClassCastException if the
     * element at an id is not the expected TextView or LinearLayout.
     */
    public static MineActivityCodeSynopsisBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, used in the error message
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw below, with id
        // pointing at the failing lookup. For example, if tv_mine_hint is missing, the six earlier
        // lookups succeed, id becomes R.id.tv_mine_hint, and the message names it.
        missingId: {
            id = R.id.ll_first;
            LinearLayout llFirst = (LinearLayout) view.findViewById(id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.ll_second;
            LinearLayout llSecond = (LinearLayout) view.findViewById(id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.tv_mine_first_content;
            TextView tvMineFirstContent = (TextView) view.findViewById(id);
            if (tvMineFirstContent == null) {
                break missingId;
            }

            id = R.id.tv_mine_first_title;
            TextView tvMineFirstTitle = (TextView) view.findViewById(id);
            if (tvMineFirstTitle == null) {
                break missingId;
            }

            id = R.id.tv_mine_function_content;
            TextView tvMineFunctionContent = (TextView) view.findViewById(id);
            if (tvMineFunctionContent == null) {
                break missingId;
            }

            id = R.id.tv_mine_function_tile;
            TextView tvMineFunctionTile = (TextView) view.findViewById(id);
            if (tvMineFunctionTile == null) {
                break missingId;
            }

            id = R.id.tv_mine_hint;
            TextView tvMineHint = (TextView) view.findViewById(id);
            if (tvMineHint == null) {
                break missingId;
            }

            id = R.id.tv_mine_second_content;
            TextView tvMineSecondContent = (TextView) view.findViewById(id);
            if (tvMineSecondContent == null) {
                break missingId;
            }

            id = R.id.tv_mine_second_title;
            TextView tvMineSecondTitle = (TextView) view.findViewById(id);
            if (tvMineSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_mine_submit;
            TextView tvMineSubmit = (TextView) view.findViewById(id);
            if (tvMineSubmit == null) {
                break missingId;
            }

            // Last lookup; tv_mine_title is checked only after all ten others were found.
            id = R.id.tv_mine_title;
            TextView tvMineTitle = (TextView) view.findViewById(id);
            if (tvMineTitle == null) {
                break missingId;
            }

            // Every local is non-null here. The root cast still throws ClassCastException if the
            // layout's top element is not a LinearLayout.
            return new MineActivityCodeSynopsisBinding((LinearLayout) view, llFirst, llSecond,
                tvMineFirstContent, tvMineFirstTitle, tvMineFunctionContent, tvMineFunctionTile,
                tvMineHint, tvMineSecondContent, tvMineSecondTitle, tvMineSubmit, tvMineTitle);
        }
        // getResourceName yields the full package:type/entry name of the failing id, which the
        // message appends.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

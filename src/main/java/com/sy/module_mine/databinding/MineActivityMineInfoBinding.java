/*
 * Turns the personal-info layout into an object holding typed references to its LinearLayout root
 * and eleven children. Those are five LinearLayout rows, four TextViews and three ImageViews. Both
 * inflate overloads end in bind. Bind checks the children one at a time in a fixed order and
 * builds the binding only when all eleven are found. The object keeps only these references and
 * adds no state or behavior of its own. Callers read the public final fields to fill in or react
 * to the rows.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 个人信息 mine_activity_mine_info
 */
public final class MineActivityMineInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMineAuth;

    @NonNull
    public final ImageView ivMineAvatar;

    @NonNull
    public final LinearLayout llMineAuth;

    @NonNull
    public final LinearLayout llMineAvatar;

    @NonNull
    public final LinearLayout llMineMoblie;

    @NonNull
    public final LinearLayout llMineNickname;

    @NonNull
    public final LinearLayout llMineUpdate;

    @NonNull
    public final TextView tvMineAddress;

    @NonNull
    public final TextView tvMineFamily;

    @NonNull
    public final TextView tvMineMoblie;

    @NonNull
    public final TextView tvMineNickname;

    /**
     * Typed as ImageView, not TextView, so only image setters apply to it whatever its prefix
     * suggests.
     */
    @NonNull
    public final ImageView tvMineUpdate;

    /**
     * Private; bind is the only caller. It passes the views in the same order as the parameters.
     * Several parameters share a type (five LinearLayouts), so the compiler would not catch two of
     * them swapped.
     */
    private MineActivityMineInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMineAuth, @NonNull ImageView ivMineAvatar,
            @NonNull LinearLayout llMineAuth, @NonNull LinearLayout llMineAvatar,
            @NonNull LinearLayout llMineMoblie, @NonNull LinearLayout llMineNickname,
            @NonNull LinearLayout llMineUpdate, @NonNull TextView tvMineAddress,
            @NonNull TextView tvMineFamily, @NonNull TextView tvMineMoblie,
            @NonNull TextView tvMineNickname, @NonNull ImageView tvMineUpdate) {
        this.rootView = rootView;
        this.ivMineAuth = ivMineAuth;
        this.ivMineAvatar = ivMineAvatar;
        this.llMineAuth = llMineAuth;
        this.llMineAvatar = llMineAvatar;
        this.llMineMoblie = llMineMoblie;
        this.llMineNickname = llMineNickname;
        this.llMineUpdate = llMineUpdate;
        this.tvMineAddress = tvMineAddress;
        this.tvMineFamily = tvMineFamily;
        this.tvMineMoblie = tvMineMoblie;
        this.tvMineNickname = tvMineNickname;
        this.tvMineUpdate = tvMineUpdate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without layout params from a parent, so layout_ attributes
        // on the XML root have no effect.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view below keeps the returned view the
        // layout's own root, which bind needs. Inflating with attach true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.mine_activity_mine_info, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityMineInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        // Trace: suppose the first four views exist but ll_mine_moblie does not. Then id holds
        // R.id.ll_mine_moblie when the break runs. The remaining seven lookups are skipped, and
        // the exception names that ID alone.
        missingId: {
            id = R.id.iv_mine_auth;
            ImageView ivMineAuth = rootView.findViewById(id);
            if (ivMineAuth == null) {
                break missingId;
            }

            id = R.id.iv_mine_avatar;
            ImageView ivMineAvatar = rootView.findViewById(id);
            if (ivMineAvatar == null) {
                break missingId;
            }

            id = R.id.ll_mine_auth;
            LinearLayout llMineAuth = rootView.findViewById(id);
            if (llMineAuth == null) {
                break missingId;
            }

            id = R.id.ll_mine_avatar;
            LinearLayout llMineAvatar = rootView.findViewById(id);
            if (llMineAvatar == null) {
                break missingId;
            }

            id = R.id.ll_mine_moblie;
            LinearLayout llMineMoblie = rootView.findViewById(id);
            if (llMineMoblie == null) {
                break missingId;
            }

            id = R.id.ll_mine_nickname;
            LinearLayout llMineNickname = rootView.findViewById(id);
            if (llMineNickname == null) {
                break missingId;
            }

            id = R.id.ll_mine_update;
            LinearLayout llMineUpdate = rootView.findViewById(id);
            if (llMineUpdate == null) {
                break missingId;
            }

            id = R.id.tv_mine_address;
            TextView tvMineAddress = rootView.findViewById(id);
            if (tvMineAddress == null) {
                break missingId;
            }

            id = R.id.tv_mine_family;
            TextView tvMineFamily = rootView.findViewById(id);
            if (tvMineFamily == null) {
                break missingId;
            }

            id = R.id.tv_mine_moblie;
            TextView tvMineMoblie = rootView.findViewById(id);
            if (tvMineMoblie == null) {
                break missingId;
            }

            id = R.id.tv_mine_nickname;
            TextView tvMineNickname = rootView.findViewById(id);
            if (tvMineNickname == null) {
                break missingId;
            }

            id = R.id.tv_mine_update;
            ImageView tvMineUpdate = rootView.findViewById(id);
            if (tvMineUpdate == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; another root type throws
            // ClassCastException here instead of the missing-view error.
            return new MineActivityMineInfoBinding((LinearLayout) rootView, ivMineAuth,
                    ivMineAvatar, llMineAuth, llMineAvatar, llMineMoblie, llMineNickname,
                    llMineUpdate, tvMineAddress, tvMineFamily, tvMineMoblie, tvMineNickname,
                    tvMineUpdate);
        }
        // getResourceName yields package:type/entry, which makes the missing view easy to find in
        // the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

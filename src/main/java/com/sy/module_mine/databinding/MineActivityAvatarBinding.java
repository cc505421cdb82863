/*
 * Binds the views of the mine_activity_avatar layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind, which finds each required child by id and
 * throws if one is absent. After bind returns, no view is looked up again.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * 头像界面
 */
public final class MineActivityAvatarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    // 用户头像
    @NonNull
    public final ImageView ivMineAvatar;

    @NonNull
    public final TextView tvMineAvatar;

    /**
     * Private, so an instance only comes from bind, after every view has been found non-null.
     */
    private MineActivityAvatarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMineAvatar,
        @NonNull TextView tvMineAvatar) {
        this.rootView = rootView;
        this.ivMineAvatar = ivMineAvatar;
        this.tvMineAvatar = tvMineAvatar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MineActivityAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot always false, so parent only supplies layout params. When
     * attachToParent is true the view is added afterwards, and parent must then be non-null.
     */
    public static MineActivityAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        @NonNull View view = inflater.inflate(R.layout.mine_activity_avatar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MineActivityAvatarBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, used in the error message
        int id;
        // Lookups run in field order, and the first one that returns null breaks out with id still
        // naming it; e.g. a missing tv_mine_avatar leaves id = R.id.tv_mine_avatar for the
        // message.
        missingId: {
            id = R.id.iv_mine_avatar;
            ImageView ivMineAvatar = (ImageView) view.findViewById(id);
            if (ivMineAvatar == null) {
                break missingId;
            }

            id = R.id.tv_mine_avatar;
            TextView tvMineAvatar = (TextView) view.findViewById(id);
            if (tvMineAvatar == null) {
                break missingId;
            }

            return new MineActivityAvatarBinding((LinearLayout) view, ivMineAvatar, tvMineAvatar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

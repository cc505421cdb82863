/*
 * Binds the city_dialog_auth layout's root ConstraintLayout and its eleven required child views to
 * final fields. The inflate overloads build the tree from that layout and delegate to bind. bind
 * looks each child up by ID in a fixed order and only then constructs the binding. A missing child
 * ends the process with a NullPointerException naming its resource.
 */
package com.mivaza.module_city_code.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivaza.module_city_code.R;

/**
 * All fields are final and non-null, since bind is the only path to the private constructor.
 */
public final class CityDialogAuthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCityAvatar;

    @NonNull
    public final ImageView ivCityDismiss;

    @NonNull
    public final ImageView ivCityType;

    @NonNull
    public final TextView tvCityAllow;

    @NonNull
    public final TextView tvCityInfo;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvCityRefuse;

    @NonNull
    public final TextView tvCityTips;

    @NonNull
    public final TextView tvCityType;

    @NonNull
    public final View viewCityBottom;

    @NonNull
    public final View viewCityTop;

    /**
     * Only copies arguments; all checking happens in bind beforehand.
     */
    private CityDialogAuthBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCityAvatar, @NonNull ImageView ivCityDismiss,
            @NonNull ImageView ivCityType, @NonNull TextView tvCityAllow, @NonNull TextView tvCityInfo,
            @NonNull TextView tvCityName, @NonNull TextView tvCityRefuse, @NonNull TextView tvCityTips,
            @NonNull TextView tvCityType, @NonNull View viewCityBottom, @NonNull View viewCityTop) {
        this.rootView = rootView;
        this.ivCityAvatar = ivCityAvatar;
        this.ivCityDismiss = ivCityDismiss;
        this.ivCityType = ivCityType;
        this.tvCityAllow = tvCityAllow;
        this.tvCityInfo = tvCityInfo;
        this.tvCityName = tvCityName;
        this.tvCityRefuse = tvCityRefuse;
        this.tvCityTips = tvCityTips;
        this.tvCityType = tvCityType;
        this.viewCityBottom = viewCityBottom;
        this.viewCityTop = viewCityTop;
    }

    /**
     * Returns the ConstraintLayout passed to bind; this class keeps no separate field for it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityDialogAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise. The inflater is given parent just to build the root's LayoutParams, with
     * attachToRoot always false so that it returns the layout root.
     */
    @NonNull
    public static CityDialogAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_dialog_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attaching was requested, the dialog root is already inside parent at this point, even
        // if bind then throws.
        return bind(root);
    }

    /**
     * rootView is cast to ConstraintLayout only at construction, after all eleven lookups pass. A
     * wrong root type therefore surfaces as ClassCastException only when every child was found;
     * any missing child is reported first.
     */
    @NonNull
    public static CityDialogAuthBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Lookups run in a fixed order and stop at the first failure: if tv_city_allow and
        // view_city_top are both absent, only tv_city_allow is named.
        missingId: {
            id = R.id.iv_city_avatar;
            ImageView ivCityAvatar = rootView.findViewById(id);
            if (ivCityAvatar == null) {
                break missingId;
            }

            id = R.id.iv_city_dismiss;
            ImageView ivCityDismiss = rootView.findViewById(id);
            if (ivCityDismiss == null) {
                break missingId;
            }

            id = R.id.iv_city_type;
            ImageView ivCityType = rootView.findViewById(id);
            if (ivCityType == null) {
                break missingId;
            }

            id = R.id.tv_city_allow;
            TextView tvCityAllow = rootView.findViewById(id);
            if (tvCityAllow == null) {
                break missingId;
            }

            id = R.id.tv_city_info;
            TextView tvCityInfo = rootView.findViewById(id);
            if (tvCityInfo == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tv_city_refuse;
            TextView tvCityRefuse = rootView.findViewById(id);
            if (tvCityRefuse == null) {
                break missingId;
            }

            id = R.id.tv_city_tips;
            TextView tvCityTips = rootView.findViewById(id);
            if (tvCityTips == null) {
                break missingId;
            }

            id = R.id.tv_city_type;
            TextView tvCityType = rootView.findViewById(id);
            if (tvCityType == null) {
                break missingId;
            }

            id = R.id.view_city_bottom;
            View viewCityBottom = rootView.findViewById(id);
            if (viewCityBottom == null) {
                break missingId;
            }

            id = R.id.view_city_top;
            View viewCityTop = rootView.findViewById(id);
            if (viewCityTop == null) {
                break missingId;
            }

            return new CityDialogAuthBinding((ConstraintLayout) rootView, ivCityAvatar, ivCityDismiss,
                    ivCityType, tvCityAllow, tvCityInfo, tvCityName, tvCityRefuse, tvCityTips,
                    tvCityType, viewCityBottom, viewCityTop);
        }
        // getResourceName yields the package:type/entry name of the failed ID, for example one
        // ending in id/tv_city_allow in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the city_dialog_auth_hint layout, a ConstraintLayout root with five required children, to
 * final fields. Both inflate overloads build that layout and hand it to bind. bind looks up each
 * child by ID and builds the binding once all are found; otherwise it throws a
 * NullPointerException naming the first missing resource.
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

public final class CityDialogAuthHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCityBanner;

    @NonNull
    public final ImageView ivCityDismiss;

    @NonNull
    public final TextView tvCityHint;

    @NonNull
    public final TextView tvCityNegative;

    @NonNull
    public final TextView tvCityPositive;

    /**
     * Private so only bind, after its null checks, can create an instance.
     */
    private CityDialogAuthHintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCityBanner, @NonNull ImageView ivCityDismiss,
            @NonNull TextView tvCityHint, @NonNull TextView tvCityNegative,
            @NonNull TextView tvCityPositive) {
        this.rootView = rootView;
        this.ivCityBanner = ivCityBanner;
        this.ivCityDismiss = ivCityDismiss;
        this.tvCityHint = tvCityHint;
        this.tvCityNegative = tvCityNegative;
        this.tvCityPositive = tvCityPositive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CityDialogAuthHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * inflater always gets attachToRoot false, so bind receives the layout root, not parent.
     */
    @NonNull
    public static CityDialogAuthHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.city_dialog_auth_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout: the cast at construction throws ClassCastException
     * otherwise, though only after all five lookups succeed.
     */
    @NonNull
    public static CityDialogAuthHintBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // First failure wins: with tv_city_hint and tv_city_positive both absent, the message
        // names tv_city_hint and the later lookups never run.
        missingId: {
            id = R.id.iv_city_banner;
            ImageView ivCityBanner = rootView.findViewById(id);
            if (ivCityBanner == null) {
                break missingId;
            }

            id = R.id.iv_city_dismiss;
            ImageView ivCityDismiss = rootView.findViewById(id);
            if (ivCityDismiss == null) {
                break missingId;
            }

            id = R.id.tv_city_hint;
            TextView tvCityHint = rootView.findViewById(id);
            if (tvCityHint == null) {
                break missingId;
            }

            id = R.id.tv_city_negative;
            TextView tvCityNegative = rootView.findViewById(id);
            if (tvCityNegative == null) {
                break missingId;
            }

            id = R.id.tv_city_positive;
            TextView tvCityPositive = rootView.findViewById(id);
            if (tvCityPositive == null) {
                break missingId;
            }

            return new CityDialogAuthHintBinding((ConstraintLayout) rootView, ivCityBanner,
                    ivCityDismiss, tvCityHint, tvCityNegative, tvCityPositive);
        }
        // Turns the stored id into its package:type/entry resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the poster layout: a LinearLayout root holding a Banner and a download TextView. Both
 * inflate overloads end in bind. Bind finds the banner first, then the text view, and throws
 * naming the first one absent. The binding holds references only; loading banner images and
 * handling the download tap happen in calling code.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;
import com.youth.banner.Banner;

/**
 * 海报 mine_activity_poster
 */
public final class MineActivityPosterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Banner bannerMine;

    @NonNull
    public final TextView tvMineDownload;

    /**
     * Private; bind supplies both views after checking each for null.
     */
    private MineActivityPosterBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerMine,
            @NonNull TextView tvMineDownload) {
        this.rootView = rootView;
        this.bannerMine = bannerMine;
        this.tvMineDownload = tvMineDownload;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself for bind; attaching happens below if
        // requested.
        View root = inflater.inflate(R.layout.mine_activity_poster, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityPosterBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        missingId: {
            id = R.id.banner_mine;
            Banner bannerMine = rootView.findViewById(id);
            if (bannerMine == null) {
                break missingId;
            }

            id = R.id.tv_mine_download;
            TextView tvMineDownload = rootView.findViewById(id);
            if (tvMineDownload == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
            return new MineActivityPosterBinding((LinearLayout) rootView, bannerMine,
                    tvMineDownload);
        }
        // Converts the failing ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

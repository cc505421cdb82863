/*
 * Binds the nickname-edit layout: a LinearLayout root with an EditTextWithDel input and a TextView
 * save control. Both inflate overloads end in bind. Bind finds the input first, then the save
 * view, and throws naming the first ID not found. The binding stores only the references; reading
 * the input and handling the save tap is left to the caller.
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

import com.sy.commonres.view.EditTextWithDel;
import com.sy.module_mine.R;

/**
 * 昵称 mine_activity_nickname
 */
public final class MineActivityNicknameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextWithDel etMineNickname;

    @NonNull
    public final TextView tvMineNicknameSave;

    /**
     * Private; bind passes views it has already checked for null.
     */
    private MineActivityNicknameBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextWithDel etMineNickname, @NonNull TextView tvMineNicknameSave) {
        this.rootView = rootView;
        this.etMineNickname = etMineNickname;
        this.tvMineNicknameSave = tvMineNicknameSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation makes the call return the layout root itself, which bind then
        // casts.
        View root = inflater.inflate(R.layout.mine_activity_nickname, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityNicknameBinding bind(@NonNull View rootView) {
        // On the first missing view, leave the block and report its ID.
        int id;
        missingId: {
            id = R.id.et_mine_nickname;
            EditTextWithDel etMineNickname = rootView.findViewById(id);
            if (etMineNickname == null) {
                break missingId;
            }

            id = R.id.tv_mine_nickname_save;
            TextView tvMineNicknameSave = rootView.findViewById(id);
            if (tvMineNicknameSave == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout, or this cast throws ClassCastException.
            return new MineActivityNicknameBinding((LinearLayout) rootView, etMineNickname,
                    tvMineNicknameSave);
        }
        // Gives the package:type/entry name of the missing ID for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

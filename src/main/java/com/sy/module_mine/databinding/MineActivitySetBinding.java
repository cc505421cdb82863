/*
 * Builds a typed holder for the mine_activity_set layout: a LinearLayout root, a nested title
 * binding and thirteen TextViews. Both inflate overloads end in bind, and bind can also wrap a
 * tree that was inflated elsewhere. bind checks fourteen ids in a fixed order and constructs the
 * object only when all of them resolve, so no field of a returned instance is null. If a lookup
 * fails, it throws with that view's resource name.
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

/**
 * 设置
 */
public final class MineActivitySetBinding implements ViewBinding {
    /**
     * Private. getRoot returns it typed as LinearLayout, which is narrower than the View that
     * ViewBinding declares, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;
  
  /**
   * Wraps the included title view in its own binding. Its inner views are reached as appbar's
   * fields, not by looking them up on the root.
   */
  @NonNull
  public final MineIncludeTitleBinding appbar;
  
  @NonNull
  public final TextView tvMineAbout;
  
  @NonNull
  public final TextView tvMineClearCache;
  
  @NonNull
  public final TextView tvMineFeedback;
  
  @NonNull
  public final TextView tvMineInfo;
  
  @NonNull
  public final TextView tvMineLoginInfo;
  
  @NonNull
  public final TextView tvMineLoginSet;
  
  @NonNull
  public final TextView tvMineLogout;
  
  @NonNull
  public final TextView tvMineLogoutUser;
  
  @NonNull
  public final TextView tvMinePermissions;
  
  @NonNull
  public final TextView tvMinePoster;
  
  @NonNull
  public final TextView tvMineSdk;
  
  @NonNull
  public final TextView tvMineTest;
  
  @NonNull
  public final TextView tvMineVersion;
  
  private MineActivitySetBinding(@NonNull LinearLayout rootView,
      @NonNull MineIncludeTitleBinding appbar, @NonNull TextView tvMineAbout,
      @NonNull TextView tvMineClearCache, @NonNull TextView tvMineFeedback,
      @NonNull TextView tvMineInfo, @NonNull TextView tvMineLoginInfo,
      @NonNull TextView tvMineLoginSet, @NonNull TextView tvMineLogout,
      @NonNull TextView tvMineLogoutUser, @NonNull TextView tvMinePermissions,
      @NonNull TextView tvMinePoster, @NonNull TextView tvMineSdk, @NonNull TextView tvMineTest,
      @NonNull TextView tvMineVersion) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.tvMineAbout = tvMineAbout;
    this.tvMineClearCache = tvMineClearCache;
    this.tvMineFeedback = tvMineFeedback;
    this.tvMineInfo = tvMineInfo;
    this.tvMineLoginInfo = tvMineLoginInfo;
    this.tvMineLoginSet = tvMineLoginSet;
    this.tvMineLogout = tvMineLogout;
    this.tvMineLogoutUser = tvMineLogoutUser;
    this.tvMinePermissions = tvMinePermissions;
    this.tvMinePoster = tvMinePoster;
    this.tvMineSdk = tvMineSdk;
    this.tvMineTest = tvMineTest;
    this.tvMineVersion = tvMineVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; the binding never replaces or re-inflates it.
    return rootView;
  }

  @NonNull
  public static MineActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller must add the returned root to a window or
    // container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater create layout params of the right type while false
    // keeps the root detached. This avoids attaching twice when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_activity_set, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null, since addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, so only the first missing id is reported. For example, if both
    // tv_mine_logout and tv_mine_version are absent, the break at tv_mine_logout leaves id set to
    // it, and tv_mine_version is never checked.
    missingId: {
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before later views are checked. If a later
      // lookup fails, this nested binding is simply dropped.
      MineIncludeTitleBinding binding_appbar = MineIncludeTitleBinding.bind(appbar);

      id = R.id.tv_mine_about;
      TextView tvMineAbout = rootView.findViewById(id);
      if (tvMineAbout == null) {
        break missingId;
      }

      id = R.id.tv_mine_clear_cache;
      TextView tvMineClearCache = rootView.findViewById(id);
      if (tvMineClearCache == null) {
        break missingId;
      }

      id = R.id.tv_mine_feedback;
      TextView tvMineFeedback = rootView.findViewById(id);
      if (tvMineFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mine_info;
      TextView tvMineInfo = rootView.findViewById(id);
      if (tvMineInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_login_info;
      TextView tvMineLoginInfo = rootView.findViewById(id);
      if (tvMineLoginInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_login_set;
      TextView tvMineLoginSet = rootView.findViewById(id);
      if (tvMineLoginSet == null) {
        break missingId;
      }

      id = R.id.tv_mine_logout;
      TextView tvMineLogout = rootView.findViewById(id);
      if (tvMineLogout == null) {
        break missingId;
      }

      id = R.id.tv_mine_logout_user;
      TextView tvMineLogoutUser = rootView.findViewById(id);
      if (tvMineLogoutUser == null) {
        break missingId;
      }

      id = R.id.tv_mine_permissions;
      TextView tvMinePermissions = rootView.findViewById(id);
      if (tvMinePermissions == null) {
        break missingId;
      }

      id = R.id.tv_mine_poster;
      TextView tvMinePoster = rootView.findViewById(id);
      if (tvMinePoster == null) {
        break missingId;
      }

      id = R.id.tv_mine_sdk;
      TextView tvMineSdk = rootView.findViewById(id);
      if (tvMineSdk == null) {
        break missingId;
      }

      id = R.id.tv_mine_test;
      TextView tvMineTest = rootView.findViewById(id);
      if (tvMineTest == null) {
        break missingId;
      }

      id = R.id.tv_mine_version;
      TextView tvMineVersion = rootView.findViewById(id);
      if (tvMineVersion == null) {
        break missingId;
      }

      // The cast needs the root view itself to be a LinearLayout; a root of another type fails
      // here with ClassCastException, even when all the lookups succeeded.
      return new MineActivitySetBinding((LinearLayout) rootView, binding_appbar, tvMineAbout,
          tvMineClearCache, tvMineFeedback, tvMineInfo, tvMineLoginInfo, tvMineLoginSet,
          tvMineLogout, tvMineLogoutUser, tvMinePermissions, tvMinePoster, tvMineSdk, tvMineTest,
          tvMineVersion);
    }
    // id now holds the id whose lookup returned null, and getResourceName renders it as
    // package:type/entry for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the mine_activity_license_search layout: a LinearLayout root holding an
 * EditText, a RecyclerView and a TextView. Inflation through either overload ends in bind, and
 * bind checks the three ids in order before calling the private constructor, throwing a
 * NullPointerException with the first missing id's name.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityLicenseSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so callers can read and watch its text without casting.
   */
  @NonNull
  public final EditText etLicenseSearch;

  @NonNull
  public final RecyclerView rvLicenseAdd;

  @NonNull
  public final TextView tvLicenseSearchCancel;

  /**
   * Stores the four views in the final fields; only bind invokes it, after every lookup has
   * succeeded.
   */
  private MineActivityLicenseSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etLicenseSearch, @NonNull RecyclerView rvLicenseAdd,
      @NonNull TextView tvLicenseSearchCancel) {
    this.rootView = rootView;
    this.etLicenseSearch = etLicenseSearch;
    this.rvLicenseAdd = rvLicenseAdd;
    this.tvLicenseSearchCancel = tvLicenseSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLicenseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, leaving the caller to place the returned root, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLicenseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand afterwards only when attachToParent is true, so parent may be null
    // only when attaching is not requested.
    View root = inflater.inflate(R.layout.mine_activity_license_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityLicenseSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is updated before each search, so at a break it holds the id that came back null; with
    // only tv_license_search_cancel missing, the first two lookups pass and the message names that
    // id.
    missingId: {
      id = R.id.et_license_search;
      EditText etLicenseSearch = rootView.findViewById(id);
      if (etLicenseSearch == null) {
        break missingId;
      }

      id = R.id.rv_license_add;
      RecyclerView rvLicenseAdd = rootView.findViewById(id);
      if (rvLicenseAdd == null) {
        break missingId;
      }

      id = R.id.tv_license_search_cancel;
      TextView tvLicenseSearchCancel = rootView.findViewById(id);
      if (tvLicenseSearchCancel == null) {
        break missingId;
      }

      // Succeeds only if the layout root itself is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MineActivityLicenseSearchBinding((LinearLayout) rootView, etLicenseSearch,
          rvLicenseAdd, tvLicenseSearchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the login_activity_state_selector layout: a search EditText, a
 * RecyclerView and a SideBarLayout under a LinearLayout root. The inflate overloads build the tree
 * and pass it to bind, which needs all three IDs present before it returns an instance.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.SideBarLayout;
import com.sy.module_login.R;

public final class LoginActivityStateSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView loginRv;

  @NonNull
  public final SideBarLayout sidebar;

  private LoginActivityStateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView loginRv, @NonNull SideBarLayout sidebar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.loginRv = loginRv;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityStateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityStateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; when attachToParent is true,
    // the root is added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.login_activity_state_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityStateSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go et_search, login_rv, sidebar. If login_rv is absent, the block breaks with id on
    // login_rv and sidebar is never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.login_rv;
      RecyclerView loginRv = rootView.findViewById(id);
      if (loginRv == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarLayout sidebar = rootView.findViewById(id);
      if (sidebar == null) {
        break missingId;
      }

      // Reached only if all three views exist; the root must be a LinearLayout for the cast.
      return new LoginActivityStateSelectorBinding((LinearLayout) rootView, etSearch, loginRv,
          sidebar);
    }
    // Builds the error from the resource name of the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

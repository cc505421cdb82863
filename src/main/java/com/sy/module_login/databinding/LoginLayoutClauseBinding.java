/*
 * Holds typed references to the login_layout_clause layout, whose root is a Toolbar containing a
 * RelativeLayout. inflate inflates the layout and passes the root to bind. bind looks up the one
 * child and throws a NullPointerException naming toolbar_back if it is absent.
 */
package com.sy.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sy.module_login.R;

public final class LoginLayoutClauseBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The root view itself, cast in bind; it is the same object getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  private LoginLayoutClauseBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBack) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.login_layout_clause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutClauseBinding bind(@NonNull View rootView) {
    // The root is used as the toolbar without a lookup; the cast throws ClassCastException if the
    // layout's root is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    // With only one lookup there is no labelled block; the failure is thrown right here.
    int id = R.id.toolbar_back;
    RelativeLayout toolbarBack = rootView.findViewById(id);
    if (toolbarBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LoginLayoutClauseBinding((Toolbar) rootView, toolbar, toolbarBack);
  }
}

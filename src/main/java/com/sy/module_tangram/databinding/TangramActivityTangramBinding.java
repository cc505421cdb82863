/*
 * Binds the main tangram layout: a ConstraintLayout root with a Toolbar, a back ImageView, a title
 * TextView, a CheckBox and a RecyclerView. The inflate overloads inflate that layout and pass the
 * root to bind, which resolves all five children by ID before building the binding. bind can also
 * wrap a tree inflated elsewhere.
 */
package com.sy.module_tangram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_tangram.R;

public final class TangramActivityTangramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTopicToolbarRight;

  @NonNull
  public final ImageView ivTopicBack;

  @NonNull
  public final RecyclerView rvTangram;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTopicToolbar;

  /**
   * Private, so bind is its only caller, and no field of an instance is ever null.
   */
  private TangramActivityTangramBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTopicToolbarRight, @NonNull ImageView ivTopicBack,
      @NonNull RecyclerView rvTangram, @NonNull Toolbar toolbar, @NonNull TextView tvTopicToolbar) {
    this.rootView = rootView;
    this.cbTopicToolbarRight = cbTopicToolbarRight;
    this.ivTopicBack = ivTopicBack;
    this.rvTangram = rvTangram;
    this.toolbar = toolbar;
    this.tvTopicToolbar = tvTopicToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TangramActivityTangramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TangramActivityTangramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // parent is still passed when attach is false so the root gets layout params built from it.
    View root = inflater.inflate(R.layout.tangram_activity_tangram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TangramActivityTangramBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The five lookups run in declaration order. For example, if only rv_tangram is absent, the
      // checkbox and back-image checks pass, id becomes R.id.rv_tangram, and the break leaves with
      // it; the toolbar and title are never looked up.
      id = R.id.cb_topic_toolbar_right;
      // findViewById returns a generic type, so a view of the wrong class fails at this assignment
      // with ClassCastException. An absent view instead leads to the break below.
      CheckBox cbTopicToolbarRight = rootView.findViewById(id);
      if (cbTopicToolbarRight == null) {
        break missingId;
      }

      id = R.id.iv_topic_back;
      ImageView ivTopicBack = rootView.findViewById(id);
      if (ivTopicBack == null) {
        break missingId;
      }

      id = R.id.rv_tangram;
      RecyclerView rvTangram = rootView.findViewById(id);
      if (rvTangram == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_topic_toolbar;
      TextView tvTopicToolbar = rootView.findViewById(id);
      if (tvTopicToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a tree whose root is any other class throws
      // ClassCastException even after all five children were found.
      return new TangramActivityTangramBinding((ConstraintLayout) rootView, cbTopicToolbarRight,
          ivTopicBack, rvTangram, toolbar, tvTopicToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

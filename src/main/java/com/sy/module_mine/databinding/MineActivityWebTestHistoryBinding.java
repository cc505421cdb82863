/*
 * Builds a typed holder for the mine_activity_web_test_history layout, a LinearLayout root that
 * contains one RecyclerView. inflate creates the tree and calls bind, which checks that single id
 * and either returns the binding or throws with the view's resource name.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

/**
 * Holds only the root and the list view; both are set once in the private constructor and never
 * change.
 */
public final class MineActivityWebTestHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
  
  @NonNull
  public final RecyclerView rvWebHistory;
  
  private MineActivityWebTestHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvWebHistory) {
    this.rootView = rootView;
    this.rvWebHistory = rvWebHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityWebTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityWebTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent decides the root's layout params, and false leaves attaching to the explicit addView
    // call.
    View root = inflater.inflate(R.layout.mine_activity_web_test_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityWebTestHistoryBinding bind(@NonNull View rootView) {
    // With only one view to find, a single null check replaces the labeled break block, and the
    // error path is inlined here.
    int id = R.id.rv_web_history;
    RecyclerView rvWebHistory = rootView.findViewById(id);
    if (rvWebHistory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root view passed in is not itself a LinearLayout.
    return new MineActivityWebTestHistoryBinding((LinearLayout) rootView, rvWebHistory);
  }
}

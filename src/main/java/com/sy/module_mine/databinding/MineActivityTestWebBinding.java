/*
 * Builds a typed holder for the mine_activity_test_web layout: a LinearLayout root, four
 * EditTextWithDel inputs and seven TextViews, none of them nested bindings. Both inflate overloads
 * create the tree and end in bind, which looks up eleven ids in declaration order and builds the
 * object only if every one resolves. A missing view stops the lookups at that point and raises an
 * exception that names its resource.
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
 * Instances are immutable: all fields are final, public ones are read directly, and the
 * constructor is reachable only from bind.
 */
public final class MineActivityTestWebBinding implements ViewBinding {
    /**
     * Kept private behind getRoot, which exposes it as a LinearLayout for adding to a container or
     * as screen content.
     */
    @NonNull
    private final LinearLayout rootView;
  
  @NonNull
  public final EditTextWithDel etTest;
  
  @NonNull
  public final EditTextWithDel etTestFile;
  
  @NonNull
  public final EditTextWithDel etTestLink;
  
  @NonNull
  public final EditTextWithDel etTestPage;
  
  @NonNull
  public final TextView tvTest;
  
  @NonNull
  public final TextView tvTestFile;
  
  @NonNull
  public final TextView tvTestLink;
  
  @NonNull
  public final TextView tvTestPage;
  
  @NonNull
  public final TextView tvTestWebPage;
  
  @NonNull
  public final TextView tvWebHistory;
  
  @NonNull
  public final TextView tvYst;
  
  /**
   * Arguments arrive in the same order as bind resolves them, and each has already passed a null
   * check there.
   */
  private MineActivityTestWebBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etTest, @NonNull EditTextWithDel etTestFile,
      @NonNull EditTextWithDel etTestLink, @NonNull EditTextWithDel etTestPage,
      @NonNull TextView tvTest, @NonNull TextView tvTestFile, @NonNull TextView tvTestLink,
      @NonNull TextView tvTestPage, @NonNull TextView tvTestWebPage,
      @NonNull TextView tvWebHistory, @NonNull TextView tvYst) {
    this.rootView = rootView;
    this.etTest = etTest;
    this.etTestFile = etTestFile;
    this.etTestLink = etTestLink;
    this.etTestPage = etTestPage;
    this.tvTest = tvTest;
    this.tvTestFile = tvTestFile;
    this.tvTestLink = tvTestLink;
    this.tvTestPage = tvTestPage;
    this.tvTestWebPage = tvTestWebPage;
    this.tvWebHistory = tvWebHistory;
    this.tvYst = tvYst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTestWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no layout params from a parent
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because false is passed; parent only decides what layout
    // params the root gets.
    View root = inflater.inflate(R.layout.mine_activity_test_web, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails at this call, so callers that attach
      // must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTestWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every lookup one shared exit. A break carries the current id to the
    // throw after the block, and a return inside it skips the throw entirely.
    missingId: {
      // Starts the eleven sequential checks; id is overwritten before each lookup, so after a
      // break it always names the view that failed.
      id = R.id.et_test;
      EditTextWithDel etTest = rootView.findViewById(id);
      if (etTest == null) {
        break missingId;
      }

      id = R.id.et_test_file;
      EditTextWithDel etTestFile = rootView.findViewById(id);
      if (etTestFile == null) {
        break missingId;
      }

      id = R.id.et_test_link;
      EditTextWithDel etTestLink = rootView.findViewById(id);
      if (etTestLink == null) {
        break missingId;
      }

      id = R.id.et_test_page;
      EditTextWithDel etTestPage = rootView.findViewById(id);
      if (etTestPage == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_test_file;
      TextView tvTestFile = rootView.findViewById(id);
      if (tvTestFile == null) {
        break missingId;
      }

      id = R.id.tv_test_link;
      TextView tvTestLink = rootView.findViewById(id);
      if (tvTestLink == null) {
        break missingId;
      }

      id = R.id.tv_test_page;
      TextView tvTestPage = rootView.findViewById(id);
      if (tvTestPage == null) {
        break missingId;
      }

      id = R.id.tv_test_web_page;
      TextView tvTestWebPage = rootView.findViewById(id);
      if (tvTestWebPage == null) {
        break missingId;
      }

      id = R.id.tv_web_history;
      TextView tvWebHistory = rootView.findViewById(id);
      if (tvWebHistory == null) {
        break missingId;
      }

      id = R.id.tv_yst;
      TextView tvYst = rootView.findViewById(id);
      if (tvYst == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a LinearLayout, otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new MineActivityTestWebBinding((LinearLayout) rootView, etTest, etTestFile, etTestLink,
          etTestPage, tvTest, tvTestFile, tvTestLink, tvTestPage, tvTestWebPage, tvWebHistory,
          tvYst);
    }
    // Converts the failing numeric id into its resource name (package:type/entry) for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

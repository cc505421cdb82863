/*
 * Gives typed access to the views of the topic_activity_special_area layout: a LinearLayout root
 * holding a toolbar, its title text, a right-side checkbox, a back image, a second image and a
 * RecyclerView. A caller either inflates the layout, which then binds it, or binds a view that is
 * already inflated. Binding finds each child by id once, so later access needs no lookups. If a
 * child is absent, binding fails and names the first missing view.
 */
package com.sy.module_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_topic.R;

/**
 * Instances are created only through bind, so every public field holds a view that was actually
 * found under the root.
 */
public final class TopicActivitySpecialAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbTopicToolbarRight;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivTopicBack;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTopicToolbar;

  private TopicActivitySpecialAreaBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbTopicToolbarRight, @NonNull ImageView ivTopic,
      @NonNull ImageView ivTopicBack, @NonNull RecyclerView rvTopic, @NonNull Toolbar toolbar,
      @NonNull TextView tvTopicToolbar) {
    this.rootView = rootView;
    this.cbTopicToolbarRight = cbTopicToolbarRight;
    this.ivTopic = ivTopic;
    this.ivTopicBack = ivTopicBack;
    this.rvTopic = rvTopic;
    this.toolbar = toolbar;
    this.tvTopicToolbar = tvTopicToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivitySpecialAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent, so the root gets no layout params from a container and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivitySpecialAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // is false, so attaching happens in the next step and the view is not added twice.
    View root = inflater.inflate(R.layout.topic_activity_special_area, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivitySpecialAreaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id always holds the view being tried. A break from this
    // labelled block therefore leaves id set to the first child that was not found.
    missingId: {
      id = R.id.cb_topic_toolbar_right;
      CheckBox cbTopicToolbarRight = rootView.findViewById(id);
      if (cbTopicToolbarRight == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.iv_topic_back;
      ImageView ivTopicBack = rootView.findViewById(id);
      if (ivTopicBack == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = rootView.findViewById(id);
      if (rvTopic == null) {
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

      // The cast requires the given view to be a LinearLayout. Any other root type throws
      // ClassCastException even when every child is present.
      return new TopicActivitySpecialAreaBinding((LinearLayout) rootView, cbTopicToolbarRight,
          ivTopic, ivTopicBack, rvTopic, toolbar, tvTopicToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a layout without a
    // toolbar reports that entry's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

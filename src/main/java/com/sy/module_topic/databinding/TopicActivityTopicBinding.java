/*
 * Gives typed access to the views of the topic_activity_topic layout: a ConstraintLayout root
 * holding a toolbar with a title, a checkbox and a back image, a head area, feedback and icon
 * images, three top slots, a NestedScrollView and a RecyclerView. A caller inflates the layout or
 * binds an existing view. bind resolves all nineteen children in one pass and keeps them in final
 * fields. If any child is absent, no binding is produced and the exception names the first missing
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_topic.R;

/**
 * The constructor is private, so the only way to get an instance is bind. Every field is therefore
 * a non-null view found under the bound root.
 */
public final class TopicActivityTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbTopicToolbarRight;

  @NonNull
  public final ImageView ivTopicBack;

  @NonNull
  public final ImageView ivTopicFeedback;

  @NonNull
  public final ImageView ivTopicHead;

  @NonNull
  public final ImageView ivTopicIcon;

  /**
   * The top-left, top-middle and top-right slots each have a LinearLayout, an ImageView and a
   * TextView with the same suffix. Code that handles one slot can use the matching sibling fields
   * for the others.
   */
  @NonNull
  public final ImageView ivTopicTopLeft;

  @NonNull
  public final ImageView ivTopicTopMiddle;

  @NonNull
  public final ImageView ivTopicTopRight;

  @NonNull
  public final LinearLayout llTopicHead;

  @NonNull
  public final LinearLayout llTopicTopLeft;

  @NonNull
  public final LinearLayout llTopicTopMiddle;

  @NonNull
  public final LinearLayout llTopicTopRight;

  @NonNull
  public final NestedScrollView nsvTopic;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTopicToolbar;

  @NonNull
  public final TextView tvTopicTopLeft;

  @NonNull
  public final TextView tvTopicTopMiddle;

  @NonNull
  public final TextView tvTopicTopRight;

  /**
   * Arguments arrive in the same alphabetical id order that bind uses for its lookups. Adding a
   * view means keeping the parameter list, the assignments and the call in bind in step.
   */
  private TopicActivityTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbTopicToolbarRight, @NonNull ImageView ivTopicBack,
      @NonNull ImageView ivTopicFeedback, @NonNull ImageView ivTopicHead,
      @NonNull ImageView ivTopicIcon, @NonNull ImageView ivTopicTopLeft,
      @NonNull ImageView ivTopicTopMiddle, @NonNull ImageView ivTopicTopRight,
      @NonNull LinearLayout llTopicHead, @NonNull LinearLayout llTopicTopLeft,
      @NonNull LinearLayout llTopicTopMiddle, @NonNull LinearLayout llTopicTopRight,
      @NonNull NestedScrollView nsvTopic, @NonNull RecyclerView rvTopic, @NonNull Toolbar toolbar,
      @NonNull TextView tvTopicToolbar, @NonNull TextView tvTopicTopLeft,
      @NonNull TextView tvTopicTopMiddle, @NonNull TextView tvTopicTopRight) {
    this.rootView = rootView;
    this.cbTopicToolbarRight = cbTopicToolbarRight;
    this.ivTopicBack = ivTopicBack;
    this.ivTopicFeedback = ivTopicFeedback;
    this.ivTopicHead = ivTopicHead;
    this.ivTopicIcon = ivTopicIcon;
    this.ivTopicTopLeft = ivTopicTopLeft;
    this.ivTopicTopMiddle = ivTopicTopMiddle;
    this.ivTopicTopRight = ivTopicTopRight;
    this.llTopicHead = llTopicHead;
    this.llTopicTopLeft = llTopicTopLeft;
    this.llTopicTopMiddle = llTopicTopMiddle;
    this.llTopicTopRight = llTopicTopRight;
    this.nsvTopic = nsvTopic;
    this.rvTopic = rvTopic;
    this.toolbar = toolbar;
    this.tvTopicToolbar = tvTopicToolbar;
    this.tvTopicTopLeft = tvTopicTopLeft;
    this.tvTopicTopMiddle = tvTopicTopMiddle;
    this.tvTopicTopRight = tvTopicTopRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment, so the root has no layout
   * params from a container.
   */
  @NonNull
  public static TopicActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that match the container type.
    // attachToRoot stays false so the root is added at most once, by the next step.
    View root = inflater.inflate(R.layout.topic_activity_topic, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup share one error path. id always holds the view
    // currently being sought, so a break leaves the id of the missing view behind.
    missingId: {
      // Lookups run alphabetically by id name. If both iv_topic_head and tv_topic_top_right are
      // missing, the error names iv_topic_head because it is checked first.
      id = R.id.cb_topic_toolbar_right;
      CheckBox cbTopicToolbarRight = rootView.findViewById(id);
      if (cbTopicToolbarRight == null) {
        break missingId;
      }

      id = R.id.iv_topic_back;
      ImageView ivTopicBack = rootView.findViewById(id);
      if (ivTopicBack == null) {
        break missingId;
      }

      id = R.id.iv_topic_feedback;
      ImageView ivTopicFeedback = rootView.findViewById(id);
      if (ivTopicFeedback == null) {
        break missingId;
      }

      id = R.id.iv_topic_head;
      ImageView ivTopicHead = rootView.findViewById(id);
      if (ivTopicHead == null) {
        break missingId;
      }

      id = R.id.iv_topic_icon;
      ImageView ivTopicIcon = rootView.findViewById(id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.iv_topic_top_left;
      ImageView ivTopicTopLeft = rootView.findViewById(id);
      if (ivTopicTopLeft == null) {
        break missingId;
      }

      id = R.id.iv_topic_top_middle;
      ImageView ivTopicTopMiddle = rootView.findViewById(id);
      if (ivTopicTopMiddle == null) {
        break missingId;
      }

      id = R.id.iv_topic_top_right;
      ImageView ivTopicTopRight = rootView.findViewById(id);
      if (ivTopicTopRight == null) {
        break missingId;
      }

      id = R.id.ll_topic_head;
      LinearLayout llTopicHead = rootView.findViewById(id);
      if (llTopicHead == null) {
        break missingId;
      }

      id = R.id.ll_topic_top_left;
      LinearLayout llTopicTopLeft = rootView.findViewById(id);
      if (llTopicTopLeft == null) {
        break missingId;
      }

      id = R.id.ll_topic_top_middle;
      LinearLayout llTopicTopMiddle = rootView.findViewById(id);
      if (llTopicTopMiddle == null) {
        break missingId;
      }

      id = R.id.ll_topic_top_right;
      LinearLayout llTopicTopRight = rootView.findViewById(id);
      if (llTopicTopRight == null) {
        break missingId;
      }

      // The scroll view and the list are bound as separate fields. Callers get both containers
      // directly rather than reaching one through the other.
      id = R.id.nsv_topic;
      NestedScrollView nsvTopic = rootView.findViewById(id);
      if (nsvTopic == null) {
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

      id = R.id.tv_topic_top_left;
      TextView tvTopicTopLeft = rootView.findViewById(id);
      if (tvTopicTopLeft == null) {
        break missingId;
      }

      id = R.id.tv_topic_top_middle;
      TextView tvTopicTopMiddle = rootView.findViewById(id);
      if (tvTopicTopMiddle == null) {
        break missingId;
      }

      id = R.id.tv_topic_top_right;
      TextView tvTopicTopRight = rootView.findViewById(id);
      if (tvTopicTopRight == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout. Binding a view with another
      // root type throws ClassCastException after all lookups succeed.
      return new TopicActivityTopicBinding((ConstraintLayout) rootView, cbTopicToolbarRight,
          ivTopicBack, ivTopicFeedback, ivTopicHead, ivTopicIcon, ivTopicTopLeft, ivTopicTopMiddle,
          ivTopicTopRight, llTopicHead, llTopicTopLeft, llTopicTopMiddle, llTopicTopRight,
          nsvTopic, rvTopic, toolbar, tvTopicToolbar, tvTopicTopLeft, tvTopicTopMiddle,
          tvTopicTopRight);
    }
    // The id becomes its package:type/entry resource name for the message. This step is reached
    // only through a break, so id is always a real id that was just looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

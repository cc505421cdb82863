/*
 * Gives typed access to the topic_item_topic_a layout, a ConstraintLayout root with two TextViews.
 * A caller inflates the layout, optionally into a parent, or binds an existing view. bind finds
 * both text views once and throws if either is absent, so each instance holds two non-null views
 * ready for a list adapter or any other caller to fill.
 */
package com.sy.module_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_topic.R;

public final class TopicItemTopicABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicItem;

  @NonNull
  public final TextView tvTopicMoreItem;

  private TopicItemTopicABinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTopicItem, @NonNull TextView tvTopicMoreItem) {
    this.rootView = rootView;
    this.tvTopicItem = tvTopicItem;
    this.tvTopicMoreItem = tvTopicMoreItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root. Attaching is handled separately below, so
    // with attachToParent false the item is left for the caller to add, for example by a
    // RecyclerView.
    View root = inflater.inflate(R.layout.topic_item_topic_a, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // tv_topic_item is checked before tv_topic_more_item. If both are missing, the error names
    // tv_topic_item.
    missingId: {
      id = R.id.tv_topic_item;
      TextView tvTopicItem = rootView.findViewById(id);
      if (tvTopicItem == null) {
        break missingId;
      }

      id = R.id.tv_topic_more_item;
      TextView tvTopicMoreItem = rootView.findViewById(id);
      if (tvTopicMoreItem == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new TopicItemTopicABinding((ConstraintLayout) rootView, tvTopicItem, tvTopicMoreItem);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

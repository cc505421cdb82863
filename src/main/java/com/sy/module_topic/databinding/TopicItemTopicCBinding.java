/*
 * Gives typed access to the topic_item_topic_c layout, a LinearLayout root with one TextView. A
 * caller inflates the layout, optionally into a parent, or binds an existing view. bind looks the
 * text view up once and throws, naming its id, when it is absent.
 */
package com.sy.module_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.module_topic.R;

public final class TopicItemTopicCBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTopicItem;

  private TopicItemTopicCBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTopicItem) {
    this.rootView = rootView;
    this.tvTopicItem = tvTopicItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attachment is left to the next step, so the
    // root is never added during inflation itself.
    View root = inflater.inflate(R.layout.topic_item_topic_c, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicCBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The one lookup uses the labelled block so that a missing tv_topic_item leaves its id set for
    // the error path.
    missingId: {
      id = R.id.tv_topic_item;
      TextView tvTopicItem = rootView.findViewById(id);
      if (tvTopicItem == null) {
        break missingId;
      }

      // This layout's root must be a LinearLayout, unlike the ConstraintLayout roots of the other
      // item layouts. A mismatched view throws ClassCastException.
      return new TopicItemTopicCBinding((LinearLayout) rootView, tvTopicItem);
    }
    // Runs only after the text view was not found, and turns its id into the resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the topic_item_topic layout, whose ConstraintLayout root has no bound children. Inflating
 * parses the layout and then binds it. Binding only checks and casts the root.
 */
package com.sy.module_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sy.module_topic.R;

public final class TopicItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TopicItemTopicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_topic, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemTopicBinding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, and casting null succeeds. Without this
    // check a null argument would yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout and throws ClassCastException for any other view type.
    return new TopicItemTopicBinding((ConstraintLayout) rootView);
  }
}

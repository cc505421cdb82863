/*
 * Gives typed access to the topic_activity_topic_more layout, a LinearLayout root with one
 * RecyclerView. Inflating parses the layout and then binds it. Binding looks up the list once and
 * fails, naming the id, if it is absent.
 */
package com.sy.module_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_topic.R;

public final class TopicActivityTopicMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopicMore;

  private TopicActivityTopicMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopicMore) {
    this.rootView = rootView;
    this.rvTopicMore = rvTopicMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityTopicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToRoot is false, so attaching is done by the
    // next step when requested.
    View root = inflater.inflate(R.layout.topic_activity_topic_more, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityTopicMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The single lookup still uses the labelled-block pattern, so a missing rv_topic_more leaves
    // id set for the error path below.
    missingId: {
      id = R.id.rv_topic_more;
      RecyclerView rvTopicMore = rootView.findViewById(id);
      if (rvTopicMore == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. Another root type throws ClassCastException.
      return new TopicActivityTopicMoreBinding((LinearLayout) rootView, rvTopicMore);
    }
    // Reached only when the list was not found. The message names the id's resource entry instead
    // of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

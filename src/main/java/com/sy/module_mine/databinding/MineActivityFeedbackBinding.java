/*
 * Binds the mine_activity_feedback layout to an EditText, a RecyclerView and two TextViews under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which checks each id in
 * sequence and constructs the binding only if all four are present. A missing id stops the lookups
 * and raises a NullPointerException carrying the resource name of that id.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMineFeedback;

  @NonNull
  public final RecyclerView rvMineFeedback;

  @NonNull
  public final TextView tvMineFeedbackCount;

  @NonNull
  public final TextView tvMineFeedbackSubmit;

  /**
   * Stores the references bind has already checked; the argument order in bind has to follow this
   * parameter order, and the two TextView parameters could be swapped without a compile error.
   */
  private MineActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMineFeedback, @NonNull RecyclerView rvMineFeedback,
      @NonNull TextView tvMineFeedbackCount, @NonNull TextView tvMineFeedbackSubmit) {
    this.rootView = rootView;
    this.etMineFeedback = etMineFeedback;
    this.rvMineFeedback = rvMineFeedback;
    this.tvMineFeedbackCount = tvMineFeedbackCount;
    this.tvMineFeedbackSubmit = tvMineFeedbackSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the root is added to parent afterwards only if requested, which
   * requires parent to be non-null.
   */
  @NonNull
  public static MineActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from et_mine_feedback to tv_mine_feedback_submit. If both TextView ids were
   * missing, only tv_mine_feedback_count would appear in the exception, because the first null
   * ends the block.
   */
  @NonNull
  public static MineActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_mine_feedback;
      EditText etMineFeedback = rootView.findViewById(id);
      if (etMineFeedback == null) {
        break missingId;
      }

      id = R.id.rv_mine_feedback;
      RecyclerView rvMineFeedback = rootView.findViewById(id);
      if (rvMineFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mine_feedback_count;
      TextView tvMineFeedbackCount = rootView.findViewById(id);
      if (tvMineFeedbackCount == null) {
        break missingId;
      }

      id = R.id.tv_mine_feedback_submit;
      TextView tvMineFeedbackSubmit = rootView.findViewById(id);
      if (tvMineFeedbackSubmit == null) {
        break missingId;
      }

      return new MineActivityFeedbackBinding((LinearLayout) rootView, etMineFeedback, rvMineFeedback,
          tvMineFeedbackCount, tvMineFeedbackSubmit);
    }
    // getResourceName converts the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

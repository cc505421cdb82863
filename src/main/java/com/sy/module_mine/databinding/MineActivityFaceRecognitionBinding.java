/*
 * Binds the mine_activity_face_recognition layout, a LinearLayout root holding one required
 * TextView. inflate creates the tree and bind resolves that single id, so a failed bind always
 * reports tv_mine_submit.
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

import com.sy.module_mine.R;

public final class MineActivityFaceRecognitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMineSubmit;

  private MineActivityFaceRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMineSubmit) {
    this.rootView = rootView;
    this.tvMineSubmit = tvMineSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent, so a null parent is only valid when
   * attachToParent is false.
   */
  @NonNull
  public static MineActivityFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_face_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block has a single exit through break, taken only when tv_mine_submit is absent;
   * the lines after the block then turn that id into a readable name for the exception.
   */
  @NonNull
  public static MineActivityFaceRecognitionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the root of the layout.
      return new MineActivityFaceRecognitionBinding((LinearLayout) rootView, tvMineSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

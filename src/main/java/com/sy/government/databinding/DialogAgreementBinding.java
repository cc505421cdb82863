/*
 * Binds dialog_agreement: inflate loads the layout and bind looks up the three text views by ID,
 * failing with the missing view's resource name instead of returning a partly filled binding.
 */
package com.sy.government.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.government.R;

/**
 * View binding for dialog_agreement.
 */
public final class DialogAgreementBinding implements ViewBinding {
  /**
   * Cast in bind, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppContent;

  @NonNull
  public final TextView tvAppNegative;

  @NonNull
  public final TextView tvAppPositive;

  private DialogAgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAppContent,
      @NonNull TextView tvAppNegative, @NonNull TextView tvAppPositive) {
    this.rootView = rootView;
    this.tvAppContent = tvAppContent;
    this.tvAppNegative = tvAppNegative;
    this.tvAppPositive = tvAppPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; parent is still given to the inflater so the
    // root gets LayoutParams from it.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block with id still set to that view's ID, so
    // only a full set of views reaches the constructor.
    missingId: {
      id = R.id.tv_app_content;
      TextView tvAppContent = rootView.findViewById(id);
      if (tvAppContent == null) {
        break missingId;
      }

      id = R.id.tv_app_negative;
      TextView tvAppNegative = rootView.findViewById(id);
      if (tvAppNegative == null) {
        break missingId;
      }

      id = R.id.tv_app_positive;
      TextView tvAppPositive = rootView.findViewById(id);
      if (tvAppPositive == null) {
        break missingId;
      }

      return new DialogAgreementBinding((LinearLayout) rootView, tvAppContent, tvAppNegative,
          tvAppPositive);
    }
    // Reached only after a break; e.g. if tv_app_content and tv_app_negative are found but
    // tv_app_positive is not, the message names tv_app_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

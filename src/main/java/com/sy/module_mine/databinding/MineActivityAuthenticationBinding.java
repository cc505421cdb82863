/*
 * Binds the mine_activity_authentication layout: one EditText and three text views, looked up by
 * id under the LinearLayout root. inflate creates the tree and delegates to bind, which stops at
 * the first missing id and throws a NullPointerException naming it. Otherwise all four views are
 * returned as final, non-null fields.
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
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMineIdCard;

  @NonNull
  public final TextView tvMineCid;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineSubmit;

  private MineActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMineIdCard, @NonNull TextView tvMineCid, @NonNull TextView tvMineName,
      @NonNull TextView tvMineSubmit) {
    this.rootView = rootView;
    this.etMineIdCard = etMineIdCard;
    this.tvMineCid = tvMineCid;
    this.tvMineName = tvMineName;
    this.tvMineSubmit = tvMineSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored first so that, if the lookup returns null, the code after the labeled
      // block can turn it into a readable resource name.
      id = R.id.et_mine_id_card;
      EditText etMineIdCard = rootView.findViewById(id);
      if (etMineIdCard == null) {
        break missingId;
      }

      id = R.id.tv_mine_cid;
      TextView tvMineCid = rootView.findViewById(id);
      if (tvMineCid == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_submit;
      TextView tvMineSubmit = rootView.findViewById(id);
      if (tvMineSubmit == null) {
        break missingId;
      }

      // Reached only after all four lookups pass; the root must be a LinearLayout for this cast to
      // succeed.
      return new MineActivityAuthenticationBinding((LinearLayout) rootView, etMineIdCard, tvMineCid,
          tvMineName, tvMineSubmit);
    }
    // For a layout lacking tv_mine_cid, etMineIdCard is found, the next check breaks, and the
    // exception text ends with the resource name of tv_mine_cid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

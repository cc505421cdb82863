/*
 * Binds the address detail form's twelve child views plus its LinearLayout root. inflate builds
 * the layout and calls bind. bind resolves four EditTextWithDel inputs, a LinearLayout, a Switch
 * and six text views by id, in the order they are declared, and stops at the first one not found,
 * reporting it in a NullPointerException. Once the holder is constructed, every field is final and
 * non-null, so callers read input and attach handlers through these references.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sy.commonres.view.EditTextWithDel;
import com.sy.module_mine.R;

public final class MineActivityAddressDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and every lookup in bind searches from this
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithDel etMineAddressDetailAddress;

  @NonNull
  public final EditTextWithDel etMineAddressMobile;

  @NonNull
  public final EditTextWithDel etMineAddressName;

  @NonNull
  public final EditTextWithDel etMineAddressZipCode;

  @NonNull
  public final LinearLayout llMineCode;

  @NonNull
  public final Switch switchMineAddress;

  @NonNull
  public final TextView tvMineAddress;

  @NonNull
  public final TextView tvMineAddressAddress;

  @NonNull
  public final TextView tvMineAddressDelete;

  @NonNull
  public final TextView tvMineAddressSubmit;

  @NonNull
  public final TextView tvMineMobile;

  @NonNull
  public final TextView tvMineName;

  private MineActivityAddressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithDel etMineAddressDetailAddress,
      @NonNull EditTextWithDel etMineAddressMobile, @NonNull EditTextWithDel etMineAddressName,
      @NonNull EditTextWithDel etMineAddressZipCode, @NonNull LinearLayout llMineCode,
      @NonNull Switch switchMineAddress, @NonNull TextView tvMineAddress,
      @NonNull TextView tvMineAddressAddress, @NonNull TextView tvMineAddressDelete,
      @NonNull TextView tvMineAddressSubmit, @NonNull TextView tvMineMobile,
      @NonNull TextView tvMineName) {
    this.rootView = rootView;
    this.etMineAddressDetailAddress = etMineAddressDetailAddress;
    this.etMineAddressMobile = etMineAddressMobile;
    this.etMineAddressName = etMineAddressName;
    this.etMineAddressZipCode = etMineAddressZipCode;
    this.llMineCode = llMineCode;
    this.switchMineAddress = switchMineAddress;
    this.tvMineAddress = tvMineAddress;
    this.tvMineAddressAddress = tvMineAddressAddress;
    this.tvMineAddressDelete = tvMineAddressDelete;
    this.tvMineAddressSubmit = tvMineAddressSubmit;
    this.tvMineMobile = tvMineMobile;
    this.tvMineName = tvMineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent: the view is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so only its layout params apply. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mine_activity_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static MineActivityAddressDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, to name the missing
    // view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, so if two
      // views share an id, only the first one found is bound. The generic result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException.
      id = R.id.et_mine_address_detail_address;
      EditTextWithDel etMineAddressDetailAddress = rootView.findViewById(id);
      if (etMineAddressDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_mine_address_mobile;
      EditTextWithDel etMineAddressMobile = rootView.findViewById(id);
      if (etMineAddressMobile == null) {
        break missingId;
      }

      id = R.id.et_mine_address_name;
      EditTextWithDel etMineAddressName = rootView.findViewById(id);
      if (etMineAddressName == null) {
        break missingId;
      }

      id = R.id.et_mine_address_zip_code;
      EditTextWithDel etMineAddressZipCode = rootView.findViewById(id);
      if (etMineAddressZipCode == null) {
        break missingId;
      }

      id = R.id.ll_mine_code;
      LinearLayout llMineCode = rootView.findViewById(id);
      if (llMineCode == null) {
        break missingId;
      }

      id = R.id.switch_mine_address;
      Switch switchMineAddress = rootView.findViewById(id);
      if (switchMineAddress == null) {
        break missingId;
      }

      id = R.id.tv_mine_address;
      TextView tvMineAddress = rootView.findViewById(id);
      if (tvMineAddress == null) {
        break missingId;
      }

      id = R.id.tv_mine_address_address;
      TextView tvMineAddressAddress = rootView.findViewById(id);
      if (tvMineAddressAddress == null) {
        break missingId;
      }

      id = R.id.tv_mine_address_delete;
      TextView tvMineAddressDelete = rootView.findViewById(id);
      if (tvMineAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_mine_address_submit;
      TextView tvMineAddressSubmit = rootView.findViewById(id);
      if (tvMineAddressSubmit == null) {
        break missingId;
      }

      id = R.id.tv_mine_mobile;
      TextView tvMineMobile = rootView.findViewById(id);
      if (tvMineMobile == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = rootView.findViewById(id);
      if (tvMineName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new MineActivityAddressDetailBinding((LinearLayout) rootView,
          etMineAddressDetailAddress, etMineAddressMobile, etMineAddressName, etMineAddressZipCode,
          llMineCode, switchMineAddress, tvMineAddress, tvMineAddressAddress, tvMineAddressDelete,
          tvMineAddressSubmit, tvMineMobile, tvMineName);
    }
    // Example: if et_mine_address_zip_code is absent, the first three lookups succeed and id is
    // left at R.id.et_mine_address_zip_code. The message then reads the fixed prefix followed by
    // that id's fully qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

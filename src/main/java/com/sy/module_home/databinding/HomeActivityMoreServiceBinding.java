/*
 * Binds the home_activity_more_service layout to public final fields. Its LinearLayout root holds
 * a MagicIndicator, a SlidingTabLayout, two RecyclerViews and six TextViews. inflate creates the
 * tree and hands its root to bind. bind resolves each child by id in field order and either builds
 * the binding with all ten views or throws a NullPointerException naming the first id that was not
 * found.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.commonsdk.widget.SlidingTabLayout;
import com.sy.module_home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HomeActivityMoreServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final RecyclerView rvHomeMoreServiceMine;

  @NonNull
  public final SlidingTabLayout stlHome;

  @NonNull
  public final TextView tvHomeMoreServiceCancel;

  @NonNull
  public final TextView tvHomeMoreServiceEdit;

  @NonNull
  public final TextView tvHomeMoreServiceHint;

  @NonNull
  public final TextView tvHomeMoreServiceSave;

  @NonNull
  public final TextView tvHomeMyService;

  @NonNull
  public final TextView tvHomeTips;

  private HomeActivityMoreServiceBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvHome,
      @NonNull RecyclerView rvHomeMoreServiceMine, @NonNull SlidingTabLayout stlHome,
      @NonNull TextView tvHomeMoreServiceCancel, @NonNull TextView tvHomeMoreServiceEdit,
      @NonNull TextView tvHomeMoreServiceHint, @NonNull TextView tvHomeMoreServiceSave,
      @NonNull TextView tvHomeMyService, @NonNull TextView tvHomeTips) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rvHome = rvHome;
    this.rvHomeMoreServiceMine = rvHomeMoreServiceMine;
    this.stlHome = stlHome;
    this.tvHomeMoreServiceCancel = tvHomeMoreServiceCancel;
    this.tvHomeMoreServiceEdit = tvHomeMoreServiceEdit;
    this.tvHomeMoreServiceHint = tvHomeMoreServiceHint;
    this.tvHomeMoreServiceSave = tvHomeMoreServiceSave;
    this.tvHomeMyService = tvHomeMyService;
    this.tvHomeTips = tvHomeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root itself, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.home_activity_more_service, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws at this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMoreServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block. id keeps the id of the view that was
    // missing, which the code after the block turns into the error message.
    missingId: {
      // magicIndicator is checked first, so a layout lacking it fails here before any later view
      // is looked up.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.rv_home_more_service_mine;
      RecyclerView rvHomeMoreServiceMine = rootView.findViewById(id);
      if (rvHomeMoreServiceMine == null) {
        break missingId;
      }

      id = R.id.stl_home;
      // findViewById returns the view as the type of the assignment target. If the view with this
      // id is not a SlidingTabLayout, the assignment throws ClassCastException instead of taking
      // the missing-id path.
      SlidingTabLayout stlHome = rootView.findViewById(id);
      if (stlHome == null) {
        break missingId;
      }

      id = R.id.tv_home_more_service_cancel;
      TextView tvHomeMoreServiceCancel = rootView.findViewById(id);
      if (tvHomeMoreServiceCancel == null) {
        break missingId;
      }

      id = R.id.tv_home_more_service_edit;
      TextView tvHomeMoreServiceEdit = rootView.findViewById(id);
      if (tvHomeMoreServiceEdit == null) {
        break missingId;
      }

      id = R.id.tv_home_more_service_hint;
      TextView tvHomeMoreServiceHint = rootView.findViewById(id);
      if (tvHomeMoreServiceHint == null) {
        break missingId;
      }

      id = R.id.tv_home_more_service_save;
      TextView tvHomeMoreServiceSave = rootView.findViewById(id);
      if (tvHomeMoreServiceSave == null) {
        break missingId;
      }

      id = R.id.tv_home_my_service;
      TextView tvHomeMyService = rootView.findViewById(id);
      if (tvHomeMyService == null) {
        break missingId;
      }

      id = R.id.tv_home_tips;
      TextView tvHomeTips = rootView.findViewById(id);
      if (tvHomeTips == null) {
        break missingId;
      }

      // This is reached only when all ten views were found. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new HomeActivityMoreServiceBinding((LinearLayout) rootView, magicIndicator, rvHome,
          rvHomeMoreServiceMine, stlHome, tvHomeMoreServiceCancel, tvHomeMoreServiceEdit,
          tvHomeMoreServiceHint, tvHomeMoreServiceSave, tvHomeMyService, tvHomeTips);
    }
    // getResourceName maps the numeric id held in id to its name. For example, if tv_home_tips
    // alone were missing, the message would end with id/tv_home_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the home_activity_work_production layout's ImageView, RecyclerView and three TextViews,
 * under a LinearLayout root, to public final fields. inflate creates the tree and passes its root
 * to bind. bind looks each child up by id in field order and either returns a binding holding all
 * five or throws a NullPointerException naming the first id it could not find.
 */
package com.sy.module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sy.module_home.R;

public final class HomeActivityWorkProductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeBack;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvHomeExamine;

  @NonNull
  public final TextView tvHomeSubmit;

  @NonNull
  public final TextView tvHomeWorkProduction;

  private HomeActivityWorkProductionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeBack, @NonNull RecyclerView rvHome,
      @NonNull TextView tvHomeExamine, @NonNull TextView tvHomeSubmit,
      @NonNull TextView tvHomeWorkProduction) {
    this.rootView = rootView;
    this.ivHomeBack = ivHomeBack;
    this.rvHome = rvHome;
    this.tvHomeExamine = tvHomeExamine;
    this.tvHomeSubmit = tvHomeSubmit;
    this.tvHomeWorkProduction = tvHomeWorkProduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityWorkProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityWorkProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always gets the view it casts.
    View root = inflater.inflate(R.layout.home_activity_work_production, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityWorkProductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup jumps past the return to the error path. id is assigned before each
    // lookup so it names the missing view. Example: with iv_home_back present and rv_home absent,
    // id ends as R.id.rv_home.
    missingId: {
      // The back ImageView is looked up first, so its absence is reported even if later views are
      // missing too.
      id = R.id.iv_home_back;
      ImageView ivHomeBack = rootView.findViewById(id);
      if (ivHomeBack == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = rootView.findViewById(id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.tv_home_examine;
      TextView tvHomeExamine = rootView.findViewById(id);
      if (tvHomeExamine == null) {
        break missingId;
      }

      id = R.id.tv_home_submit;
      TextView tvHomeSubmit = rootView.findViewById(id);
      if (tvHomeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_home_work_production;
      TextView tvHomeWorkProduction = rootView.findViewById(id);
      if (tvHomeWorkProduction == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The root cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      return new HomeActivityWorkProductionBinding((LinearLayout) rootView, ivHomeBack, rvHome,
          tvHomeExamine, tvHomeSubmit, tvHomeWorkProduction);
    }
    // The numeric id is turned into its resource name so the exception shows which layout entry
    // was missing, for example one ending in id/tv_home_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

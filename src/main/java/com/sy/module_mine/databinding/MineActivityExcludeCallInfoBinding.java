/*
 * Binds the mine_activity_exclude_call_info layout to three typed child views under a LinearLayout
 * root. inflate creates the tree and passes it to bind, which resolves each id in turn and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.sy.module_mine.R;

public final class MineActivityExcludeCallInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMineData;

  /**
   * Declared as LinearLayoutCompat while llMineData is a plain LinearLayout; each field type must
   * match the view class in the layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llMineEmpty;

  @NonNull
  public final TextView tvMineInfo;

  private MineActivityExcludeCallInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMineData, @NonNull LinearLayoutCompat llMineEmpty,
      @NonNull TextView tvMineInfo) {
    this.rootView = rootView;
    this.llMineData = llMineData;
    this.llMineEmpty = llMineEmpty;
    this.tvMineInfo = tvMineInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached.
   */
  @NonNull
  public static MineActivityExcludeCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets inflate attach; when attachToParent is true the root is added with addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static MineActivityExcludeCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_activity_exclude_call_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that the exception after the block reports the id at which the
   * lookups stopped. The lookups stop at the first null.
   */
  @NonNull
  public static MineActivityExcludeCallInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_mine_data;
      LinearLayout llMineData = rootView.findViewById(id);
      if (llMineData == null) {
        break missingId;
      }

      id = R.id.ll_mine_empty;
      LinearLayoutCompat llMineEmpty = rootView.findViewById(id);
      if (llMineEmpty == null) {
        break missingId;
      }

      id = R.id.tv_mine_info;
      TextView tvMineInfo = rootView.findViewById(id);
      if (tvMineInfo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // LinearLayout.
      return new MineActivityExcludeCallInfoBinding((LinearLayout) rootView, llMineData,
          llMineEmpty, tvMineInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

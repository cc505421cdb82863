/*
 * Holds typed references to the views of the mine_fragment_matter_record layout under a
 * LinearLayout root: a CalendarLayout and CalendarView, three ImageViews, a month LinearLayout, a
 * NestedScrollView and a RecyclerView. Callers get a holder from inflate, which inflates and then
 * delegates to bind, or call bind directly on an already inflated tree. bind resolves the eight
 * IDs in a fixed order and either returns a fully populated holder or throws, so no field of a
 * returned holder is null.
 */
package com.sy.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sy.module_mine.R;

public final class MineFragmentMatterRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivMineExpand;

  @NonNull
  public final ImageView ivMineLast;

  @NonNull
  public final ImageView ivMineNext;

  @NonNull
  public final LinearLayout llMineMonth;

  @NonNull
  public final NestedScrollView nsvMine;

  @NonNull
  public final RecyclerView rvMine;

  private MineFragmentMatterRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivMineExpand, @NonNull ImageView ivMineLast,
      @NonNull ImageView ivMineNext, @NonNull LinearLayout llMineMonth,
      @NonNull NestedScrollView nsvMine, @NonNull RecyclerView rvMine) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivMineExpand = ivMineExpand;
    this.ivMineLast = ivMineLast;
    this.ivMineNext = ivMineNext;
    this.llMineMonth = llMineMonth;
    this.nsvMine = nsvMine;
    this.rvMine = rvMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMatterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMatterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done separately so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.mine_fragment_matter_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentMatterRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so on a break it still names the view that was not
    // found; for example, if iv_mine_last is absent, the first three lookups succeed, the block
    // exits there, the exception names iv_mine_last, and later views are never searched.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_mine_expand;
      ImageView ivMineExpand = rootView.findViewById(id);
      if (ivMineExpand == null) {
        break missingId;
      }

      id = R.id.iv_mine_last;
      ImageView ivMineLast = rootView.findViewById(id);
      if (ivMineLast == null) {
        break missingId;
      }

      id = R.id.iv_mine_next;
      ImageView ivMineNext = rootView.findViewById(id);
      if (ivMineNext == null) {
        break missingId;
      }

      id = R.id.ll_mine_month;
      LinearLayout llMineMonth = rootView.findViewById(id);
      if (llMineMonth == null) {
        break missingId;
      }

      id = R.id.nsv_mine;
      NestedScrollView nsvMine = rootView.findViewById(id);
      if (nsvMine == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = rootView.findViewById(id);
      if (rvMine == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type fails
      // with a ClassCastException after all lookups have succeeded.
      return new MineFragmentMatterRecordBinding((LinearLayout) rootView, calendarLayout,
          calendarView, ivMineExpand, ivMineLast, ivMineNext, llMineMonth, nsvMine, rvMine);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

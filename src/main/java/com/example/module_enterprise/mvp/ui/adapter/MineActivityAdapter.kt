/*
 * Supplies one youth Banner page per ActivityDetailBean, inflating enterprise_item_mine_activity
 * and filling in the title, sponsor, status and four times formatted by EnterpriseHelper.getValue.
 * Every bind also rebuilds the status badge and time-marker backgrounds, so a reused page keeps
 * nothing from a previous activity. BannerViewHolder adds no fields, so views are looked up by id
 * on each bind.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.ActivityDetailBean
import com.example.module_enterprise.utils.EnterpriseHelper
import com.sy.commonsdk.util.DrawableUtils
import com.youth.banner.adapter.BannerAdapter

class MineActivityAdapter  (data: List<ActivityDetailBean>) :
    BannerAdapter<ActivityDetailBean, MineActivityAdapter.BannerViewHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the banner's RecyclerView attaches the page itself;
        // attaching here would hand back an already attached view and fail.
        val view = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.enterprise_item_mine_activity,
                    parent,
                    false
                )
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder, item: ActivityDetailBean, position: Int, size: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_name_item).text = item.titleName
        // All four times pass through getValue instead of being shown raw.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_apply_start_time_value).text = EnterpriseHelper.getValue(item.enrollStartTime)
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_apply_end_time_value).text = EnterpriseHelper.getValue(item.enrollEndTime)
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_activity_start_time_value).text = EnterpriseHelper.getValue(item.activityStartTime)
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_activity_end_time_value).text = EnterpriseHelper.getValue(item.activityEndTime)
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_host_unit_value).text = item.sponsorsName

        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).text = item.activityStatusName
        // The status badge gets a left-to-right gradient between two colors, with the radius
        // values 6, 0, 6, 0 passed to DrawableUtils.
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_status_item).background = DrawableUtils.getRoundRectDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#8CDB72"),Color.parseColor("#5AC44A")),
            floatArrayOf(6f, 0f, 6f, 0f)
        )



        // Start markers share one color and end markers another, so the enrollment and activity
        // rows read the same way; 45 is the corner value handed to DrawableUtils.
        holder.itemView.findViewById<View>(R.id.iv_enterprise_start_time).background = DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#46A0FE"))
        holder.itemView.findViewById<View>(R.id.iv_enterprise_end_time).background = DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#F0B96D"))
        holder.itemView.findViewById<View>(R.id.iv_enterprise_activity_start_time).background = DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#46A0FE"))
        holder.itemView.findViewById<View>(R.id.iv_enterprise_activity_end_time).background = DrawableUtils.getRoundRectDrawable(45, Color.parseColor("#F0B96D"))
    }

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView);
}

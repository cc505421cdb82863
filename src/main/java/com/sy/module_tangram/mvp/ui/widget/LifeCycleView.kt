/*
 * Shows a two-pane menu as a Tangram cell, with groups on the left and the entries of the selected
 * group on the right. The init block inflates the layout, paints the backgrounds and then posts a
 * resize to half the app screen height. postBindView parses the cell's extras into a
 * TangramItemBean, fills LeftAdapter with its groups and fills RightAdapter with the first group's
 * children. A tap on the left moves the selection and swaps the right data, and a tap on the right
 * navigates. The isChecked flag on the shared beans is the only selection state, and
 * LeftAdapter.convert reads it to style each row.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.libra.Color
import com.sy.commonres.view.MyRecyclerView
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.DrawableUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.ScreenUtils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport

class LifeCycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle {
  init {
    LayoutInflater.from(context).inflate(R.layout.tangram_view_life_cycle, this, true)
    val llTangram: ConstraintLayout = findViewById(R.id.ll_tangram)
    llTangram.background = DrawableUtils.getRoundRectDrawable(
        GradientDrawable.Orientation.BR_TL,
        intArrayOf(Color.parseColor("#F4F9FF"), Color.parseColor("#E1EEFF")),
        floatArrayOf(6f, 6f, 6f, 6f)
    )
    val rvAppRight: MyRecyclerView = findViewById(R.id.rv_app_right)
    rvAppRight.background = DrawableUtils.getRoundRectDrawable(
        floatArrayOf(0f, 5f, 5f, 0f),
        ContextCompat.getColor(getContext(), R.color.public_white),
        true,
        0
    )
    // 高度设为屏幕高度的一半
    findViewById<ConstraintLayout>(R.id.ll_tangram).post {
      val llTangram: ConstraintLayout = findViewById(R.id.ll_tangram)
      val lp = llTangram.layoutParams?.apply {
        height = (ScreenUtils.getAppScreenHeight() / 2)
      }
      llTangram.layoutParams = lp
    }
  }

  override fun postBindView(cell: BaseCell<*>){
    // The cell's extras serialise to JSON, so this one bean carries every group, and each group
    // carries its own child list.
    val model = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean::class.java)
    val weeklyReportLeftAdapter = LeftAdapter()
    findViewById<RecyclerView>(R.id.rv_app_left).layoutManager = LinearLayoutManager(context)
    findViewById<RecyclerView>(R.id.rv_app_left).adapter = weeklyReportLeftAdapter
    // With a null or empty list nothing is checked and the right adapter is never given data, so
    // the right pane stays empty.
    if (!model.list.isNullOrEmpty()) {
      // The flag is set before setNewData so that the first bind already shows the first row
      // highlighted.
      model.list!!.first().isChecked=true
    }
    weeklyReportLeftAdapter.setNewData(model.list)
    val rightAdapter = RightAdapter()
    findViewById<MyRecyclerView>(R.id.rv_app_right).layoutManager = LinearLayoutManager(context)
    findViewById<MyRecyclerView>(R.id.rv_app_right).adapter = rightAdapter
    if (!model.list.isNullOrEmpty()) {
      rightAdapter.setNewData(model.list!!.first().list)
    }
    // Clearing every flag before setting one keeps exactly one row checked, and
    // notifyDataSetChanged rebinds all rows so the old highlight goes away. For example, tapping
    // position 2 while 0 is checked unchecks 0, checks 2 and shows group 2's children on the
    // right.
    weeklyReportLeftAdapter.setOnItemClickListener { _, _, position -> // 点击左侧菜单显示右侧内容
      weeklyReportLeftAdapter.getItem(position)?.let {
        weeklyReportLeftAdapter.data.forEach { item -> item.isChecked = false }
        it.isChecked = true
        weeklyReportLeftAdapter.notifyDataSetChanged()
        rightAdapter.setNewData(it.list)
      }
    }
    rightAdapter.setOnItemClickListener { _, _, position -> // 点击右侧条目跳转至对应模块
      rightAdapter.getItem(position)?.let { ARouterUtils.navigationMatter(context, it) }
    }
  }

  override fun postUnBindView(cell: BaseCell<*>) {

  }

  override fun cellInited(cell: BaseCell<*>) {
    // Registers this view with the exposure service for the cell's type, if the cell has a service
    // manager that provides one.
    cell.serviceManager?.getService(ExposureSupport::class.java)?.onTrace(this@LifeCycleView, cell, cell.type)
  }

  /**
   * 左侧数据适配器
   */
  inner class LeftAdapter : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(R.layout.tangram_item_life_cycle_left) {
    /**
     * The indicator image always gets its gradient, but it is shown only on the checked row.
     */
    override fun convert(holder: BaseViewHolder, item: TangramItemBean) {
      holder.itemView.findViewById<TextView>(R.id.tv_app_left_item).text = item.mainName
      holder.itemView.findViewById<ImageView>(R.id.iv_app_view).background =
        DrawableUtils.getRoundRectDrawable(
          GradientDrawable.Orientation.LEFT_RIGHT,
          intArrayOf(Color.parseColor("#467EFF"), ContextCompat.getColor(mContext, R.color.public_transparent)),
          floatArrayOf(2f, 2f, 2f, 2f)
        )
      // The checked row gets the same white colour as the right pane, so it looks joined to it,
      // plus bold, darker text.
      if (item.isChecked) {
        holder.itemView.findViewById<ConstraintLayout>(R.id.ll_app_view)?.background =
          DrawableUtils.getRoundRectDrawable(
            floatArrayOf(5f, 0f, 0f, 5f),
            ContextCompat.getColor(mContext, R.color.public_white),
            true,
            0
          )
        holder.itemView.findViewById<ImageView>(R.id.iv_app_view)?.visibility = View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.tv_app_left_item)?.paint?.isFakeBoldText = true
        holder.itemView.findViewById<TextView>(R.id.tv_app_left_item)?.setTextColor(Color.parseColor("#294588"))
      } else {
        // Every property set in the checked branch is reset here, because recycled holders could
        // otherwise keep a previous row's highlight.
        holder.itemView.findViewById<ConstraintLayout>(R.id.ll_app_view)?.setBackgroundResource(R.color.public_transparent)
        holder.itemView.findViewById<ImageView>(R.id.iv_app_view)?.visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_app_left_item)?.paint?.isFakeBoldText = false
        holder.itemView.findViewById<TextView>(R.id.tv_app_left_item)?.setTextColor(Color.parseColor("#56739A"))
      }
    }
  }

  /**
   * 右侧条目适配器
   */
  inner class RightAdapter : BaseQuickAdapter<TangramItemBean, BaseViewHolder>(R.layout.tangram_item_life_cycle_right) {
    override fun convert(holder: BaseViewHolder, item: TangramItemBean) {
      // Each entry's name is shown with a leading middle dot.
      holder.itemView.findViewById<TextView>(R.id.tv_app_right_item).text = "·${item.mainName}";
    }
  }
}

/*
 * Shows a two-tab summary of work items and reservations. Two radio buttons switch between a work
 * group and a reservation group of views. setData fills the count badges from a WorkCountBean, and
 * reset hides the badges and sets the totals back to "0". Every tappable item goes through this
 * view's onClick, which builds a web route: itemType is 0 for work and 1 for reservations, and
 * status is read from the tapped view's tag.
 */
package com.mivaza.module_app.mvp.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.ktx.setBackground
import com.sy.commonsdk.ktx.setCount
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.DrawableUtils
import com.mivaza.module_app.R
import com.mivaza.module_app.mvp.model.entity.WorkCountBean

/**
 * 描述:我的-->样式
 */
class MineWorkView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_mine_work, this)
        // One listener serves both tabs, so every checked-state change restyles that tab and also
        // refreshes which view group is visible.
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            setStyle(buttonView as RadioButton, isChecked)
        }
        //选项卡的切换
        findViewById<RadioButton>(R.id.rbtn_mine_left).setOnCheckedChangeListener(checkedChangeListener)
        findViewById<RadioButton>(R.id.rbtn_mine_right).setOnCheckedChangeListener(checkedChangeListener)
        // The in-progress badge gets a vertical two-color gradient with rounded corners once here;
        // setData only changes its visibility and text.
        findViewById<TextView>(R.id.iv_mine_work_going_count).background =
                DrawableUtils.getRoundRectDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor("#FF9D18"), Color.parseColor("#ED7D10")), floatArrayOf(45f, 45f, 45f, 45f), 1, Color.WHITE)
        findViewById<TextView>(R.id.tv_mine_reserve_succeed_count).setBackground(
                45,
                Color.parseColor("#EAA347")
        )
        //点击事件
        findViewById<TextView>(R.id.tv_mine_work_all_count).setOnClickListener(this)
        // onClick recognises only these nine views, and each must carry a numeric tag in the
        // layout because onClick parses it into the status parameter.
        findViewById<TextView>(R.id.tv_mine_work_all).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mine_work_commit).setOnClickListener(this)
        findViewById<View>(R.id.view_mine_work_going).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mine_work_finish).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mine_reserve_all_count).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mine_reserve_all).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mine_reserve_succeed).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_mine_reserve_cancel).setOnClickListener(this)
    }

    /**
     * Styles one tab as checked or unchecked. It then works out both group visibilities from the
     * current state of both tabs, so the result does not depend on which tab's callback fires
     * last.
     */
    private fun setStyle(buttonView: RadioButton, isChecked: Boolean) {
        val layoutParams =
                buttonView.layoutParams as LayoutParams
        if (isChecked) {
            // The checked tab is raised by 1 elevation and drawn bold at 16dp, while an unchecked
            // tab goes flat and regular at 14dp.
            buttonView.elevation = 1f
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            buttonView.setTextColor(Color.parseColor("#3C3C3C"))
            buttonView.typeface = Typeface.DEFAULT_BOLD
        } else {
            buttonView.elevation = 0f
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            buttonView.setTextColor(Color.parseColor("#A17676"))
            buttonView.typeface = Typeface.DEFAULT
        }
        // Reassigning the unchanged layout params requests a new layout pass, so the tab is
        // measured again after the size change.
        buttonView.layoutParams = layoutParams
        // Each group shows only while its own tab is checked: with the left tab checked, the work
        // group is VISIBLE and the reservation group is GONE.
        findViewById<Group>(R.id.group_app_work_view).visibility = if (findViewById<RadioButton>(R.id.rbtn_mine_left).isChecked) VISIBLE else GONE
        findViewById<Group>(R.id.group_app_reserve_view).visibility = if (findViewById<RadioButton>(R.id.rbtn_mine_right).isChecked) VISIBLE else GONE
    }

    /**
     * 设置工作预约数量
     */
    @SuppressLint("SetTextI18n")
    fun setData(data: WorkCountBean?) {
        // A null bean leaves every count as it was, for example the zeros set by reset.
        if (null != data) {
            findViewById<TextView>(R.id.tv_mine_work_all_count).setCount(data.allCount)
            findViewById<TextView>(R.id.tv_mine_reserve_all_count).setCount(data.appointAllCount)
            // A zero in-progress count hides the badge instead of showing 0, while a count of 3
            // makes it visible through setCount(3).
            if (0 == data.processCount) {
                findViewById<TextView>(R.id.iv_mine_work_going_count).visibility = GONE
            } else {
                findViewById<TextView>(R.id.iv_mine_work_going_count).visibility = VISIBLE
                findViewById<TextView>(R.id.iv_mine_work_going_count).setCount(data.processCount)
            }
            data.appointSucCount.takeIf {
                0 != it
            }?.run {
              // 目前隐藏状态
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.tv_mine_work_all_count)
                        || v == findViewById<TextView>(R.id.tv_mine_work_all)
                        || v == findViewById<TextView>(R.id.tv_mine_work_commit)
                        || v == findViewById<View>(R.id.view_mine_work_going)
                        || v == findViewById<TextView>(R.id.tv_mine_work_finish)) {
            // The tag goes through toString().toInt(), so a tag of "2" gives status 2. A missing
            // tag becomes the string "null", and toInt then throws NumberFormatException.
            val status = v?.tag.toString().toInt()
            ARouterUtils.navigationMatter(
                    context,
                    TangramItemBean().apply {
                        // Work items open the business page with itemType=0 and require login;
                        // with status 2 the URL ends in itemType=0&status=2.
                        url = "/html/shbPublicPage/myBusiness?appToolbar=false&itemType=0&status=${status}"
                        needLogin = 1
                        routeType = "3"
                        serviceId = "SHB0120505"
                        homePageId = "SHB01205"
                    })
        } else if (v == findViewById<TextView>(R.id.tv_mine_reserve_all_count)
                        || v == findViewById<TextView>(R.id.tv_mine_reserve_all)
                        || v == findViewById<TextView>(R.id.tv_mine_reserve_succeed)
                        || v == findViewById<TextView>(R.id.tv_mine_reserve_cancel)) {
            val status = v?.tag.toString().toInt()
            ARouterUtils.navigationMatter(
                    context,
                    TangramItemBean().apply {
                        // Reservation items open the same page with itemType=1 and a different
                        // serviceId, and the status again comes from the tapped view's tag.
                        url = "/html/shbPublicPage/myBusiness?appToolbar=false&itemType=1&status=${status}"
                        needLogin = 1
                        routeType = "3"
                        serviceId = "SHB0120506"
                        homePageId = "SHB01205"
                    })
        }
    }

    /**
     * Puts the card into its empty state: both badges are hidden and both total counts read "0".
     */
    fun reset() {
        findViewById<TextView>(R.id.iv_mine_work_going_count).visibility = GONE
        findViewById<TextView>(R.id.tv_mine_reserve_succeed_count).visibility = GONE
        findViewById<TextView>(R.id.tv_mine_work_all_count).text = "0"
        findViewById<TextView>(R.id.tv_mine_reserve_all_count).text = "0"
    }

}

/*
 * Tangram cell view that shows a titled block with up to three tappable entries parsed from the
 * cell's extras JSON. postBindView sets the title and arrow, wires the "more" label and container
 * to the cell, stores the parsed list in children, and fills or hides the three text views.
 * onClick turns the tapped view's tag into an index into children and navigates to that item.
 * Because children is replaced on every bind, clicks always resolve against the cell bound most
 * recently.
 */
package com.sy.module_tangram.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.sy.commonsdk.entity.CommonItemBean
import com.sy.commonsdk.entity.TangramItemBean
import com.sy.commonsdk.ktx.setVisible
import com.sy.commonsdk.util.ARouterUtils
import com.sy.commonsdk.util.GsonUtils
import com.sy.commonsdk.util.Utils
import com.sy.module_tangram.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle
import com.tmall.wireless.tangram.support.ExposureSupport
import kotlinx.android.synthetic.main.tangram_area_view_matter.view.*

/**
 * 事项
 */
class AreaMatterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ITangramViewLifeCycle, View.OnClickListener {

    // 地区事项为此
    companion object {
        private val data = listOf(
            CommonItemBean(R.drawable.ic_area_th, "天河", "440106"),
            CommonItemBean(R.drawable.ic_area_baiyun, "白云", "440111"),
            CommonItemBean(R.drawable.ic_area_ch, "从化", "440117"),
            CommonItemBean(R.drawable.ic_area_hd, "花都", "440114"),
            CommonItemBean(R.drawable.ic_area_hp, "黄埔", "440112"),
            CommonItemBean(R.drawable.ic_area_hz, "海珠", "440105"),
            CommonItemBean(R.drawable.ic_area_lw, "荔湾", "440103"),
            CommonItemBean(R.drawable.ic_area_ns, "南沙", "440115"),
            CommonItemBean(R.drawable.ic_area_py, "番禺", "440113"),
            CommonItemBean(R.drawable.ic_area_ys, "越秀", "440104"),
            CommonItemBean(R.drawable.ic_area_zc, "增城", "440118")
        )
    }

    // onClick indexes into this list by view tag. It is null before the first bind or when the
    // extras carry no list.
    private var children: List<TangramItemBean>? = null

    init {
        // Inflate
        LayoutInflater.from(getContext()).inflate(R.layout.tangram_area_view_matter, this, true)
    }

    override fun postBindView(cell: BaseCell<*>?) {
        var ratio = cell!!.optStringParam("ratio") // 从json数据中取出配置项
        // 解析获得配置项后
        if (!TextUtils.isEmpty(ratio)) {
        }

        // 地区
        var mainName = cell.optStringParam("mainName") // 从json数据中取出配置项
        //更新标题
        mainName.let { tangram_tv_title.text = it }

        // 更多
        cell.setOnClickListener(tangram_tv_more, 100)
        // The "more" label and the container both report to the cell with the same event type,
        // 100.
        cell.setOnClickListener(cl_app_view, 100)

        // The parsed bean is used without a null check, so the extras must yield an object.
        val toJson = GsonUtils.fromJson(cell.extras.toString(), TangramItemBean::class.java)
        // The arrow shows only when subName is non-empty.
        tangram_iv_arrow.setVisible(!toJson.subName.isNullOrEmpty())

        // Replaced on every bind. Only indexes 0 to 2 have a text view in setText, so only the
        // first three entries are shown.
        children = toJson.list
        // All three entries are hidden first, so a recycled view does not keep entries from its
        // previous cell. For example, with 3 items before and 1 now, the second and third are
        // hidden.
        arrayOf(tangram_tv_first, tangram_tv_second, tangram_tv_thirdly).forEach { it.setVisible(false) }
        children?.take(3)?.forEachIndexed { index, it ->
            setText(index, it.mainName)
        }
        // The empty label shows for a null or zero-length list, and never when at least one entry
        // is shown.
        tangram_tv_empty.setVisible(children == null || children?.isEmpty() == true)

        // bind 属性
        tangram_tv_first.setOnClickListener(this)
        tangram_tv_second.setOnClickListener(this)
        tangram_tv_thirdly.setOnClickListener(this)

    }

    override fun cellInited(cell: BaseCell<*>?) { // 如果需要对按钮等控件添加点击事件，可在此处进行，添加事件时，可通过cell使用事件回调
        // 可在此初始化一些view的点击事件处理，注意区分postBindView，本回调只在initial时会被调用一次
        setOnClickListener(cell)

        // 若需要进行exposure信息采集和处理，需要在此处进行如下操作
        val serviceManager = cell!!.serviceManager
        if (serviceManager != null) {
            val exposureSupport = serviceManager.getService(ExposureSupport::class.java)
            exposureSupport?.onTrace(this, cell, cell.type)
        }
    }

    override fun postUnBindView(cell: BaseCell<*>?) {
        // 可在此释放占用的一些资源，避免带来内存隐患，如取消网络请求等
    }

    // index must be 0 to 2 or the array access throws. postBindView keeps to that range through
    // take(3).
    private fun setText(index: Int, text: String?) {
        val textViews = arrayOf(
            tangram_tv_first, tangram_tv_second, tangram_tv_thirdly
        )
        textViews[index].text = text
        textViews[index].setVisible(true)
    }

    override fun onClick(v: View) {
        /*
         * 获取对应 tag 值
         */
        val tagIndex: Int = Integer.parseInt(v.tag.toString())
        // The size check drops taps past the list end. For example, with 2 children, tag 1
        // navigates to the second item and tag 2 does nothing.
        if ((children?.size ?: 0) > tagIndex) {
            ARouterUtils.navigationMatter(Utils.getApp(), children?.get((Integer.parseInt(v.tag.toString()))))
        }
    }
}

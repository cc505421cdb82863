/*
 * Binds each FinancialDetailBean to a product card: value-plus-unit texts, a bank logo from inline
 * base64, and a nested tag list drawn by FinancialProductsTagAdapter with the bank name first.
 * setEmptyView clears the rows before installing its view, so the empty state replaces stale
 * cards.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.util.Utils
import com.sy.commonsdk.widget.FlowLayoutManager

class FinancialProductsAdapter(layoutResId: Int = R.layout.enterprise_item_financial_products) :
    BaseQuickAdapter<FinancialDetailBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: FinancialDetailBean) {
        // Registering the button lets the host's item-child click listener receive taps on it.
        holder.addOnClickListener(R.id.tv_enterprise_submit_item)
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_name_item).text = item.productName
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_rate_item).text =
            "${item.annualInterestDesc}${item.annualInterestUnitDesc}"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_limit_item).text =
            "${item.financingLimitDesc}${item.financingLimitUnitDesc}"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_deadline_item).text =
            "${item.financingMaturityDesc}${item.financingMaturityUnitDesc}"
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_way_item).text =
            "信用：${item.guaranteeMethodName}"
        // bankLogoUrl is treated as raw base64 JPEG data, which is wrapped into a data URI for
        // Glide.
        Glide.with(mContext)
            .load("data:image/jpg;base64,${item.bankLogoUrl}")
            .into(holder.itemView.findViewById<ImageView>(R.id.iv_enterprise_products_item))
        holder.itemView.findViewById<RecyclerView>(R.id.rv_enterprise_item).layoutManager =
            FlowLayoutManager()
        // A new tag adapter and layout manager are created on every bind, so a recycled card never
        // keeps the previous item's tags.
        val adapter = FinancialProductsTagAdapter()
        holder.itemView.findViewById<RecyclerView>(R.id.rv_enterprise_item).adapter = adapter
        val data = item.applicableUserNameList?.map { MultiItemBean(0, it) }?.toMutableList()
            ?: mutableListOf()
        // For names [A, B] the tags become [bank(1), A(0), B(0)]; a null name list leaves only the
        // bank tag.
        data.add(0, MultiItemBean(1, item.bankName))
        adapter.setNewData(data)
    }

    /**
     * 设置空数据内容
     */
    fun setEmptyView(
        image: Int = R.drawable.bg_none,
        text: String = "暂无数据"
    ) {
        // Clearing first matters because the empty view only appears while the data is empty.
        clear()
        val view = View.inflate(Utils.getApp(), R.layout.public_item_empty, null)
        view.findViewById<TextView>(R.id.tv_public_empty).text = text
        view.findViewById<ImageView>(R.id.iv_public_empty).setImageResource(image)
        emptyView = view
    }

    private fun clear() {
        mData.clear()
        notifyDataSetChanged()
    }
}

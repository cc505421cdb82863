/*
 * Binds each financial product to one list row, filling the product name, rate, financing limit
 * and financing term from value and unit text pairs. Each row holds a nested tag list: it gets a
 * flow layout manager and a new FinancialProductsTagAdapter on every bind. The bank name comes
 * first as a type 1 tag, followed by the applicable user names as type 0 tags. The bank logo is
 * loaded with Glide from a jpg data URI built by prefixing bankLogoUrl with a base64 header.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.module_enterprise.R
import com.example.module_enterprise.mvp.model.entity.FinancialDetailBean
import com.sy.commonres.view.NoTouchRecyclerView
import com.sy.commonsdk.entity.module.MultiItemBean
import com.sy.commonsdk.widget.FlowLayoutManager

class MineFinancialProductsAdapter(
    layoutResId: Int =  R.layout.enterprise_item_mine_financial_products
) : BaseQuickAdapter<FinancialDetailBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: FinancialDetailBean) {
        //企业名称
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_name_item).text =
            item.productName
        //基本条件
        holder.itemView.findViewById<NoTouchRecyclerView>(R.id.rv_enterprise_item).layoutManager =
            FlowLayoutManager()
        // A new tag adapter is made on every bind, so a recycled row never keeps the tags of the
        // product it showed before.
        val tagAdapter= FinancialProductsTagAdapter()
        holder.itemView.findViewById<NoTouchRecyclerView>(R.id.rv_enterprise_item).adapter =
            tagAdapter
        // A null user name list becomes an empty list, so the row still shows the bank tag alone.
        val data  = item.applicableUserNameList?.map {
            MultiItemBean(0,it)
        }?.toMutableList() ?: mutableListOf()
        // Putting the bank at index 0 keeps it as the first tag: with two user names the list
        // becomes bank, name1, name2.
        data.add(0, MultiItemBean(1, item.bankName))
        tagAdapter.setNewData(data)
        //年利润
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_rate_item).text = item.annualInterestDesc + item.annualInterestUnitDesc
        //融资限额
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_limit_item).text =  item.financingLimitDesc + item.financingLimitUnitDesc
        //融资期限
        holder.itemView.findViewById<TextView>(R.id.tv_enterprise_deadline_item).text =  item.financingMaturityDesc + item.financingMaturityUnitDesc
        //logo
        Glide.with(mContext).load("data:image/jpg;base64,"+ item.bankLogoUrl).into(holder.itemView.findViewById<ImageView>(R.id.iv_enterprise_products_item))
    }

}

/*
 * Fills the pages of a banner with tag items. Each page inflates the image-item layout through
 * ViewBinding, and the holder keeps that binding so that binding needs no view lookups. onBindView
 * picks a drawable and value colour from the tag text by the same rule the list adapter uses for
 * its image type. It then shows key and value through EnterpriseHelper.getValue.
 */
package com.example.module_enterprise.mvp.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.module_enterprise.R
import com.example.module_enterprise.databinding.EnterpriseEnterpriseImageItemBinding
import com.example.module_enterprise.utils.EnterpriseHelper
import com.sy.commonsdk.entity.module.MultiItemBean
import com.youth.banner.adapter.BannerAdapter

class EnterpriseInfoBannerAdapter(data: List<MultiItemBean>) :
    BannerAdapter<MultiItemBean, EnterpriseInfoBannerAdapter.BannerViewHolder>(data) {
    /**
     * 初始化ViewHolder实例
     *
     * @param parent    RecyclerView
     * @param viewType  vieType
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        //采用ViewBinding
        val binding = EnterpriseEnterpriseImageItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets its own binding. It is inflated with attachToRoot false because the
        // RecyclerView attaches the root itself.
        return BannerViewHolder(binding)
    }

    /**
     * 填充ViewHolder布局内容
     *
     * @param holder   ViewHolder
     * @param item     数据源Bean
     * @param position position
     * @param size     总数量
     */
    override fun onBindView(holder: BannerViewHolder?, item: MultiItemBean, position: Int, size: Int) {
        // A null value fails both checks and gets the city look. The chosen drawable is written
        // onto the bean itself, so it stays on that shared item object after binding.
        val start: Int
        if (item.value?.contains("国家") == true) {
            item.drawable = R.drawable.ic_enterprise_tag_state
            start = Color.parseColor("#8B4837")
        } else if (item.value?.contains("省级") == true) {
            start = Color.parseColor("#6076A5")
            item.drawable = R.drawable.ic_enterprise_tag_province
        } else {
            start = Color.parseColor("#B26926")
            item.drawable = R.drawable.ic_enterprise_tag_city
        }
        // The holder parameter is nullable, so a null holder makes all four writes below do
        // nothing.
        holder?.viewBinding?.tvEnterpriseValueItem?.setTextColor(start)
        holder?.viewBinding?.tvEnterpriseKeyItem?.text = EnterpriseHelper.getValue(item.key)
        holder?.viewBinding?.tvEnterpriseValueItem?.text = EnterpriseHelper.getValue(item.value)
        holder?.viewBinding?.ivEnterpriseIconItem?.setImageResource(item.drawable)

    }

    /**
     * 自定义ViewHolder，持有轮播图item的view
     */
    class BannerViewHolder(viewBinding: EnterpriseEnterpriseImageItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var viewBinding: EnterpriseEnterpriseImageItemBinding

        init {
            this.viewBinding = viewBinding
        }
    }
}

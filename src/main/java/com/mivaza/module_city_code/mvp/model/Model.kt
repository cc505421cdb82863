/*
 * Builds the channel filter list used by the screens. Each entry holds a display label, a channel
 * code and a tag color, and the first entry, with no code, stands for all channels.
 */
package com.mivaza.module_city_code.mvp.model

import android.graphics.Color
import com.sy.commonsdk.entity.CommonItemBean

/**
 * Channel filter items: label, channel code and tag color; the first entry stands for all channels.
 */
fun getChannelData(): MutableList<CommonItemBean> {
  // Creates a new list on each call, so callers may change the returned list without affecting
  // later calls.
  val list = ArrayList<CommonItemBean>()
  // Has a null channel code and -1 instead of a parsed color.
  list.add(CommonItemBean(-1, "全部", null, -1))
  // This color recurs in the fourth and sixth coded entries, so color alone does not identify a
  // channel.
  list.add(CommonItemBean(-1, "交通出行", "SHB-HMM0001", Color.parseColor("#2733E3")))
  list.add(CommonItemBean(-1, "文化教育", "SHB-HMM0002", Color.parseColor("#FDA945")))
  list.add(CommonItemBean(-1, "政务服务", "SHB-HMM0003", Color.parseColor("#119CD7")))
  list.add(CommonItemBean(-1, "旅游体育", "SHB-HMM0004", Color.parseColor("#2733E3")))
  list.add(CommonItemBean(-1, "医疗健康", "SHB-HMM0005", Color.parseColor("#1EAF74")))
  list.add(CommonItemBean(-1, "便民生活", "SHB-HMM0006", Color.parseColor("#2733E3")))
  // Has a channel code but, like the first entry, -1 as its color.
  list.add(CommonItemBean(-1, "其他", "SHB-HMM0007", -1))
  return list
}

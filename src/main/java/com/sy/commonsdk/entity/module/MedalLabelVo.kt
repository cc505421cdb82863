/*
 * Serializable holder pairing a total medal count with per-medal label entries.
 */
package com.sy.commonsdk.entity.module

import java.io.Serializable

data class MedalLabelVo(
    /**
     * 所有勋章的数量
     */
    var getMedalCount:Int,
    /**
     * 勋章信息
     */
    var medalLabelInfos:List<MedalLabelInfo>
):Serializable

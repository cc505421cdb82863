/*
 * Serializable data class pairing a medal count with a list of MedalLabelInfo entries.
 */
package com.sy.commonsdk.entity.module

import java.io.Serializable

data class LightMedalLabelVo(
    var getMedalCount: Int,
    var medalLabelInfos: List<MedalLabelInfo>
) : Serializable

/*
 * Nullable link fields, each read by Gson from its full JSON key or a one-letter alternate.
 */
package com.sy.commonsdk.entity.module

import com.google.gson.annotations.SerializedName

/**
 * Gson writes only the full key names, and when both keys of a field appear, the later value wins.
 */
class LinkBean (
    @SerializedName(value = "encId", alternate = ["i"])
    var encId: String?,
    @SerializedName(value = "jumpType", alternate = ["j"])
    var jumpType: Int?,
    @SerializedName(value = "versionType", alternate = ["v"])
    var versionType: String?,
    @SerializedName(value = "channal", alternate = ["c"])
    var channal: String?,
    @SerializedName(value = "params", alternate = ["p"])
    var params: String?,
) {

}

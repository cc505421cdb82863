/*
 * Carries one search result entry as a data class of nullable properties, one of which is bound to
 * a renamed JSON key.
 */
package com.sy.module_search.mvp.model.entity

import com.google.gson.annotations.SerializedName

/**
 * Every default is null, which gives a no-argument constructor; with Gson the JSON key xqextendone
 * is read into xqanswerone, and every other key matches its property name.
 */
data class SearchListBean (
     var esid:String? = null,
     var isautomatic:Int? = null,
     var keyword:String? = null,
     var lmname:String? = null,
     var loadtime:String? = null,
     var score:Double? = null,
     var sjfl:String? = null,
     var weight:Int? = null,
     var xqanswertfiver:String? = null,
     var xqid:Int? = null,
     var xqnumber:Int? = null,
     var xqpudate:String? = null,
     var xqtitle:String? = null,
     var xqurl:String? = null,
     var zdname:String? = null,
     @SerializedName("xqextendone")
     var xqanswerone:String? = null,
     var xqanswerthree:String? = null,
     var xqsrc:String? = null)

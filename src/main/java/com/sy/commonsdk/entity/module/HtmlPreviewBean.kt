/*
 * Serializable title, time and content strings, all nullable and defaulting to null.
 */
package com.sy.commonsdk.entity.module

import java.io.Serializable

class HtmlPreviewBean(

     var title : String? = null,

     var time : String? = null,

     var content : String? = null

) : Serializable

/*
 * Holds four nullable strings defaulting to null; construction needs no arguments.
 */
package com.mivaza.module_app.mvp.model.entity

data class MarkContent(
        var ext: String? = null,
        var contentId: String? = null,
        // class 为关键字，使用的时候需要加上``符号
        var `class`: String? = null,
        var markValue: String? = null
)

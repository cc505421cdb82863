/*
 * Holds one keyword entry as four nullable strings, each defaulting to null.
 */
package com.sy.module_search.mvp.model.entity

data class TransitionKeywordBean(
        var title:String?= null,
        var pinyin:String? = null,
        var id:String?= null,
        var esid:String?= null
)

/*
 * Pairs a tag's display name with its style string; both are required.
 */
package com.mivaza.module_app.mvp.model.entity

data class TagInfo(
    var tagCssStyle: String,
    var tagName: String
)

/*
 * Wraps a single optional text field, null unless set.
 */
package com.mivaza.module_app.mvp.model.entity

data class Ext(
    var copyWriting: String? = null
)

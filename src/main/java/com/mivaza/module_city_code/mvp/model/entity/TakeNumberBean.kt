/*
 * Wraps one page of Row results with its message, state, page and totals.
 */
package com.mivaza.module_city_code.mvp.model.entity

data class TakeNumberBean(
    var message: String,
    var page: Int,
    var records: Int,
    var rows: List<Row>,
    var state: Int,
    var total: Int
)

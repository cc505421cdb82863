/*
 * Integer tallies of work and appointment outcomes; every count defaults to zero when not
 * supplied.
 */
package com.mivaza.module_app.mvp.model.entity

data class WorkCountBean(
    var allCount: Int = 0,
    var appointAllCount: Int = 0,
    var appointCancelCount: Int = 0,
    var appointSucCount: Int = 0,
    var failCount: Int = 0,
    var finishCount: Int = 0,
    var processCount: Int = 0,
    var submitCount: Int = 0,
)

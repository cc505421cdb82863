/*
 * Wraps one required result string, which has no default value.
 */
package com.sy.module_tangram.mvp.model.entity

data class MacrocodeBean(
    var result: String
)

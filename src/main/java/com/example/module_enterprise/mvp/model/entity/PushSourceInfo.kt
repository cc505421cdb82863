/*
 * Mutable data class for push source details; every field has a default, strings null and code
 * zero.
 */
package com.example.module_enterprise.mvp.model.entity

data class PushSourceInfo(var code: Int = 0, var displayTemplate: String? = null, var keyWord : String? = null, var originkeyWord: String? = null, var pushSourceEnum: String? = null)

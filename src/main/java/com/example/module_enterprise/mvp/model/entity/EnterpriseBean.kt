/*
 * Data holder with thirteen mutable String properties, all non-null; being a data class, it gets
 * value equality and copy.
 */
package com.example.module_enterprise.mvp.model.entity

data class EnterpriseBean(
    var account: String,
    var cid: String,
    var ctype: String,
    var enterpriseName: String,
    var id: String,
    var isDefault: String,
    var level: String,
    var loginType: String,
    var mobile: String,
    var personCid: String,
    var personCtype: String,
    var personName: String,
    var userId: String
)

/*
 * Holds one record from the list that getCertifyList returns.
 */
package com.mivaza.module_app.mvp.model.entity

/**
 * No defaults are given, so building one in code needs every field, and street alone is untyped
 * Any.
 */
data class CertifyListBean(var applyName: String,
                           var idCard: String,
                           var itemName: String,
                           var passTime: String,
                           var proveName: String,
                           var proveType: String,
                           var status: String,
                           var street: Any,
                           /**
                            * 证明文件地址
                            */
                           var url: String)

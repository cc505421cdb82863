/*
 * Related content record whose four fields are required non-null strings, so every value must be
 * supplied.
 */
package com.example.module_enterprise.mvp.model.entity

data class RelaContent(var busiId: String,
                       var busiType: String,
                       var busiTypeName: String,
                       var title: String)

/*
 * Holds one row of eleven mutable String fields; as a data class, equality compares all eleven.
 */
package com.mivaza.module_city_code.mvp.model.entity

data class Row(
    var deptName: String,
    var idNo: String,
    var phone: String,
    var yydate: String,
    var yyno: String,
    var yypername: String,
    var yytimemax: String,
    var yytimemin: String,
    var yyyw: String,
    var hallName: String,
    var hallCode: String
)

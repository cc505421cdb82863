package com.example.module_enterprise.mvp.model.entity

import java.io.Serializable

/**
 * 执行人
 */
data class Undertaker(
        //执行人id
        var id: String,
        //执行人姓名
        var name: String
): Serializable {
}

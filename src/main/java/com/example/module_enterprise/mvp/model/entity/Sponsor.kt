package com.example.module_enterprise.mvp.model.entity

import java.io.Serializable

/**
 * 主办人
 */
data class Sponsor(
    var id: String,
    var name: String
) : Serializable{
}

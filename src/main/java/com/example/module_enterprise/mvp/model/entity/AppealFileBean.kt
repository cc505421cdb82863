/*
 * Pairs one attached file's name with its URL for an appeal record.
 */
package com.example.module_enterprise.mvp.model.entity

data class AppealFileBean(
    var fileName: String,
    var url: String
)

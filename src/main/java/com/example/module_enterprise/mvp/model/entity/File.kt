/*
 * File record; id, size and source are untyped Any values.
 */
package com.example.module_enterprise.mvp.model.entity

data class File(
    var fileName: String,
    var id: Any,
    var size: Any,
    var source: Any,
    var url: String
)

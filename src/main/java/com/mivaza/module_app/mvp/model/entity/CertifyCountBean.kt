/*
 * Holds the counts that getCertifyCount returns.
 */
package com.mivaza.module_app.mvp.model.entity

/**
 * Only proveCount is an Int, and the other counts are Any, so they need converting before any
 * arithmetic.
 */
data class CertifyCountBean(var allCount: Any,
                            var noPassCount: Any,
                            var noProcessCount: Any,
                            var proveCount: Int,
                            var reviewCount: Any,
                            var tipMsg: String? = null)

/*
 * Groups the wallet content sections; every field is nullable and defaults to null.
 */
package com.mivaza.module_app.mvp.model.entity

data class WalletEntryBean(
    var bannerContent: List<BannerContentBean>? = null,
    var empowerStatus: Boolean? = null,
    var entranceContent: EntranceContent? = null,
    var mainContent: List<MainContent>? = null,
    var markContent: List<MarkContent>? = null,
)

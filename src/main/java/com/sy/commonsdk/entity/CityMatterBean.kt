/*
 * Mutable holder of an item's icon, names, link and route fields, with params set outside the
 * constructor.
 */
package com.sy.commonsdk.entity

class CityMatterBean  constructor(
    var iconUrl: String? = null,
    var itemId: Int=0,
    var itemName: String? = null,
    var itemSubName: String? = null,
    var itemUrl: String? = null,
    var routeType: String? = null,
    ) {

    var params: String? = null


}

/*
 * Serializable address record pairing an id and text with coordinate strings and a default flag.
 */
package com.sy.commonsdk.entity.module

import java.io.Serializable

data class AddressListBean(
    var id: String,
    var address: String,
    var longitude: String,
    var latitude: String,
    var isDefault: String
) :
    Serializable

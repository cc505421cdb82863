/*
 * Holds a route URL plus an optional, mutable id that starts as null.
 */
package com.sy.commonsdk.event

data class PolicyRouteBean(val url: String, var id: String? = null)

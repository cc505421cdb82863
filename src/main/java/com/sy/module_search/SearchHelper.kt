/*
 * Picks the search-history preferences key from the current app version; unknown versions share
 * version 1's key.
 */
package com.sy.module_search

import com.sy.commonsdk.util.GlobalHelper

object SearchHelper {
    fun getHistorySPKey(): String {
        return when (GlobalHelper.getCurrentVersion()) {
            1 -> "search_history_new"
            2 -> "search_history_new_enterprise"
            3 -> "search_history_new_old"
            else -> "search_history_new"
        }
    }
}

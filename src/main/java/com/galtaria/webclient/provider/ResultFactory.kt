/*
 * Turns a nullable Boolean outcome into a NumericInfo.
 */
package com.galtaria.webclient.provider

import com.galtaria.webclient.entity.NumericInfo

interface ResultFactory {
    fun create(result: Boolean?): NumericInfo
}

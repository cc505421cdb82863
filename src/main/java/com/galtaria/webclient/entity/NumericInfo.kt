/*
 * Declares an amount of nullable Double, read through a custom getter.
 */
package com.galtaria.webclient.entity

class NumericInfo {
    val amount: Double?
        get() = throw NullPointerException()
}

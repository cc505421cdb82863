/*
 * Immutable value holding a validation flag and a nullable code.
 */
package com.bratetia.pscp.result

data class Result(val validation:Boolean,val code: String ?)

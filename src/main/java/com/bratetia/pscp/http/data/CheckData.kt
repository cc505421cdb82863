/*
 * Holds the data part of CheckRes, which is a single registered flag.
 */
package com.bratetia.pscp.http.data

class CheckData(
    val registered:Boolean
)

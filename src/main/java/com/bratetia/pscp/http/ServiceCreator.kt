/*
 * Builds one shared Retrofit client with Gson conversion and creates service interfaces from it.
 * The base URL comes from the ctid.url system property, or a default, with a fixed path appended.
 */
package com.bratetia.pscp.http

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceCreator {

    private val BASE_URL = System.getProperty("ctid.url", "https://auth.example") + "/openapi/api/appsdk/page/"

    private val retrofit = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    inline fun <reified T> create(): T = create(T::class.java)

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

}

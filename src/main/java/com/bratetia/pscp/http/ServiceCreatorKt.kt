/*
 * Turns a Retrofit Call into a suspend function. await enqueues the call and suspends until the
 * callback resumes it with the body or an exception.
 */
@file:JvmName("ServiceCreatorKt")

package com.bratetia.pscp.http

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> Call<T>.await(): T = suspendCoroutine { continuation ->
    enqueue(object : Callback<T> {

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            // Retrofit gives a null body for non-2xx responses, so those also end up as the
            // RuntimeException.
            if (body != null) continuation.resumeWith(Result.success(body))
            else continuation.resumeWithException(
                RuntimeException("response body is null")
            )
        }

        override fun onFailure(call: Call<T>, t: Throwable) = continuation.resumeWithException(t)

    })
}

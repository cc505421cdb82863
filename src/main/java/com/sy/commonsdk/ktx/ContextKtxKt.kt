package com.sy.commonsdk.ktx

import android.content.Context
import android.widget.Toast

/**
 * A short toast with the text.
 */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

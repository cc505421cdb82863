package com.sy.commonsdk.utils

object WiiHelper {
}

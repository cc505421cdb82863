/*
 * Response wrapper typed to carry a list of AdBean records.
 */
package com.sy.commonsdk.event

import com.sy.commonsdk.entity.HttpResponse

class AdListBean: HttpResponse<List<AdBean>>()

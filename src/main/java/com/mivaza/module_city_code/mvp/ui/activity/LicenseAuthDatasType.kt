/*
 * Carries the full generic type HttpResponse<LicenseAuthBean> so Gson can parse license auth
 * responses.
 */
package com.mivaza.module_city_code.mvp.ui.activity

import com.google.gson.reflect.TypeToken
import com.sy.commonsdk.entity.HttpResponse
import com.mivaza.module_city_code.mvp.model.entity.LicenseAuthBean

class LicenseAuthDatasType : TypeToken<HttpResponse<LicenseAuthBean>>()

/*
 * Holds request path constants for the live module's Retrofit service.
 */
package com.sy.moudule_live.mvp.model.api;

public interface Api {
    String LIVE_GET_AD_LIST = "/office/hall/getLifeImg";


}

package com.sy.commonsdk.core;

/**
 * Route paths under their older names; each equals its RouterHub value.
 */
public interface RouterPath {

    String CITY_MINE_CODE = RouterHub.CITY_CITY_CODE;
}

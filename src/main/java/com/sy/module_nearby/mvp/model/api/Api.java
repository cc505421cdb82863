/*
 * Holds the relative endpoint paths for the nearby lists. As interface fields they are
 * compile-time constants, which the POST annotations require. Each leading slash makes Retrofit
 * resolve the path from the host root.
 */
package com.sy.module_nearby.mvp.model.api;

public interface Api {

    String NEARBY_TOILET_LIST = "/other/toilet/getToiletList";//厕所列表
    String NEARBY_POSTTION_LIST = "/other/SideService/getPosition";//综合列表
    String NEARBY_MATERNAL_LIST = "/other/SideService/getMaternalInfantList";//母婴列表
    String NEARBY_PROFESSIONAL_LIST = "/other/SideService/professionalService";//专业服务列表
    String NEARBY_STREET_LIST = "/other/SideService/getStreetOperation";//地摊经营
    String NEARBY_GOVERNMENT_LIST = "/other/SideService/getGovernmentInfoList";//政务服务

}

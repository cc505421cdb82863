/*
 * Converts five kinds of nearby detail beans into the one ToiletDetailBean shape, so code built
 * for toilet details can also show streets, maternal-infant rooms, government offices,
 * professional places and positions. Each method works the same way: null input gives a new empty
 * ToiletDetailBean rather than null, and otherwise a new bean receives the source's id, name,
 * address, latitude, longitude and distance. The remaining fields differ by source, and any toilet
 * field a method does not set keeps the bean's default.
 */
package com.sy.module_nearby.utils;

import com.sy.module_nearby.mvp.model.entity.GovernmentDetailBean;
import com.sy.module_nearby.mvp.model.entity.MaternaDetailBean;
import com.sy.module_nearby.mvp.model.entity.PositionDetailBean;
import com.sy.module_nearby.mvp.model.entity.ProfessionalDetailBean;
import com.sy.module_nearby.mvp.model.entity.StreetDetailBean;
import com.sy.module_nearby.mvp.model.entity.ToiletDetailBean;

public class NerarbyHelper {
    /**
     * Street mapping copies phone into cleanerPhone, type into toiletType, and briefIntroduction
     * as is.
     */
    public static ToiletDetailBean getNearby2Street(StreetDetailBean streetDetailBean){
        // Returning an empty bean instead of null lets callers read it without a null check.
        if(streetDetailBean==null) return new ToiletDetailBean();
        ToiletDetailBean toiletDetailBean=new ToiletDetailBean();
        toiletDetailBean.setToiletAreaId(streetDetailBean.getId());
        toiletDetailBean.setToiletName(streetDetailBean.getName());
        toiletDetailBean.setToiletAddress(streetDetailBean.getAddress());
        toiletDetailBean.setToiletLat(streetDetailBean.getLatitude());
        toiletDetailBean.setToiletLng(streetDetailBean.getLongitude());
        toiletDetailBean.setDistance(streetDetailBean.getDistance());
        toiletDetailBean.setCleanerPhone(streetDetailBean.getPhone());
        toiletDetailBean.setToiletType(streetDetailBean.getType());
        toiletDetailBean.setBriefIntroduction(streetDetailBean.getBriefIntroduction());
        return toiletDetailBean;
    }

    /**
     * No phone is copied. The source fields getMaternalInfantName, getAddressInfo and
     * getRegionType fill name, address and type, and the responsible unit text becomes the brief
     * introduction.
     */
    public static ToiletDetailBean getNearby2Materna(MaternaDetailBean maternaDetailBean){
        if(maternaDetailBean==null) return new ToiletDetailBean();
        ToiletDetailBean toiletDetailBean=new ToiletDetailBean();
        toiletDetailBean.setToiletAreaId(maternaDetailBean.getId());
        toiletDetailBean.setToiletName(maternaDetailBean.getMaternalInfantName());
        toiletDetailBean.setToiletAddress(maternaDetailBean.getAddressInfo());
        toiletDetailBean.setToiletLat(maternaDetailBean.getLatitude());
        toiletDetailBean.setToiletLng(maternaDetailBean.getLongitude());
        toiletDetailBean.setDistance(maternaDetailBean.getDistance());
        toiletDetailBean.setToiletType(maternaDetailBean.getRegionType());
        toiletDetailBean.setBriefIntroduction(maternaDetailBean.getResponsibleUnit());
        return toiletDetailBean;
    }

    /**
     * No toiletType is set here. The government phone goes into cleanerPhone and the government
     * info text into briefIntroduction.
     */
    public static ToiletDetailBean getNearby2Government(GovernmentDetailBean governmentDetailBean){
        if(governmentDetailBean==null) return new ToiletDetailBean();
        ToiletDetailBean toiletDetailBean=new ToiletDetailBean();
        toiletDetailBean.setToiletAreaId(governmentDetailBean.getId());
        toiletDetailBean.setToiletName(governmentDetailBean.getGovernmentName());
        toiletDetailBean.setToiletAddress(governmentDetailBean.getGovernmentAddress());
        toiletDetailBean.setToiletLat(governmentDetailBean.getLatitude());
        toiletDetailBean.setToiletLng(governmentDetailBean.getLongitude());
        toiletDetailBean.setDistance(governmentDetailBean.getDistance());
        toiletDetailBean.setCleanerPhone(governmentDetailBean.getGovernmentPhone());
        toiletDetailBean.setBriefIntroduction(governmentDetailBean.getGovernmentInfo());
        return toiletDetailBean;
    }

    /**
     * No phone is copied. Region fills toiletType and info fills briefIntroduction.
     */
    public static ToiletDetailBean getNearby2Professional(ProfessionalDetailBean professionalDetailBean){
        if(professionalDetailBean==null) return new ToiletDetailBean();
        ToiletDetailBean toiletDetailBean=new ToiletDetailBean();
        toiletDetailBean.setToiletAreaId(professionalDetailBean.getId());
        toiletDetailBean.setToiletName(professionalDetailBean.getName());
        toiletDetailBean.setToiletAddress(professionalDetailBean.getAddress());
        toiletDetailBean.setToiletLat(professionalDetailBean.getLatitude());
        toiletDetailBean.setToiletLng(professionalDetailBean.getLongitude());
        toiletDetailBean.setDistance(professionalDetailBean.getDistance());
        toiletDetailBean.setToiletType(professionalDetailBean.getRegion());
        toiletDetailBean.setBriefIntroduction(professionalDetailBean.getInfo());
        return toiletDetailBean;
    }

    /**
     * No phone is copied. The placing point becomes the name, the layout address becomes the
     * address, and region fills toiletType.
     */
    public static ToiletDetailBean getNearby2Position(PositionDetailBean positionDetailBean){
        if(positionDetailBean==null) return new ToiletDetailBean();
        ToiletDetailBean toiletDetailBean=new ToiletDetailBean();
        toiletDetailBean.setToiletAreaId(positionDetailBean.getId());
        toiletDetailBean.setToiletName(positionDetailBean.getPlacingPoint());
        toiletDetailBean.setToiletAddress(positionDetailBean.getLayoutAddress());
        toiletDetailBean.setToiletLat(positionDetailBean.getLatitude());
        toiletDetailBean.setToiletLng(positionDetailBean.getLongitude());
        toiletDetailBean.setDistance(positionDetailBean.getDistance());
        toiletDetailBean.setToiletType(positionDetailBean.getRegion());
        toiletDetailBean.setBriefIntroduction(positionDetailBean.getBriefIntroduction());
        return toiletDetailBean;
    }

}

/*
 * Holds one toilet item from the list returned by getToiletList, read into
 * NearbyListBean<ToiletDetailBean>. It mirrors NearbyListBean.ListBean field for field and adds
 * briefIntroduction, so the two classes are not interchangeable and a field added to one is not
 * picked up by the other. It has no logic: each accessor reads or writes one field.
 */
package com.sy.module_nearby.mvp.model.entity;

public class ToiletDetailBean {

    /**
     * Null until set; display code should handle a missing name.
     */
    private String toiletName;
    /**
     * Typed Object like most fields below, so the value carries no compile-time type; check it
     * with instanceof before casting.
     */
    private Object toiletAreaId;
    private String toiletAddress;
    private Object toiletArea;
    /**
     * Longitude and latitude are doubles defaulting to 0.0 when never set; passing them to an API
     * that expects latitude first needs the order swapped.
     */
    private double toiletLng;
    private double toiletLat;
    private Object toiletFloor;
    private Object toiletSubordinate;
    /**
     * Cleaner name and phone are Objects, so a phone value may not be a String; call toString or
     * check the type.
     */
    private Object cleanerName;
    private Object cleanerPhone;
    private Object area;
    private Object toiletType;
    /**
     * Grade and type are Objects too, so any ranking by grade needs the runtime type checked
     * first.
     */
    private Object toiletGrade;
    private Object toiletFlushingMethod;
    private Object toiletPropertyRight;
    /**
     * Opening and closing hours are stored apart as Objects; any open-now check has to convert
     * both itself.
     */
    private Object openHours;
    private Object closeHours;
    /**
     * Not numeric in type, so cast or parse before arithmetic.
     */
    private Object chargeMoney;
    private Object toiletPaperState;
    private Object toiletStatusQuo;
    private Object toiletFireProtection;
    /**
     * An Object, not a boolean, so null stays distinct from false.
     */
    private Object wifiFlag;
    private Object workroom;
    /**
     * Facility fields from here to manAndWoman are Objects; a missing one reads null, not 0.
     */
    private Object manSeat;
    private Object manSquatting;
    private Object manStation;
    private Object womanSeat;
    private Object womanSquatting;
    private Object baby;
    private Object barrierFree;
    private Object thirdPartYorFamily;
    private Object manAndWoman;
    /**
     * Text: comparing "10" with "9" as strings puts "10" first, so parse before sorting.
     */
    private String score;
    /**
     * An int that defaults to 0, so an item never given a distance sorts ahead of any positive
     * distance when ordering ascending.
     */
    private int distance;
    /**
     * Kept as received; not generated or checked here.
     */
    private String sguid;

    /**
     * Present only in this class, not in NearbyListBean.ListBean; null until set.
     */
    private String briefIntroduction;

    /**
     * Returns the stored text unchanged, or null if it was never set.
     */
    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    /**
     * The accessors from here on each return or replace a single field with no copy or check.
     */
    public String getToiletName() {
        return toiletName;
    }

    public void setToiletName(String toiletName) {
        this.toiletName = toiletName;
    }

    public Object getToiletAreaId() {
        return toiletAreaId;
    }

    public void setToiletAreaId(Object toiletAreaId) {
        this.toiletAreaId = toiletAreaId;
    }

    public String getToiletAddress() {
        return toiletAddress;
    }

    public void setToiletAddress(String toiletAddress) {
        this.toiletAddress = toiletAddress;
    }

    public Object getToiletArea() {
        return toiletArea;
    }

    public void setToiletArea(Object toiletArea) {
        this.toiletArea = toiletArea;
    }

    /**
     * Returns 0.0 if never set.
     */
    public double getToiletLng() {
        return toiletLng;
    }

    public void setToiletLng(double toiletLng) {
        this.toiletLng = toiletLng;
    }

    public double getToiletLat() {
        return toiletLat;
    }

    public void setToiletLat(double toiletLat) {
        this.toiletLat = toiletLat;
    }

    public Object getToiletFloor() {
        return toiletFloor;
    }

    public void setToiletFloor(Object toiletFloor) {
        this.toiletFloor = toiletFloor;
    }

    public Object getToiletSubordinate() {
        return toiletSubordinate;
    }

    public void setToiletSubordinate(Object toiletSubordinate) {
        this.toiletSubordinate = toiletSubordinate;
    }

    public Object getCleanerName() {
        return cleanerName;
    }

    public void setCleanerName(Object cleanerName) {
        this.cleanerName = cleanerName;
    }

    public Object getCleanerPhone() {
        return cleanerPhone;
    }

    public void setCleanerPhone(Object cleanerPhone) {
        this.cleanerPhone = cleanerPhone;
    }

    public Object getArea() {
        return area;
    }

    public void setArea(Object area) {
        this.area = area;
    }

    public Object getToiletType() {
        return toiletType;
    }

    public void setToiletType(Object toiletType) {
        this.toiletType = toiletType;
    }

    public Object getToiletGrade() {
        return toiletGrade;
    }

    public void setToiletGrade(Object toiletGrade) {
        this.toiletGrade = toiletGrade;
    }

    public Object getToiletFlushingMethod() {
        return toiletFlushingMethod;
    }

    public void setToiletFlushingMethod(Object toiletFlushingMethod) {
        this.toiletFlushingMethod = toiletFlushingMethod;
    }

    public Object getToiletPropertyRight() {
        return toiletPropertyRight;
    }

    public void setToiletPropertyRight(Object toiletPropertyRight) {
        this.toiletPropertyRight = toiletPropertyRight;
    }

    public Object getOpenHours() {
        return openHours;
    }

    public void setOpenHours(Object openHours) {
        this.openHours = openHours;
    }

    public Object getCloseHours() {
        return closeHours;
    }

    public void setCloseHours(Object closeHours) {
        this.closeHours = closeHours;
    }

    public Object getChargeMoney() {
        return chargeMoney;
    }

    public void setChargeMoney(Object chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public Object getToiletPaperState() {
        return toiletPaperState;
    }

    public void setToiletPaperState(Object toiletPaperState) {
        this.toiletPaperState = toiletPaperState;
    }

    public Object getToiletStatusQuo() {
        return toiletStatusQuo;
    }

    public void setToiletStatusQuo(Object toiletStatusQuo) {
        this.toiletStatusQuo = toiletStatusQuo;
    }

    public Object getToiletFireProtection() {
        return toiletFireProtection;
    }

    public void setToiletFireProtection(Object toiletFireProtection) {
        this.toiletFireProtection = toiletFireProtection;
    }

    public Object getWifiFlag() {
        return wifiFlag;
    }

    public void setWifiFlag(Object wifiFlag) {
        this.wifiFlag = wifiFlag;
    }

    public Object getWorkroom() {
        return workroom;
    }

    public void setWorkroom(Object workroom) {
        this.workroom = workroom;
    }

    public Object getManSeat() {
        return manSeat;
    }

    public void setManSeat(Object manSeat) {
        this.manSeat = manSeat;
    }

    public Object getManSquatting() {
        return manSquatting;
    }

    public void setManSquatting(Object manSquatting) {
        this.manSquatting = manSquatting;
    }

    public Object getManStation() {
        return manStation;
    }

    public void setManStation(Object manStation) {
        this.manStation = manStation;
    }

    public Object getWomanSeat() {
        return womanSeat;
    }

    public void setWomanSeat(Object womanSeat) {
        this.womanSeat = womanSeat;
    }

    public Object getWomanSquatting() {
        return womanSquatting;
    }

    public void setWomanSquatting(Object womanSquatting) {
        this.womanSquatting = womanSquatting;
    }

    public Object getBaby() {
        return baby;
    }

    public void setBaby(Object baby) {
        this.baby = baby;
    }

    public Object getBarrierFree() {
        return barrierFree;
    }

    public void setBarrierFree(Object barrierFree) {
        this.barrierFree = barrierFree;
    }

    public Object getThirdPartYorFamily() {
        return thirdPartYorFamily;
    }

    public void setThirdPartYorFamily(Object thirdPartYorFamily) {
        this.thirdPartYorFamily = thirdPartYorFamily;
    }

    public Object getManAndWoman() {
        return manAndWoman;
    }

    public void setManAndWoman(Object manAndWoman) {
        this.manAndWoman = manAndWoman;
    }

    /**
     * Raw text; parse before numeric work.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    /**
     * Compare directly as an int; no parsing needed.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }
}

/*
 * Wraps one page of results from the nearby list endpoints: paging counters plus a list typed by
 * T, which NearbyService fixes to the detail bean of each category. It holds data only; nothing
 * here checks that the counters agree with the list. The nested ListBean is a separate record
 * shaped like a toilet item that does not depend on T.
 */
package com.sy.module_nearby.mvp.model.entity;

import java.util.List;

/**
 * T is erased at run time, so the element class comes from the full generic return type Retrofit
 * reads off each NearbyService method, not from this class.
 */
public class NearbyListBean<T> {
    /**
     * Page count as an int that stays 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int pages;
    /**
     * Current page number as given; whether it starts at 0 or 1 is not decided here, so callers
     * paging forward should compare it with pages rather than assume a base.
     */
    private int current;
    /**
     * Kept separately from the list, so it need not equal list.size().
     */
    private int total;
    /**
     * Null until setList is called, so callers should check for null as well as emptiness before
     * iterating.
     */
    private List<T> list;

    public int getPages() {
        return this.pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrent() {
        return this.current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return this.total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this bean.
     */
    public List<T> getList() {
        return this.list;
    }

    /**
     * Keeps the passed reference; later changes to the caller's list are seen here too.
     */
    public void setList(List<T> list) {
        this.list = list;
    }


    /**
     * Static, so it can be created without a NearbyListBean and is unrelated to T; it carries the
     * same fields as ToiletDetailBean except briefIntroduction, each exposed through plain
     * accessors.
     */
    public static class ListBean {

        private String toiletName;
        /**
         * Object-typed fields give no compile-time type; a reader has to check the runtime class
         * with instanceof before casting, or fall back to toString.
         */
        private Object toiletAreaId;
        private String toiletAddress;
        private Object toiletArea;
        /**
         * Longitude and latitude are separate doubles, longitude declared first; both default to
         * 0.0 when never set.
         */
        private double toiletLng;
        private double toiletLat;
        private Object toiletFloor;
        private Object toiletSubordinate;
        private Object cleanerName;
        private Object cleanerPhone;
        private Object area;
        private Object toiletType;
        private Object toiletGrade;
        private Object toiletFlushingMethod;
        private Object toiletPropertyRight;
        /**
         * Opening and closing hours are separate Objects; nothing here orders or compares them.
         */
        private Object openHours;
        private Object closeHours;
        /**
         * Held as Object, not a number type, so any arithmetic needs a cast or parse first.
         */
        private Object chargeMoney;
        private Object toiletPaperState;
        private Object toiletStatusQuo;
        private Object toiletFireProtection;
        /**
         * Object rather than boolean, so null for an unset flag stays distinct from false.
         */
        private Object wifiFlag;
        private Object workroom;
        /**
         * These per-facility fields are Objects too, so a missing value is null rather than 0.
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
         * A String, so ordering by it compares text: "10" sorts before "9" unless parsed first.
         */
        private String score;
        /**
         * An int, unlike score, so it defaults to 0 and can be compared numerically without
         * parsing.
         */
        private int distance;
        /**
         * A String kept as received; nothing in this class builds or checks it.
         */
        private String sguid;

        /**
         * The accessors below each read or write one field, with no validation or conversion.
         */
        public String getToiletName() {
            return this.toiletName;
        }

        public void setToiletName(String toiletName) {
            this.toiletName = toiletName;
        }

        public Object getToiletAreaId() {
            return this.toiletAreaId;
        }

        public void setToiletAreaId(Object toiletAreaId) {
            this.toiletAreaId = toiletAreaId;
        }

        public String getToiletAddress() {
            return this.toiletAddress;
        }

        public void setToiletAddress(String toiletAddress) {
            this.toiletAddress = toiletAddress;
        }

        public Object getToiletArea() {
            return this.toiletArea;
        }

        public void setToiletArea(Object toiletArea) {
            this.toiletArea = toiletArea;
        }

        public double getToiletLng() {
            return this.toiletLng;
        }

        public void setToiletLng(double toiletLng) {
            this.toiletLng = toiletLng;
        }

        public double getToiletLat() {
            return this.toiletLat;
        }

        public void setToiletLat(double toiletLat) {
            this.toiletLat = toiletLat;
        }

        public Object getToiletFloor() {
            return this.toiletFloor;
        }

        public void setToiletFloor(Object toiletFloor) {
            this.toiletFloor = toiletFloor;
        }

        public Object getToiletSubordinate() {
            return this.toiletSubordinate;
        }

        public void setToiletSubordinate(Object toiletSubordinate) {
            this.toiletSubordinate = toiletSubordinate;
        }

        public Object getCleanerName() {
            return this.cleanerName;
        }

        public void setCleanerName(Object cleanerName) {
            this.cleanerName = cleanerName;
        }

        public Object getCleanerPhone() {
            return this.cleanerPhone;
        }

        public void setCleanerPhone(Object cleanerPhone) {
            this.cleanerPhone = cleanerPhone;
        }

        public Object getArea() {
            return this.area;
        }

        public void setArea(Object area) {
            this.area = area;
        }

        public Object getToiletType() {
            return this.toiletType;
        }

        public void setToiletType(Object toiletType) {
            this.toiletType = toiletType;
        }

        public Object getToiletGrade() {
            return this.toiletGrade;
        }

        public void setToiletGrade(Object toiletGrade) {
            this.toiletGrade = toiletGrade;
        }

        public Object getToiletFlushingMethod() {
            return this.toiletFlushingMethod;
        }

        public void setToiletFlushingMethod(Object toiletFlushingMethod) {
            this.toiletFlushingMethod = toiletFlushingMethod;
        }

        public Object getToiletPropertyRight() {
            return this.toiletPropertyRight;
        }

        public void setToiletPropertyRight(Object toiletPropertyRight) {
            this.toiletPropertyRight = toiletPropertyRight;
        }

        public Object getOpenHours() {
            return this.openHours;
        }

        public void setOpenHours(Object openHours) {
            this.openHours = openHours;
        }

        public Object getCloseHours() {
            return this.closeHours;
        }

        public void setCloseHours(Object closeHours) {
            this.closeHours = closeHours;
        }

        public Object getChargeMoney() {
            return this.chargeMoney;
        }

        public void setChargeMoney(Object chargeMoney) {
            this.chargeMoney = chargeMoney;
        }

        public Object getToiletPaperState() {
            return this.toiletPaperState;
        }

        public void setToiletPaperState(Object toiletPaperState) {
            this.toiletPaperState = toiletPaperState;
        }

        public Object getToiletStatusQuo() {
            return this.toiletStatusQuo;
        }

        public void setToiletStatusQuo(Object toiletStatusQuo) {
            this.toiletStatusQuo = toiletStatusQuo;
        }

        public Object getToiletFireProtection() {
            return this.toiletFireProtection;
        }

        public void setToiletFireProtection(Object toiletFireProtection) {
            this.toiletFireProtection = toiletFireProtection;
        }

        public Object getWifiFlag() {
            return this.wifiFlag;
        }

        public void setWifiFlag(Object wifiFlag) {
            this.wifiFlag = wifiFlag;
        }

        public Object getWorkroom() {
            return this.workroom;
        }

        public void setWorkroom(Object workroom) {
            this.workroom = workroom;
        }

        public Object getManSeat() {
            return this.manSeat;
        }

        public void setManSeat(Object manSeat) {
            this.manSeat = manSeat;
        }

        public Object getManSquatting() {
            return this.manSquatting;
        }

        public void setManSquatting(Object manSquatting) {
            this.manSquatting = manSquatting;
        }

        public Object getManStation() {
            return this.manStation;
        }

        public void setManStation(Object manStation) {
            this.manStation = manStation;
        }

        public Object getWomanSeat() {
            return this.womanSeat;
        }

        public void setWomanSeat(Object womanSeat) {
            this.womanSeat = womanSeat;
        }

        public Object getWomanSquatting() {
            return this.womanSquatting;
        }

        public void setWomanSquatting(Object womanSquatting) {
            this.womanSquatting = womanSquatting;
        }

        public Object getBaby() {
            return this.baby;
        }

        public void setBaby(Object baby) {
            this.baby = baby;
        }

        public Object getBarrierFree() {
            return this.barrierFree;
        }

        public void setBarrierFree(Object barrierFree) {
            this.barrierFree = barrierFree;
        }

        public Object getThirdPartYorFamily() {
            return this.thirdPartYorFamily;
        }

        public void setThirdPartYorFamily(Object thirdPartYorFamily) {
            this.thirdPartYorFamily = thirdPartYorFamily;
        }

        public Object getManAndWoman() {
            return this.manAndWoman;
        }

        public void setManAndWoman(Object manAndWoman) {
            this.manAndWoman = manAndWoman;
        }

        /**
         * Returns the raw text; parse it before doing numeric work.
         */
        public String getScore() {
            return this.score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getDistance() {
            return this.distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getSguid() {
            return this.sguid;
        }

        public void setSguid(String sguid) {
            this.sguid = sguid;
        }
    }
}

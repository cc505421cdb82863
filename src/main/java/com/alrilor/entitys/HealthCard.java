/*
 * Holds one health card's details in fields that only their setters write; each setter stores the
 * value given, so a field left unset stays null.
 */
package com.alrilor.entitys;

/**
 * 健康卡信息，由 BasicOper.ReadHealthCard 填入
 */
public class HealthCard {
    private String birthday;
    /**
     * The card and record numbers are strings, so leading zeros survive.
     */
    private String healthCardNum;
    private String id;
    private String name;
    private String nation;
    /**
     * Photo bytes are kept by reference, so the array passed in is shared rather than copied.
     */
    private byte[] photoData;
    private String placeOfBirth;
    private String recordNum;
    private String sex;

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHealthCardNum(String healthCardNum) {
        this.healthCardNum = healthCardNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPhotoData(byte[] photoData) {
        this.photoData = photoData;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setRecordNum(String recordNum) {
        this.recordNum = recordNum;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}

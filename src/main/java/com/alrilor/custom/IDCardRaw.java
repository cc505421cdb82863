/*
 * Holds one card read as plain fields: parsed text for the resident card and for the foreign and
 * Hong Kong, Macao and Taiwan layouts, plus the reader's raw byte blocks. Each private field is
 * assigned only by its setter, which stores the value given with no check or conversion, so a
 * field left unset stays null, or 0 for type. Byte arrays are kept by reference, so a filler that
 * reuses a buffer after calling a setter changes what this object holds.
 */
package com.alrilor.custom;

/**
 * 身份证信息及读卡器返回的原始数据（文字、照片、指纹、附加信息），由 BasicOperYH 填入
 */
public class IDCardRaw {
    /**
     * Resident-card text fields; like every String here, each stays null until its setter runs,
     * and a later call overwrites it.
     */
    private String address;
    /**
     * The whole birth date; the three fields after it hold its day, month and year apart, and
     * nothing keeps the four in step, so the filler must set all of them from the same read.
     */
    private String birthday;
    private String birthday_day;
    private String birthday_month;
    private String birthday_year;
    /**
     * Validity end as a string, paired with startTime; no parsing and no check that it falls after
     * the start.
     */
    private String endTime;
    /**
     * Additional-information text, set apart from extraRawData; neither setter derives one from
     * the other.
     */
    private String extraData;
    /**
     * Raw byte blocks for extra data, fingerprint, photo and text; each setter keeps the very
     * array it receives rather than a copy.
     */
    private byte[] extraRawData;
    private byte[] fingerRawData;
    /**
     * A second fingerprint array beside fingerRawData; setting one leaves the other untouched.
     */
    private byte[] fingerprintData;
    /**
     * Foreign-card fields; nothing clears them when the resident or Hong Kong, Macao and Taiwan
     * fields are written, so an object reused for another card keeps any value the new read does
     * not set.
     */
    private String foreign_birth_day;
    private String foreign_chinese_name;
    private String foreign_citizenship;
    private String foreign_department_code;
    private String foreign_expire_end_day;
    private String foreign_expire_start_day;
    private String foreign_id;
    private String foreign_name;
    private String foreign_reserved;
    private String foreign_sex;
    private String foreign_type_sign;
    private String foreign_version_number;
    /**
     * Hong Kong, Macao and Taiwan fields; the Str suffix is only in the names, and the values are
     * plain strings like the rest.
     */
    private String hongkong_macao_taiwan_addressStr;
    private String hongkong_macao_taiwan_birth_dayStr;
    private String hongkong_macao_taiwan_expire_end_dayStr;
    private String hongkong_macao_taiwan_expire_start_dayStr;
    private String hongkong_macao_taiwan_idStr;
    private String hongkong_macao_taiwan_nameStr;
    private String hongkong_macao_taiwan_officeStr;
    /**
     * Three reserved slots, stored as whatever string the filler passes, null or empty included.
     */
    private String hongkong_macao_taiwan_reserved1;
    private String hongkong_macao_taiwan_reserved2;
    private String hongkong_macao_taiwan_reserved3;
    private String hongkong_macao_taiwan_sexStr;
    private String hongkong_macao_taiwan_sign_issue_timeStr;
    private String hongkong_macao_taiwan_traffic_permit_numStr;
    /**
     * The identity number as a string, so every character, leading zeros included, passes through
     * unchanged.
     */
    private String id;
    private String name;
    private String nation;
    private String office;
    /**
     * The photo in three forms: photoData bytes, photoDataHexStr text and photoRawData bytes; no
     * setter converts between them, so each form wanted must be set on its own.
     */
    private byte[] photoData;
    private String photoDataHexStr;
    private byte[] photoRawData;
    private String sex;
    private String startTime;
    private byte[] textRawData;
    /**
     * Card type; it is 0 until setType runs, so 0 cannot tell an unset object from a card whose
     * type is 0.
     */
    private int type;

    /**
     * Stores the value as given; passing null clears an earlier address.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBirthday_day(String birthday_day) {
        this.birthday_day = birthday_day;
    }

    public void setBirthday_month(String birthday_month) {
        this.birthday_month = birthday_month;
    }

    /**
     * Year part of the birth date, kept as text, so its width and any leading zeros are not
     * changed.
     */
    public void setBirthday_year(String birthday_year) {
        this.birthday_year = birthday_year;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Keeps the caller's array itself, so later writes the caller makes to it show through this
     * object.
     */
    public void setExtraRawData(byte[] extraRawData) {
        this.extraRawData = extraRawData;
    }

    /**
     * Same reference rule as the other raw arrays: no copy, no length check, null accepted.
     */
    public void setFingerRawData(byte[] fingerRawData) {
        this.fingerRawData = fingerRawData;
    }

    public void setFingerprintData(byte[] fingerprintData) {
        this.fingerprintData = fingerprintData;
    }

    /**
     * Date kept as the given string with no format check.
     */
    public void setForeign_birth_day(String foreign_birth_day) {
        this.foreign_birth_day = foreign_birth_day;
    }

    public void setForeign_chinese_name(String foreign_chinese_name) {
        this.foreign_chinese_name = foreign_chinese_name;
    }

    public void setForeign_citizenship(String foreign_citizenship) {
        this.foreign_citizenship = foreign_citizenship;
    }

    public void setForeign_department_code(String foreign_department_code) {
        this.foreign_department_code = foreign_department_code;
    }

    public void setForeign_expire_end_day(String foreign_expire_end_day) {
        this.foreign_expire_end_day = foreign_expire_end_day;
    }

    public void setForeign_expire_start_day(String foreign_expire_start_day) {
        this.foreign_expire_start_day = foreign_expire_start_day;
    }

    public void setForeign_id(String foreign_id) {
        this.foreign_id = foreign_id;
    }

    public void setForeign_name(String foreign_name) {
        this.foreign_name = foreign_name;
    }

    public void setForeign_reserved(String foreign_reserved) {
        this.foreign_reserved = foreign_reserved;
    }

    public void setForeign_sex(String foreign_sex) {
        this.foreign_sex = foreign_sex;
    }

    public void setForeign_type_sign(String foreign_type_sign) {
        this.foreign_type_sign = foreign_type_sign;
    }

    public void setForeign_version_number(String foreign_version_number) {
        this.foreign_version_number = foreign_version_number;
    }

    public void setHongkong_macao_taiwan_addressStr(String hongkong_macao_taiwan_addressStr) {
        this.hongkong_macao_taiwan_addressStr = hongkong_macao_taiwan_addressStr;
    }

    public void setHongkong_macao_taiwan_birth_dayStr(String hongkong_macao_taiwan_birth_dayStr) {
        this.hongkong_macao_taiwan_birth_dayStr = hongkong_macao_taiwan_birth_dayStr;
    }

    public void setHongkong_macao_taiwan_expire_end_dayStr(String hongkong_macao_taiwan_expire_end_dayStr) {
        this.hongkong_macao_taiwan_expire_end_dayStr = hongkong_macao_taiwan_expire_end_dayStr;
    }

    public void setHongkong_macao_taiwan_expire_start_dayStr(String hongkong_macao_taiwan_expire_start_dayStr) {
        this.hongkong_macao_taiwan_expire_start_dayStr = hongkong_macao_taiwan_expire_start_dayStr;
    }

    public void setHongkong_macao_taiwan_idStr(String hongkong_macao_taiwan_idStr) {
        this.hongkong_macao_taiwan_idStr = hongkong_macao_taiwan_idStr;
    }

    public void setHongkong_macao_taiwan_nameStr(String hongkong_macao_taiwan_nameStr) {
        this.hongkong_macao_taiwan_nameStr = hongkong_macao_taiwan_nameStr;
    }

    public void setHongkong_macao_taiwan_officeStr(String hongkong_macao_taiwan_officeStr) {
        this.hongkong_macao_taiwan_officeStr = hongkong_macao_taiwan_officeStr;
    }

    /**
     * Stored as given; the three reserved setters are independent of each other.
     */
    public void setHongkong_macao_taiwan_reserved1(String hongkong_macao_taiwan_reserved1) {
        this.hongkong_macao_taiwan_reserved1 = hongkong_macao_taiwan_reserved1;
    }

    public void setHongkong_macao_taiwan_reserved2(String hongkong_macao_taiwan_reserved2) {
        this.hongkong_macao_taiwan_reserved2 = hongkong_macao_taiwan_reserved2;
    }

    public void setHongkong_macao_taiwan_reserved3(String hongkong_macao_taiwan_reserved3) {
        this.hongkong_macao_taiwan_reserved3 = hongkong_macao_taiwan_reserved3;
    }

    public void setHongkong_macao_taiwan_sexStr(String hongkong_macao_taiwan_sexStr) {
        this.hongkong_macao_taiwan_sexStr = hongkong_macao_taiwan_sexStr;
    }

    /**
     * Issue count or time as text; no parsing happens here.
     */
    public void setHongkong_macao_taiwan_sign_issue_timeStr(String hongkong_macao_taiwan_sign_issue_timeStr) {
        this.hongkong_macao_taiwan_sign_issue_timeStr = hongkong_macao_taiwan_sign_issue_timeStr;
    }

    public void setHongkong_macao_taiwan_traffic_permit_numStr(String hongkong_macao_taiwan_traffic_permit_numStr) {
        this.hongkong_macao_taiwan_traffic_permit_numStr = hongkong_macao_taiwan_traffic_permit_numStr;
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

    public void setOffice(String office) {
        this.office = office;
    }

    /**
     * Stores the array reference; an empty or null array is accepted as is.
     */
    public void setPhotoData(byte[] photoData) {
        this.photoData = photoData;
    }

    /**
     * No check that the text is hex or that it matches photoData.
     */
    public void setPhotoDataHexStr(String photoDataHexStr) {
        this.photoDataHexStr = photoDataHexStr;
    }

    public void setPhotoRawData(byte[] photoRawData) {
        this.photoRawData = photoRawData;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Raw text bytes kept by reference, with no link to the parsed text fields above.
     */
    public void setTextRawData(byte[] textRawData) {
        this.textRawData = textRawData;
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public void setType(int type) {
        this.type = type;
    }
}

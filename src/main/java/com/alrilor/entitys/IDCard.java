/*
 * Holds one identity card read as plain fields covering the resident card, the foreign card in
 * both an older and a newer field set, and the Hong Kong, Macao and Taiwan layout. Each private
 * field is assigned only by its setter, which stores the value given with no check or conversion,
 * so a field left unset stays null, or 0 for type. The two byte arrays are kept by reference, so
 * the object shares the caller's buffer.
 */
package com.alrilor.entitys;

/**
 * 身份证信息（居民身份证、外国人永久居留证、港澳台居民居住证），由 BasicOper 的读卡方法填入
 */
public class IDCard {
    /**
     * Resident-card text fields; nothing clears them when another group is written, so an object
     * reused for a second card keeps any field the second read does not set.
     */
    private String address;
    /**
     * Birth date as one string; unlike IDCardRaw, no separate day, month and year are kept.
     */
    private String birthday;
    /**
     * Validity end as a string, like startTime; no order between the two is checked.
     */
    private String endTime;
    /**
     * Additional information as text only; no raw-byte form of it is kept here.
     */
    private String extraData;
    /**
     * Fingerprint bytes as handed in; the setter keeps the array itself.
     */
    private byte[] fingerprintData;
    /**
     * The newer foreign fields use three prefixes, foregin_new_, foreign_new_ and forgin_new_; a
     * search or rename by one prefix misses the others.
     */
    private String foregin_new_birthDay;
    private String foregin_new_citizenship;
    private String foregin_new_englishName;
    private String foregin_new_englishNameEx;
    private String foregin_new_expireEndDay;
    private String foregin_new_expireStartDay;
    private String foregin_new_idNumber;
    private String foregin_new_reserved;
    /**
     * Older foreign-card fields, independent of the new ones; writing one set clears nothing in
     * the other, so both can be non-null at once.
     */
    private String foreign_birth_day;
    private String foreign_chinese_name;
    private String foreign_citizenship;
    private String foreign_department_code;
    private String foreign_expire_end_day;
    private String foreign_expire_start_day;
    private String foreign_id;
    private String foreign_name;
    /**
     * Name, renewal count and sex for the newer foreign layout, under the foreign_new_ prefix.
     */
    private String foreign_new_nameStr;
    private String foreign_new_renewCount;
    private String foreign_new_sexStr;
    private String foreign_reserved;
    private String foreign_sex;
    private String foreign_type_sign;
    private String foreign_version_number;
    /**
     * Old number, earlier related information and type sign, under the forgin_new_ prefix; no
     * setter copies one of these into another field.
     */
    private String forgin_new_oldIdNumber;
    private String forgin_new_prevRelatedInfo;
    private String forgin_new_typeSign;
    /**
     * Hong Kong, Macao and Taiwan fields; the Str suffix is only in the names, and the values are
     * plain strings.
     */
    private String hongkong_macao_taiwan_addressStr;
    private String hongkong_macao_taiwan_birth_dayStr;
    private String hongkong_macao_taiwan_expire_end_dayStr;
    private String hongkong_macao_taiwan_expire_start_dayStr;
    private String hongkong_macao_taiwan_idStr;
    private String hongkong_macao_taiwan_nameStr;
    private String hongkong_macao_taiwan_officeStr;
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
     * The photo as bytes and as hex text; neither setter fills the other, so each must be set if
     * both are wanted.
     */
    private byte[] photoData;
    private String photoDataHexStr;
    private String sex;
    private String startTime;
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

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    /**
     * Keeps the caller's array itself, so later writes to it show through this object.
     */
    public void setFingerprintData(byte[] fingerprintData) {
        this.fingerprintData = fingerprintData;
    }

    /**
     * Date kept as the given string with no format check.
     */
    public void setForegin_new_birthDay(String foregin_new_birthDay) {
        this.foregin_new_birthDay = foregin_new_birthDay;
    }

    public void setForegin_new_citizenship(String foregin_new_citizenship) {
        this.foregin_new_citizenship = foregin_new_citizenship;
    }

    public void setForegin_new_englishName(String foregin_new_englishName) {
        this.foregin_new_englishName = foregin_new_englishName;
    }

    public void setForegin_new_englishNameEx(String foregin_new_englishNameEx) {
        this.foregin_new_englishNameEx = foregin_new_englishNameEx;
    }

    public void setForegin_new_expireEndDay(String foregin_new_expireEndDay) {
        this.foregin_new_expireEndDay = foregin_new_expireEndDay;
    }

    public void setForegin_new_expireStartDay(String foregin_new_expireStartDay) {
        this.foregin_new_expireStartDay = foregin_new_expireStartDay;
    }

    public void setForegin_new_idNumber(String foregin_new_idNumber) {
        this.foregin_new_idNumber = foregin_new_idNumber;
    }

    public void setForegin_new_reserved(String foregin_new_reserved) {
        this.foregin_new_reserved = foregin_new_reserved;
    }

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

    public void setForeign_new_nameStr(String foreign_new_nameStr) {
        this.foreign_new_nameStr = foreign_new_nameStr;
    }

    /**
     * A count stored as text, so it is neither parsed nor range-checked here.
     */
    public void setForeign_new_renewCount(String foreign_new_renewCount) {
        this.foreign_new_renewCount = foreign_new_renewCount;
    }

    public void setForeign_new_sexStr(String foreign_new_sexStr) {
        this.foreign_new_sexStr = foreign_new_sexStr;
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

    /**
     * Stored as given, with no link to foregin_new_idNumber.
     */
    public void setForgin_new_oldIdNumber(String forgin_new_oldIdNumber) {
        this.forgin_new_oldIdNumber = forgin_new_oldIdNumber;
    }

    public void setForgin_new_prevRelatedInfo(String forgin_new_prevRelatedInfo) {
        this.forgin_new_prevRelatedInfo = forgin_new_prevRelatedInfo;
    }

    public void setForgin_new_typeSign(String forgin_new_typeSign) {
        this.forgin_new_typeSign = forgin_new_typeSign;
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

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Any int is accepted; there is no range check.
     */
    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Holds the fields read from a social security card as plain strings, one setter per field.
 * Nothing here parses, trims or checks a value, so dates, codes and numbers keep exactly the text
 * the reader gave, and null is stored as given. The class has setters only: no getter reads a
 * field back.
 */
package com.alrilor.entitys;

/**
 * 社会保障卡信息，由 EGovernment.EgAPP_SI_ReadSSCardInfo 按读卡结果的各段填入
 */
public class SSCard {
    private String cardIdentificationCode;
    private String cardClass;
    private String cardCanonicalVersion;
    private String initOrganizationNum;
    /**
     * Issue and expiry dates are kept as raw text; any comparison or formatting has to parse them
     * first, because no format is enforced here.
     */
    private String issuingDate;
    private String expirationDate;
    private String cardNum;
    private String sSNum;
    private String name;
    private String nameExtend;
    private String sex;
    private String nation;
    private String placeOfBirth;
    private String birthday;

    public void setCardIdentificationCode(String cardIdentificationCode) {
        this.cardIdentificationCode = cardIdentificationCode;
    }

    public void setCardClass(String cardClass) {
        this.cardClass = cardClass;
    }

    public void setCardCanonicalVersion(String cardCanonicalVersion) {
        this.cardCanonicalVersion = cardCanonicalVersion;
    }

    public void setInitOrganizationNum(String initOrganizationNum) {
        this.initOrganizationNum = initOrganizationNum;
    }

    public void setIssuingDate(String issuingDate) {
        this.issuingDate = issuingDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    /**
     * The setter is named setSSNum, while the field is sSNum with a lowercase first letter.
     */
    public void setSSNum(String sSNum) {
        this.sSNum = sSNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameExtend(String nameExtend) {
        this.nameExtend = nameExtend;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}

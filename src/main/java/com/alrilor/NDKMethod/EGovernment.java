/*
 * Native calls for PIN entry, PIN verify and change, hex APDU exchange and card power on/off, each
 * returning a String. EgAPP_SI_ReadSSCardInfo wraps the private native read and splits its
 * pipe-separated reply into an SSCard, hex-decoding the two name fields as GBK.
 */
package com.alrilor.NDKMethod;

import com.alrilor.driver.utils.HexDump;
import com.alrilor.entitys.SSCard;

import java.io.UnsupportedEncodingException;

public class EGovernment {
    public static native String EgAPP_PKB_GetPIN(int nMaxLen,int nTimeOut);
    public static native String EgAPP_SI_VerifyPIN(String pbPIN);
    public static native String EgAPP_SI_ChangePIN (String pbOldPIN, String  pbNewPIN);
    public static native String EgAPP_Reader_APDU_Hex(int flag,String inputApdu);
    public static native String EgAPP_SI_CardPowerOn(int flag);
    public static native String EgAPP_SI_CardPowerOff(int flag);
    /*获取社会保障卡的信息*/
    private static native String EgAPP_SI_ReadSSCard();
    public static SSCard EgAPP_SI_ReadSSCardInfo(){
        SSCard ssCard=null;
        String str=EgAPP_SI_ReadSSCard();
        // A null native reply returns null rather than an empty SSCard.
        if(str!=null){
            ssCard=new SSCard();
            // Limit -1 keeps empty trailing fields, so the indices stay fixed. The reply must have
            // at least 14 fields (0 to 13), or an index throws.
            String strings[]=str.split("\\|",-1);
            ssCard.setCardIdentificationCode(strings[0]);
            ssCard.setCardClass(strings[1]);
            ssCard.setCardCanonicalVersion(strings[2]);
            ssCard.setInitOrganizationNum(strings[3]);
            ssCard.setIssuingDate(strings[4]);
            ssCard.setExpirationDate(strings[5]);
            ssCard.setCardNum(strings[6]);
            ssCard.setSSNum(strings[7]);
            // the remaining fields are read from where name decoding stopped
            int index = 8;
            try {
                // Fields 8 and 9 arrive as hex and are decoded as GBK without trimming.
                ssCard.setName(new String(HexDump.hexStringToByteArray(strings[index++]),"gbk"));
                ssCard.setNameExtend(new String(HexDump.hexStringToByteArray(strings[index++]),"gbk"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // Fields 10 to 13 are stored as given, in the order sex, nation, place of birth,
            // birthday.
            ssCard.setSex(strings[index++]);
            ssCard.setNation(strings[index++]);
            ssCard.setPlaceOfBirth(strings[index++]);
            ssCard.setBirthday(strings[index]);
        }
        return ssCard;
    }
}

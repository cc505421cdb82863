/*
 * Shared constants: the 0000 success status, ISO 7816 command APDUs as hex strings, integer
 * message codes and string names for counters.
 */
package com.alrilor.NDKMethod;

public class Constants {
    // SuccessCode
    public static String SUCCESS_CODE = "0000";
    /**
     * Select by name (CLA 00, INS A4, P1 04) with length 0E, so 14 name bytes follow.
     */
    public static String SELECTPSEAPDU = "00A404000E315041592E5359532E4444463031";
    public static String SELECTAPPAPDU = "00A4040007A000000333010100";
    /**
     * Read record (INS B2) for record 1. P2 0C selects short file id 1, and the trailing 00 asks
     * for the whole record.
     */
    public static String SELECTAPPDATAAPDU = "00B2010C00";
    /**
     * The same record read, but P2 14 selects short file id 2.
     */
    public static String SELECTSECONDFILES = "00B2011400";

    /**
     * Class 80 command with INS A8 and 0B data bytes: tag 83, length 09, then nine data bytes.
     */
    public static String SELECTGOP= "80A800000B83099F7A019F02065F2A0200";
    public final static int ADB_EXIT = 100;
    public final static int ADB_SEDN = 200;
    public final static int ADB_RECEIVE = 300;
    public final static int ADB_CONNECT_STATE = 400;
    public static String INSERTCARDTIMES = "InsertCardTimes";
    public static String CARDCPUCOUNT = "CPUCardCount";
    public static String CARDOTHERCOUNT = "OtherCardCount";
    public static String SAMCARDCOUNT = "SAMCardCount";
    public static String BEEPCOUNT = "BeepCount";
    public static String BEEPTIME = "BeepTime";
    public static String RFOPENTIME = "RFOpenTime";

    public static String IDCARDCOUNT = "IdCardCount";
    public static String M1CARDCOUNT = "M1CardCount";
    public static String RFCARDCPUCOUNT = "RFCPUCardCount";
    public static String SCANCOUNT = "ScanCount";
    public static String SCANSUCCESSCOUNT = "ScanSuccessCount";
    public static String RFCARDIDENTIFYCOUNT = "RFCardIdentifyCount";
    public static String RFCARDIDENTIFYSUCCESSCOUNT = "RFCardIdentifySuccessCount";
}

/*
 * Four-character status strings; interface fields are implicitly public static final. ERR_SUCCESS
 * equals the "0000" prefix that PrinterLogic checks on each print reply.
 */
package com.alrilor.references;

public interface ErrorCode {
    public final String ERR_SUCCESS="0000"; 
    public final String ERR_OPERATE="0001"; 
    public final String ERR_CARDREADER_BASE_NOT_OPEN="1001"; 
    public final String ERR_CARDREADER_BASE_IVALID_PARAMTER="1002"; 
    public final String ERR_CARDREADER_BASE_NO_CARD="1003"; 
    public final String ERR_CARDREADER_MAG_WAIT_FOR_CARD="1101"; 
    public final String ERR_CARDREADER_MAG_STOP_FOR_CARD="1102"; 
    public final String ERR_CARDREADER_KEY_CANCELBYUSER="12A1"; 
    public final String ERR_CARDREADER_KEY_TIMEOUT="12A2";
}

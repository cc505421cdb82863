/*
 * Builds reader commands as hex strings and sends them through BasicOper.dc_DataTransfer, and also
 * declares native card functions. Each command is turned into bytes in a buffer that the transfer
 * call fills with the reply. A reply is a success when its first two bytes are zero; the text
 * after the third byte is decoded as GBK and returned as "0000|text", while a failure returns
 * "0001|" plus a message. sicard_readbas stores the PSAM slot in shared static state for the
 * command builders, and the tag loop keeps its changing tag list in a second static field.
 */
package com.alrilor.NDKMethod;

import android.os.Build;
import android.util.Log;

import com.alrilor.driver.utils.HexDump;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class SSCardDriver {

    static {
        // load the native library.
        if (Build.VERSION.SDK_INT <= 17) {
            // On API level 17 and lower, two more libraries load before dc_mobile_mate; if a load
            // fails, class initialization throws UnsatisfiedLinkError.
            System.loadLibrary("dcrf32");
            System.loadLibrary("wlt2bmp");
        }
        System.loadLibrary("dc_mobile_mate");
    }

    /**
     * Tag list of the read in progress in iReadCardBasWithTag; computeTagList reads it and
     * rewrites it between rounds.
     */
    private static String mPchTagList;
    /**
     * Set by every sicard_readbas call and read by getPsamSlot when commands are built, so later
     * commands reuse the last slot passed in.
     */
    private static int mPasmSlot = 0x11;

    /**
     * 读海量卡逻辑
     */
    public static String iReadCardBas_HSM_Step1()
    {
        int ret;
        String responSStr;
        /*
         * 0C 协议号
         * 01 卡类型
         * 11 psam卡座号
         * 00 扩展字节
         * 同一缓冲区同时用于发送命令和接收应答
         */
        byte[] cmd = new byte[1024];
        cmd[0] = 0x0C;
        cmd[1] = 0x01;//读01卡
        cmd[2] = 0x11;
        cmd[3] = 0x00;
        // Only the first 4 bytes are sent. Because the reply fills the same 1024-byte buffer, the
        // whole buffer is hex-encoded, and its zero tail becomes NUL characters that trim() then
        // removes.
        ret = BasicOper.dc_DataTransfer("", cmd, 4, 1024, 1500);

        responSStr = HexDump.toHexString(cmd);
        Log.d("TAG",ret + "  dc_DataTransfer data: " + responSStr);
        // Success means the first two reply bytes are zero. The text starts after the third byte,
        // which is 6 hex chars. Like dcDataTransferForSSCard, this decodes the text as GBK.
        if (responSStr.startsWith("0000")) {
            responSStr = new String(HexDump.hexStringToByteArray(responSStr.substring(6,responSStr.length())), Charset.forName("gbk")).trim();

            return "0000|" + responSStr;
        } else {
            Log.e("TAG", ret + " \u8bfb\u53d6\u5931\u8d25");
            return "0001|\u8bfb\u53d6\u5931\u8d25";
        }
    }

    /**
     * Spells the slot in hex digits, so 0x12 becomes "12"; any slot other than 0x11, 0x12 or 0x99
     * falls back to "11".
     */
    private static String getPsamSlot(){
        String slotString = "11";
        switch (mPasmSlot){
            case 0x11:
                slotString = "11";
                break;
            case 0x12:
                slotString = "12";
                break;
            case 0x99:
                slotString = "99";
                break;
        }

        return slotString;
    }

    /**
     * 读卡
     * @param cardType 卡类型
     * @param iMode 读卡模式
     * @param pchTagList tag列表
     * @param iPSAMSlot PSAM卡槽
     * @return 读卡结果
     */
    public static String sicard_readbas(int cardType, int iMode, String pchTagList, int iPSAMSlot){
        // Modes outside 1 to 5 send nothing and return "0001|" with an empty message, although the
        // slot has still been stored.
        String result = "0001|";
        mPasmSlot = iPSAMSlot;
        switch (iMode){
            case 1:
                result = iReadCardBasWith38(cardType);
                break;
            case 2:
                result = iReadCardBasWithEF0506(cardType);
                break;
            case 3:
                result = iReadCardBasWithEF05(cardType);
                break;
            case 4:
                result = iReadCardBasWithEF06(cardType);
                break;
            case 5:
                result = iReadCardBasWithTag(cardType, pchTagList);
                break;
        }

        return result;
    }

    /**
     * 简洁模式
     * @param cardType 卡类型
     * @return 读卡结果
     */
    public static String sicard_readbas_step1(int cardType){
        String cmd = "0C0301" + getType(cardType);

        return dcDataTransferForSSCard(hexStringToByteArray(cmd), 4);
    }

    public static String sicard_readbas_step2(String imgsinfo){
        String cardIMEI = "";
        String cmd;

        try {
            cardIMEI = HexDump.toHexString(imgsinfo.getBytes("gbk"));
            // The length field counts hex characters, not bytes: imgsinfo "AB" gives hex "4142",
            // so the field is "0004", the command is "0C04010100044142" and 8 bytes are sent.
            cmd = "0C040101" + String.format("%04x", cardIMEI.length()) + cardIMEI;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

            return "0001|\u9274\u6743\u4fe1\u606f\u89e3\u6790\u9519\u8bef";
        }

        return dcDataTransferForSSCard(hexStringToByteArray(cmd), cmd.length()/2);
    }

    /**
     * 读取基础信息 && 扩展功能 38
     * @param cardType 卡类型
     * @return 读卡结果
     */
    private static String iReadCardBasWith38(int cardType){
        // Sends six bytes: 0C 02 C1, the card type, mode byte 01 and the slot, so cardType 2 with
        // slot 0x12 sends 0C 02 C1 02 01 12. The three methods below differ only in the mode byte:
        // 02, 03 and 04.
        return dcDataTransferForSSCard(hexStringToByteArray("0C02C1" + getType(cardType) + "01" + getPsamSlot()), 6);
    }

    /**
     * 读取基础信息 && EF05 EF06
     *
     * @param cardType 卡类型
     * @return 读卡结果
     */
    private static String iReadCardBasWithEF0506(int cardType) {
        return dcDataTransferForSSCard(hexStringToByteArray("0C02C1" + getType(cardType) + "02" + getPsamSlot()), 6);
    }

    /**
     * 读取基础信息 && EF05
     *
     * @param cardType 卡类型
     * @return 读卡结果
     */
    private static String iReadCardBasWithEF05(int cardType) {
        return dcDataTransferForSSCard(hexStringToByteArray("0C02C1" + getType(cardType) + "03" + getPsamSlot()), 6);
    }

    /**
     * 读取基础信息 && EF06
     *
     * @param cardType 卡类型
     * @return 读卡结果
     */
    private static String iReadCardBasWithEF06(int cardType) {
        return dcDataTransferForSSCard(hexStringToByteArray("0C02C1" + getType(cardType) + "04" + getPsamSlot()), 6);
    }

    /**
     * tag更新 方式
     * @param relpayData 已读取的数据长度
     * @return 更新后的tag列表
     */
    private static String computeTagList(int relpayData){

        // Puts the read offset in the first "|" entry and keeps the rest as it is: "A:0|B:1" with
        // 12 gives "A:12|B:1". Anything after a second colon in the first entry is lost.
        String[] tagList = mPchTagList.split("\\|");
        Log.d("TAG","computeTagList tagList size: " + tagList.length);
        String strNewTagList = tagList[0].split(":", -1)[0] + ":" +relpayData;
        for (int i = 1; i < tagList.length; i++){
            strNewTagList += "|" + tagList[i];
        }

        return strNewTagList;
    }

    public static String iReadCardBasWithTag(int cardType, String pchTagList) {
        String cmd;
        String retSt;
        String[] tempret;
        int repeats = 1;
        String cardIMEI = "";
        String respon = "0000|";
        int nCount = 0;


        mPchTagList = pchTagList;

        // 返回码以1开头时继续读取后续数据
        while (repeats != 0) {
            nCount++;
            try {
                // Every round rebuilds the command from the current tag list, so a changed offset
                // is sent on the next request.
                cmd = "0C02C1" + getType(cardType) + "05" + getPsamSlot() + HexDump.toHexString(mPchTagList.getBytes("gbk"));
                retSt = dcDataTransferForSSCard(hexStringToByteArray(cmd), cmd.length()/2);
                Log.d("TAG","iReadCardBasWithTag: ----->" + retSt);

                if (retSt.startsWith("0000")) {
                    tempret = retSt.split("\\|", -1);


                    // When the return code is empty or does not start with "1", the loop ends. A
                    // reply with no comma replaces the result; otherwise the chunks gathered so
                    // far are kept.
                    if (tempret[1].isEmpty() || !tempret[1].startsWith("1")) {// 判断读返回码
                        if (!retSt.contains(",")) {
                            respon = retSt;
                        }
                        repeats = 0;
                    } else {
                        if (!tempret[2].isEmpty()) {
                            int size = tempret[2].length();
                            cardIMEI = tempret[2];
                            respon = respon + cardIMEI;
                            Log.d("TAG","iReadCardBasWithTag: retArr[2] len :" + size);
                            Log.d("TAG","iReadCardBasWithTag: " + nCount + "  result :" + respon);
                            // The new offset is the length of the gathered text without the
                            // 5-character "0000|" prefix; after a first 40-character chunk it is
                            // 40.
                            mPchTagList = computeTagList(respon.length() - 5);
                            Log.d("TAG","iReadCardBasWithTag mPchTagList: "+mPchTagList);
                        }
                    }
                } else{
                    // A failed transfer ends the loop at once and any chunks already read are
                    // discarded.
                    return retSt;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

                return "0001|pchTagList\u53c2\u6570\u89e3\u6790\u9519\u8bef";
            }
        }

        return respon;
    }

    /**
     * 请求传送数据
     * @param cmd 命令数据，同时接收应答
     * @param sendLen 发送长度
     * @return 传送结果
     */
    private static String dcDataTransferForSSCard(byte[] cmd, int sendLen){
        int ret;
        String responSStr;

        Log.d("TAG","dcDataTransferForSSCard: inLen:" + sendLen + "  data len\uff1a" + cmd.length);
        // Sends sendLen bytes and lets the reply fill the whole buffer; with hexStringToByteArray
        // callers that buffer is 5120 bytes.
        ret = BasicOper.dc_DataTransfer("", cmd, sendLen, cmd.length, 10500);
        responSStr = HexDump.toHexString(cmd);
        Log.d("TAG",ret + "  dc_DataTransfer data: " + responSStr);
        if (responSStr.startsWith("0000")) {
            try {
                responSStr = new String(HexDump.hexStringToByteArray(responSStr.substring(6,responSStr.length())), "gbk").trim();

                return "0000|" + responSStr;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

                return "0001|\u8bfb\u53d6\u5931\u8d25";
            }
        } else {
            Log.e("TAG", ret + " \u8bfb\u53d6\u5931\u8d25");
            return "0001|\u8bfb\u53d6\u5931\u8d25";
        }
    }

    private static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        // The buffer is always 5120 bytes, whatever the input length; "0C03" fills data[0] with
        // 0x0C and data[1] with 0x03 and leaves the rest zero. More than 10240 hex characters, or
        // an odd count, throws an index exception.
        byte[] data = new byte[5 * 1024];
        for (int i = 0; i < len; i += 2) {
            data[i/2] = (byte) ((toByte(s.charAt(i)) << 4) | toByte(s.charAt(i+1)));
        }
        return data;
    }
    private static int toByte(char c) {
        if ('0' <= c && c <= '9') return (c - '0');
        if ('A' <= c && c <= 'F') return (c - 'A' + 10);
        if ('a' <= c && c <= 'f') return (c - 'a' + 10);

        throw new RuntimeException ("Invalid hex char '" + c + "'");
    }

    /**
     * Card types 1 to 4 map to "01" through "04"; any other value is sent as "01".
     */
    private static String getType(int cardType){
        String typeCode = "01";
        switch (cardType){
            case 1:
                typeCode = "01";
                break;
            case 2:
                typeCode = "02";
                break;
            case 3:
                typeCode = "03";
                break;
            case 4:
                typeCode = "04";
                break;
        }

        return typeCode;
    }

    /**
     * jni 定义接口
     */

    public static native long iReadCardBas(int iCardTYPE, byte[] pchOutData);//读基础数据

    /**
     * These entries are bound to the native libraries loaded in the static block above and return
     * a long; each takes a caller-supplied byte array.
     */
    public static native long iChangePIN(int nChangePINtimes, byte[] pchOutData);

    public static native long iReadCard(int iCardTYPE, int iMode, String pchTagInfo, String pchDate, byte[] pchCardInfo);

    public static native long iWriteCard(int iCardTYPE, String pchCardIMEI, String pchWriteData, String pchDate, byte[] p_pchOutData);

    public static native long iDoDebit(int nDebitMoney, String pchTradeIMEI, String pchTag55, byte[] pchOutData);

    public static native long iReadDebitRecord(int iType, byte[] pchinfo);// 读取交易记录

    public static native long iVerifyPIN(int nVerifyPINtimes, byte[] pchOutData);

    public static native long iReloadPIN(int nReloadPINtimes, String pwd, byte[] pchOutData);

    public static native long iUnblockPIN(int nReloadPINtimes, String pwd, byte[] pchOutData);


    public static native long iReadCardUnclassifiedBas(int iCardTYPE, byte[] pchOutData);
    //--------------------------海量------------------------------

    public static native long iReadCard_HSM_Step1(int iMode, String pchTagInfo, String pchDate, byte[] pchCardInfo);

    public static native long iReadCard_HSM_Step1To2(int iMode, String strCardNum, byte[] pchCardInfo);

    public static native long iReadCard_HSM_Step2(String strRelpayData, byte[] pchCardInfo);

    public static native long iReadCardBas_HSM_Step1(int iCardTYPE, byte[] pchOutData);

    public static native long iReadCardBas_HSM_Step1To2(int iMode, String pchTagInfo, byte[] pchOutData);

    public static native long iReadCardBas_HSM_Step2(String strRelpayData, byte[] pchOutData);

    public static native long iWriteCard_HSM_Step1(int iCardTYPE, String pchCardIMEI, String pchWriteData, byte[] p_pchOutData);

    public static native long iWriteCard_HSM_Step1To2(int iMode, String pchTagInfo, byte[] pchOutData);

    public static native long iWriteCard_HSM_Step2(String strRelpayData, String pchDate, byte[] p_pchOutData);

    public static native long iReloadPIN_HSM_Step1(int nReloadPINtimes, String pwd, byte[] pchOutData);
    public static native long iReloadPIN_HSM_Step1To2(int iMode, String pwd, byte[] pchOutData);
    public static native long iReloadPIN_HSM_Step2(String strRelpayData, byte[] pchOutData);
    public static native long iReloadPIN_HSM_Step2To3(String pwd, byte[] pchOutData);
    public static native long iReloadPIN_HSM_Step3(String strRelpayData, byte[] pchOutData);

    public static native long iUnblockPIN_HSM_Step1(int nReloadPINtimes, String pwd, byte[] pchOutData);
    public static native long iUnblockPIN_HSM_Step1To2(int iMode, String pwd, byte[] pchOutData);
    public static native long iUnblockPIN_HSM_Step2(String strRelpayData, byte[] pchOutData);
    public static native long iUnblockPIN_HSM_Step2To3(String pwd, byte[] pchOutData);
    public static native long iUnblockPIN_HSM_Step3(String strRelpayData, byte[] pchOutData);

    public static native long iDoDebit_HSM_Step1(int iDebitFlag, String pchTradeIMEI, String pchTag55, byte[] pchOutData);
    public static native long iDoDebit_HSM_Step1To2(String pchTagInfo, byte[] pchOutData);
    public static native long iDoDebit_HSM_Step2(String strRelpayData, byte[] pchOutData);

}

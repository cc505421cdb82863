/*
 * Reads an identity card through the native BasicOper layer and turns its raw text block into an
 * IDCardRaw, and separately writes the last photo read to a file. The card read fills the static
 * photo and photoLenBytes buffers, which dc_ParsePhotoInfoYH reads later, so a photo can only be
 * stored after a read has filled them. Text decoding goes through dc_IdCardReadCardInfoStringYH.
 * It picks one of three native parsers from a marker in the text block and flattens the fields
 * into a pipe-separated string that starts with a status and a type digit. Both
 * dc_SamAReadCardInfoYH and getIDCardRaw split that string and copy fields by position.
 */
package com.alrilor.custom;

import android.util.Log;

import com.alrilor.NDKMethod.BasicOper;
import com.alrilor.driver.utils.HexDump;

public class BasicOperYH {
    /**
     * Static fields are initialised in textual order, so photoLen must stay above photoLenBytes
     * and photo, which are built from it. The three hold the most recent read's photo data until
     * the next read replaces it.
     */
    private static int photoLen = 1024;
    /**
     * Little-endian length handed to the native read. It is decoded again after each read and
     * before each store, so whatever the native call leaves in it becomes photoLen.
     */
    private static byte[] photoLenBytes = intToByteArray(photoLen);
    private static byte[] photo = new byte[photoLen];

    /**
     * Decodes the first four bytes as a little-endian int, the inverse of intToByteArray; for
     * example {0x00, 0x04, 0x00, 0x00} gives 0x0400 = 1024. Masking with 0xff stops bytes above
     * 0x7f from sign-extending. Bytes past index 3 are ignored, and a shorter array throws.
     */
    private static int byteArrayToInt(byte[] b) {
        return (b[0] & 0xff) | ((b[1] & 0xff) << 8) | ((b[2] & 0xff) << 16) | ((b[3] & 0xff) << 24);
    }


    /**
     * 获取身份证文本信息
     *
     * @param timeOut 传给 dc_SamAReadCardInfo 的读卡参数，为3时取扩展数据
     * @return IDCardRaw
     */
    public static IDCardRaw dc_SamAReadCardInfoYH(int timeOut) {
        // Each output buffer is paired with a 4-byte little-endian length array, the form the
        // native read takes: 256 for text, 1024 for fingerprint and 70 for the extra data.
        int[] TextInfolen = new int[1];
        byte[] TextInfo = new byte[256];
        byte[] Finger_len = intToByteArray(1024);
        byte[] Finger = new byte[1024];
        byte Finger_len1[] = intToByteArray(70);
        byte[] Finger1 = new byte[70];
        TextInfolen[0] = 256;
        // Reads into these local buffers and into the shared static photo buffer; 0 means success.
        int ret = BasicOper.dc_SamAReadCardInfo(timeOut, intToByteArray(TextInfolen[0]), TextInfo, photoLenBytes, photo, Finger_len, Finger, Finger_len1, Finger1);
        Log.d("BasicOperYH", "dc_SamAReadCardInfo: " + ret + "");
        // A value of 2 returns null even after a successful read, so the text is only parsed for
        // other values.
        if (ret == 0 && timeOut != 2) {
            String IdCardStr = dc_IdCardReadCardInfoStringYH(TextInfolen[0], TextInfo);
            Log.d("#####", "dc_IdCardReadCardInfoString:" + IdCardStr);
            // The limit of -1 keeps trailing empty fields, so a blank last field still yields an
            // element and the fixed indices below stay in range.
            String[] temps = IdCardStr.split("\\|", -1);
            // Any status other than 0000 from the parser falls through to return null.
            if (temps[0].equals("0000")) {
                IDCardRaw idCardRaw = new IDCardRaw();
                // Setters are filled purely by position in the string built by
                // dc_IdCardReadCardInfoStringYH: type 0 reads indices 2 to 11, type 1 reads 2 to
                // 13 and type 2 reads up to 15. Reordering the concatenation there shifts every
                // field here. A type digit other than 0, 1 or 2 leaves only the raw data set.
                if (temps[1].equals("0")) {
                    idCardRaw.setType(0);
                    idCardRaw.setName(temps[2]);
                    idCardRaw.setSex(temps[3]);
                    idCardRaw.setNation(temps[4]);
                    idCardRaw.setBirthday(temps[5]);
                    idCardRaw.setAddress(temps[6]);
                    idCardRaw.setId(temps[7]);
                    idCardRaw.setOffice(temps[8]);
                    idCardRaw.setStartTime(temps[9]);
                    idCardRaw.setEndTime(temps[10]);
                    idCardRaw.setExtraData(temps[11]);
                } else if (temps[1].equals("1")) {
                    idCardRaw.setType(1);
                    idCardRaw.setForeign_name(temps[2]);
                    idCardRaw.setForeign_sex(temps[3]);
                    idCardRaw.setForeign_id(temps[4]);
                    idCardRaw.setForeign_citizenship(temps[5]);
                    idCardRaw.setForeign_chinese_name(temps[6]);
                    idCardRaw.setForeign_expire_start_day(temps[7]);
                    idCardRaw.setForeign_expire_end_day(temps[8]);
                    idCardRaw.setForeign_birth_day(temps[9]);
                    idCardRaw.setForeign_version_number(temps[10]);
                    idCardRaw.setForeign_department_code(temps[11]);
                    idCardRaw.setForeign_type_sign(temps[12]);
                    idCardRaw.setForeign_reserved(temps[13]);
                } else if (temps[1].equals("2")) {
                    idCardRaw.setType(2);
                    idCardRaw.setHongkong_macao_taiwan_nameStr(temps[2]);
                    idCardRaw.setHongkong_macao_taiwan_sexStr(temps[3]);
                    idCardRaw.setHongkong_macao_taiwan_birth_dayStr(temps[5]);
                    idCardRaw.setHongkong_macao_taiwan_addressStr(temps[6]);
                    idCardRaw.setHongkong_macao_taiwan_idStr(temps[7]);
                    idCardRaw.setHongkong_macao_taiwan_officeStr(temps[8]);
                    idCardRaw.setHongkong_macao_taiwan_expire_start_dayStr(temps[9]);
                    idCardRaw.setHongkong_macao_taiwan_expire_end_dayStr(temps[10]);
                    idCardRaw.setHongkong_macao_taiwan_traffic_permit_numStr(temps[11]);
                    idCardRaw.setHongkong_macao_taiwan_sign_issue_timeStr(temps[12]);
                    idCardRaw.setHongkong_macao_taiwan_reserved1(temps[4]);
                    idCardRaw.setHongkong_macao_taiwan_reserved2(temps[13]);
                    idCardRaw.setHongkong_macao_taiwan_reserved3(temps[15]);
                }
                // The raw buffers are handed over as the arrays themselves; photo is the static
                // array that the next read reuses.
                idCardRaw.setTextRawData(TextInfo);
                idCardRaw.setPhotoRawData(photo);
                idCardRaw.setFingerRawData(Finger);
                idCardRaw.setExtraRawData(Finger1);
                // Re-decodes the length the native read left in photoLenBytes, then passes that
                // many photo bytes to the mode 1 photo parse, which fills a 64 KiB buffer. Its
                // return code is only logged, and the buffer is stored whether or not it
                // succeeded.
                photoLen = byteArrayToInt(photoLenBytes);
                byte[] photo_length = intToByteArray(65536);
                byte[] photoStorageData = new byte[65536];
                Log.d("#####", "###");
                int parsePhoto = BasicOper.dc_ParsePhotoInfo(1, photoLen, photo, photo_length, photoStorageData);
                Log.d("BasicOperYH", "dc_ParsePhotoInfo: " + parsePhoto);
                idCardRaw.setPhotoDataHexStr(HexDump.toHexString(photoStorageData));
                idCardRaw.setPhotoData(photoStorageData);
                String fingerData = HexDump.toHexString(Finger);
                Log.d("FingerDataHex", fingerData);
                // The fingerprint bytes go to hex for the log and back to bytes for the stored
                // copy.
                idCardRaw.setFingerprintData(HexDump.hexStringToByteArray(fingerData));
                Log.d("IdCardRaw", idCardRaw.toString());
                if (timeOut == 3) {//当分量为3时，扩展数据域才生效
                    // For value 3, the type-0 extra data taken from the text string is replaced by
                    // the hex of the 70-byte extra buffer.
                    String extraData = HexDump.toHexString(Finger1);
                    Log.d("ExtraDataHex", extraData);
                    idCardRaw.setExtraData(extraData);
                }
                return idCardRaw;
            }
        }
        return null;
    }

    /**
     * Parses a text block that was already read, without touching the card reader; returns null
     * when parsing fails. The array must reach index 249, because the parser checks the type
     * marker at 248 and 249.
     */
    public static IDCardRaw dc_ParseTextInfoYH(byte[] textInfoData) {
        return getIDCardRaw(textInfoData);
    }




    /**
     * 解析身份证其他信息
     */
    private static String dc_ParseOtherInfoYH(int mode, byte[] sInfo) {
        // Runs a native lookup that decodes a coded field into at most 16 bytes of text. It wraps
        // the text as 0000|text, or returns 0001 and a message when the call fails or yields only
        // whitespace. Either way the string has at least two pipe-separated parts, which callers
        // rely on when they take element 1; on failure that element is the message.
        int status;
        String strRet = "";
        byte[] outdata = new byte[16];
        status = BasicOper.dc_ParseOtherInfo(mode, sInfo, outdata);

        // Decoding uses the platform default charset; trim removes the zero padding after the text
        // as well as spaces.
        String result = new String(outdata).trim();

        if (status == 0) {
            Log.d("dc_ParseOtherInfoYH", "dc_ParseOtherInfo: " + status + "result: " + result);
            if (!result.isEmpty()) {
                strRet = "0000" + "|" + result;
            } else {
                strRet = "0001|解析值为空";
            }
        } else {
            strRet = "0001|解析失败";
        }
        return strRet;
    }

    /**
     * Length is passed to the native parsers unchanged, and mode 2 is passed to all three. Each
     * fixed-size buffer receives one field, which is decoded, trimmed and joined with pipes after
     * the 0000 status and a type digit: 0 for the resident card, 1 and 2 for the two marker cases.
     */
    private static String dc_IdCardReadCardInfoStringYH(int Length, byte[] TextInfo) {
        String strRet = "";
        byte[] name = new byte[30];
        byte[] sex = new byte[8];
        byte[] Nation = new byte[64];
        byte[] Birthday = new byte[16];
        byte[] Address = new byte[144];
        byte[] ID_num = new byte[36];
        byte[] Office = new byte[30];
        byte[] StartDay = new byte[16];
        byte[] EndDay = new byte[16];
        byte[] savedata = new byte[16 + 54];

        byte[] nameF = new byte[244];
        byte[] sexF = new byte[8];
        byte[] positivenumF = new byte[64];
        byte[] bitrhDayF = new byte[16];
        byte[] addressF = new byte[64];
        byte[] idNumF = new byte[36];
        byte[] issueDepartF = new byte[36];
        byte[] startDayF = new byte[36];
        byte[] issueTimesF = new byte[12];
        byte[] revF = new byte[20];
        byte[] typeSignF = new byte[8];
        byte[] revF2 = new byte[16];


        byte[] nameM = new byte[64];
        byte[] sexM = new byte[8];
        byte[] codeNumM = new byte[12];
        byte[] bitrhDayM = new byte[36];
        byte[] addressM = new byte[144];
        byte[] idNumM = new byte[76];
        byte[] issueDepartM = new byte[64];
        byte[] startDayM = new byte[36];
        byte[] endDayM = new byte[36];
        byte[] trafficNumM = new byte[40];
        byte[] issueTimesM = new byte[12];
        byte[] revM = new byte[16];
        byte[] typeSignM = new byte[8];
        byte[] revM2 = new byte[16];

        int nRet = -1;

        // First, determine whether it is a foreign ID card.

        if ((TextInfo[248] == 'I') && (TextInfo[249] == 0)) {
            // Marker 'I' at index 248 with a zero byte at 249 selects the foreigner parser, which
            // fills twelve buffers.
            nRet = BasicOper.dc_ParseTextInfoForForeigner(2, Length, TextInfo, nameF, sexF, positivenumF, bitrhDayF, addressF, idNumF, issueDepartF, startDayF, issueTimesF, revF, typeSignF, revF2);
            Log.d("BasicOperYH", "Read info dc_ParseTextInfoForForeigner: " + nRet + "");
            if (nRet == 0) {
                String NumToFind = "\\|";
                String nameFstr = new String(nameF).trim();
                String nameFstrS = nameFstr + "|";
                // Sex arrives coded and is decoded through mode 0x20. If that lookup fails,
                // element 1 is the failure message, and that message is placed in the field.
                String sexFstr = dc_ParseOtherInfoYH(0x20, sexF).split(NumToFind)[1];
                String sexFstrS = sexFstr + "|";
                String positivenumFstr = new String(positivenumF).trim() + "|";


                // Birthday is decoded through mode 0x22, while the remaining fields of this branch
                // are taken as plain text.
                String bitrhDayFstr = dc_ParseOtherInfoYH(0x22, bitrhDayF).split(NumToFind)[1] + "|";
                String addressFstr = new String(addressF).trim() + "|";

                String idNumFstr = new String(idNumF).trim() + "|";
                String issueDepartFstr = new String(issueDepartF).trim() + "|";

                String startDayFstr = new String(startDayF).trim() + "|";

                String issueTimesFstr = new String(issueTimesF).trim() + "|";
                String revFstr = new String(revF).trim() + "|";
                String typeSignFstr = new String(typeSignF).trim() + "|";

                String revF2str = new String(revF2).trim();
                // Produces 14 pipe-separated parts: status, type 1 and twelve fields, the last one
                // without a trailing pipe.
                strRet = "0000|1|" + nameFstrS + sexFstrS + positivenumFstr + bitrhDayFstr + addressFstr
                        + idNumFstr + issueDepartFstr + startDayFstr + issueTimesFstr
                        + revFstr + typeSignFstr + revF2str;
                Log.d("BasicOperYH", "Read info dc_ParseTextInfoForForeigner Result: " + strRet);
                return strRet;
            } else {
                strRet = "0001|解析失败";
                return strRet;
            }
        }

        // Then determine whether it is a Hong Kong/Macao/Taiwan residence permit.

        if ((TextInfo[248] == 'J') && (TextInfo[249] == 0)) {
            // Marker 'J' with a zero at 249 selects the second parser, which fills fourteen
            // buffers.
            nRet = BasicOper.dc_ParseTextInfoForHkMoTw(2, Length, TextInfo, nameM, sexM, codeNumM, bitrhDayM, addressM, idNumM, issueDepartM, startDayM, endDayM, trafficNumM, issueTimesM, revM, typeSignM, revM2);
            Log.d("BasicOperYH", "Read info dc_ParseTextInfoForHkMoTw: " + nRet + "");
            if (nRet == 0) {
                String NumToFind = "\\|";
                String nameMstr = new String(nameM).trim() + "|";
                // Only sex goes through a lookup here; the birthday buffer is taken as plain text,
                // unlike in the foreigner branch.
                String sexMstr = dc_ParseOtherInfoYH(0x20, sexM).split(NumToFind)[1].trim() + "|";

                String codeNumMtr = new String(codeNumM).trim() + "|";
                String bitrhDayMstr = new String(bitrhDayM).trim() + "|";


                String addressMstr = new String(addressM).trim() + "|";

                String idNumMstr = new String(idNumM).trim() + "|";
                String issueDepartMstr = new String(issueDepartM).trim() + "|";

                String startDayMstr = new String(startDayM).trim() + "|";
                String endDayMstr = new String(endDayM).trim() + "|";

                String trafficNumMstr = new String(trafficNumM).trim() + "|";
                String issueTimesMstr = new String(issueTimesM).trim() + "|";
                String revMstr = new String(revM).trim() + "|";
                String typeSignMstr = new String(typeSignM).trim() + "|";

                String revM2Str = new String(revM2).trim();
                // Produces 16 parts: status, type 2 and fourteen fields, matching the indices 0 to
                // 15 that callers read.
                strRet = "0000|2|" + nameMstr + sexMstr + codeNumMtr + bitrhDayMstr + addressMstr
                        + idNumMstr + issueDepartMstr + startDayMstr + endDayMstr + trafficNumMstr
                        + issueTimesMstr + revMstr + typeSignMstr + revM2Str;

                Log.d("BasicOperYH", "Read info dc_ParseTextInfoForHkMoTw Result: " + strRet);
                return strRet;
            } else {
                strRet = "0001|解析失败";
                return strRet;
            }
        }

        // Continue processing as a resident ID card type decoding

        int Ret = BasicOper.dc_ParseTextInfo(2, Length, TextInfo, name, sex, Nation, Birthday, Address, ID_num, Office, StartDay, EndDay, savedata);
        Log.d("BasicOperYH", "Read info dc_ParseTextInfo: " + Ret + "");
        if (Ret == 0) {
            String NumToFind = "\\|";
            String nameStr = new String(name).trim();
            String nameS = nameStr + "|";


            // Same mode 0x20 sex lookup as above; a failed lookup puts its message in the field.
            String sStr = dc_ParseOtherInfoYH(0x20, sex).split(NumToFind)[1];
            String sS = sStr + "|";
            Log.d("####", "#####" + sS);

            // Nation is decoded through mode 0x21; element 1 is the decoded text or the failure
            // message.
            String NationStr = dc_ParseOtherInfoYH(0x21, Nation);
            String[] NationArr = NationStr.split(NumToFind);
            String NationS = NationArr[1] + "|";

            Log.d("####", "#####" + NationS);
            String birthdayStr = new String(Birthday).trim() + "|";
            String addressStr = new String(Address).trim() + "|";
            String ID_numStr = new String(ID_num).trim() + "|";
            String officeStr = new String(Office).trim() + "|";

            String StartDayStr = new String(StartDay).trim() + "|";
            String EndDayStr = new String(EndDay).trim() + "|";

            // savedata is 70 bytes and becomes the final field with no trailing pipe, giving 12
            // parts in all.
            String nInfoS = new String(savedata).trim();
            strRet = "0000|0|" + nameS + sS + NationS + birthdayStr + addressStr + ID_numStr + officeStr + StartDayStr + EndDayStr + nInfoS;
            Log.d("BasicOperYH", "Read info dc_ParseTextInfo Result: " + strRet);
            return strRet;
        } else {
            strRet = "0001|解析失败";
            return strRet;
        }


    }

    /**
     * 获取解析后的对象
     */
    private static IDCardRaw getIDCardRaw(byte[] TextInfo) {
        // Stays null unless the parser reports 0000, so callers must check for null.
        IDCardRaw idCardRaw = null;
        String IdCardStr = dc_IdCardReadCardInfoStringYH(256, TextInfo);
        Log.d("#####", "dc_IdCardReadCardInfoString:" + IdCardStr);
        String[] temps = IdCardStr.split("\\|", -1);
        if (temps[0].equals("0000")) {
            idCardRaw = new IDCardRaw();
            if (temps[1].equals("0")) {
                idCardRaw.setType(0);
                idCardRaw.setName(temps[2]);
                idCardRaw.setSex(temps[3]);
                idCardRaw.setNation(temps[4]);
                // Here the birthday must be eight digits in YYYYMMDD form. For 19900102 this gives
                // year 1990, month 01, day 02 and the birthday 1990年01月02日. A shorter string
                // throws from substring.
                String date = temps[5];
                String year = date.substring(0, 4);
                String month = date.substring(4, 6);
                String day = date.substring(6, 8);
                idCardRaw.setBirthday(year + "年" + month + "月" + day + "日");
                idCardRaw.setBirthday_year(year);
                idCardRaw.setBirthday_month(month);
                idCardRaw.setBirthday_day(day);
                idCardRaw.setAddress(temps[6]);
                idCardRaw.setId(temps[7]);
                idCardRaw.setOffice(temps[8]);
                idCardRaw.setStartTime(temps[9]);
                idCardRaw.setEndTime(temps[10]);
                idCardRaw.setExtraData(temps[11]);
            } else if (temps[1].equals("1")) {
                idCardRaw.setType(1);
                idCardRaw.setForeign_name(temps[2]);
                idCardRaw.setForeign_sex(temps[3]);
                idCardRaw.setForeign_id(temps[4]);
                idCardRaw.setForeign_citizenship(temps[5]);
                idCardRaw.setForeign_chinese_name(temps[6]);
                idCardRaw.setForeign_expire_start_day(temps[7]);
                idCardRaw.setForeign_expire_end_day(temps[8]);
                idCardRaw.setForeign_birth_day(temps[9]);
                idCardRaw.setForeign_version_number(temps[10]);
                idCardRaw.setForeign_department_code(temps[11]);
                idCardRaw.setForeign_type_sign(temps[12]);
                idCardRaw.setForeign_reserved(temps[13]);
            } else if (temps[1].equals("2")) {
                idCardRaw.setType(2);
                idCardRaw.setHongkong_macao_taiwan_nameStr(temps[2]);
                idCardRaw.setHongkong_macao_taiwan_sexStr(temps[3]);
                idCardRaw.setHongkong_macao_taiwan_birth_dayStr(temps[5]);
                idCardRaw.setHongkong_macao_taiwan_addressStr(temps[6]);
                idCardRaw.setHongkong_macao_taiwan_idStr(temps[7]);
                idCardRaw.setHongkong_macao_taiwan_officeStr(temps[8]);
                idCardRaw.setHongkong_macao_taiwan_expire_start_dayStr(temps[9]);
                idCardRaw.setHongkong_macao_taiwan_expire_end_dayStr(temps[10]);
                idCardRaw.setHongkong_macao_taiwan_traffic_permit_numStr(temps[11]);
                idCardRaw.setHongkong_macao_taiwan_sign_issue_timeStr(temps[12]);
                idCardRaw.setHongkong_macao_taiwan_reserved1(temps[4]);
                idCardRaw.setHongkong_macao_taiwan_reserved2(temps[13]);
                idCardRaw.setHongkong_macao_taiwan_reserved3(temps[15]);
            }
        }
        return idCardRaw;
    }

    /**
     * 储存照片
     *
     * @param path 储存路径
     * @return 0：成功 -1：失败 -2：尚未读卡
     */
    public static int dc_ParsePhotoInfoYH(String path) {
        // Mode 0 is called with a path and this one-byte buffer, instead of the 64 KiB output
        // buffer used by the mode 1 call in the card read.
        byte[] bmpdata = new byte[1];
        int ret = 0;
        // The photo array starts all zero, so zero in its first four bytes is taken to mean no
        // read has filled it yet, and -2 is returned. A read that left those bytes zero gives the
        // same result.
        if (byteArrayToInt(photo) == 0) {
            return -2;
        } else {
            // Uses the length the last read reported; the path is encoded with the platform
            // default charset.
            photoLen = byteArrayToInt(photoLenBytes);
            ret = BasicOper.dc_ParsePhotoInfo(0, photoLen, photo, bmpdata, path.getBytes());
            Log.d("BasicOperYH", "storage dc_ParsePhotoInfo: " + ret + "");
            if (ret == 0) {
                return 0;//调用成功
            }
            return -1;//调用失败
        }
    }

    //返回四个字节的数组，返回低字节数组在前，高字节在后
    private static byte[] intToByteArray(final int i) {
        // For 1024 this gives {0x00, 0x04, 0x00, 0x00}, and for 70 it gives {0x46, 0x00, 0x00,
        // 0x00}. Negative values keep their two's-complement bytes, so byteArrayToInt restores
        // them.
        byte[] result = new byte[4];
        result[0] = (byte) (i & 0xFF);
        result[1] = (byte) ((i >> 8) & 0xFF);
        result[2] = (byte) ((i >> 16) & 0xFF);
        result[3] = (byte) ((i >> 24) & 0xFF);
        return result;
    }
}

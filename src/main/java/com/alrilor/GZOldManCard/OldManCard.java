/*
 * Reads a card in up to three tries and returns a pipe-separated string whose first field is a
 * status code. GZ_ReadPTInfo first calls dc_Old_Cpu_Card, and returns its reply unchanged only
 * when it starts with 0000. Otherwise it powers the CPU card again, reads file DDF1, and uses the
 * name and card-type fields there to choose between a 0000|02 reply and 0002. If any step of that
 * path fails, it falls back to the native BasicOper.GZ_ReadPTInfo. Both card paths use the same
 * BasicOper order: dc_reset, dc_config_card(0), dc_card_n_hex, dc_pro_resethex, then APDUs.
 */
package com.alrilor.GZOldManCard;

import android.util.Log;

import com.alrilor.NDKMethod.BasicOper;
import com.alrilor.driver.utils.HexDump;

import java.io.UnsupportedEncodingException;

public class OldManCard {

    private static String  TAG = "OldManCardLog";
    /**
    * 广州老人卡
    *
    * @return 0000|00|身份证号码|姓名|性别|民族  人员信息
    *         0000|01|姓名|id|性别|民族   老人卡
    *         0000|02|姓名|卡类别|初始发卡地|社会保险卡号|验证密码|发卡区域|创建时间 老人卡
    *         0001|读卡失败
    *         0002|非老人卡
    */
    public static String GZ_ReadPTInfo() {
        String str = dc_Old_Cpu_Card();
        // dc_Old_Cpu_Card reports failure as 0001|操作失败, so any other prefix moves on to the second
        // card layout.
        if (str.startsWith("0000")) {
            return str;
        }
        // The status is the first pipe field of each BasicOper reply. Only 0000 continues; any
        // other code skips straight to the native fallback at the end.
        boolean stateReset_CPU = BasicOper.dc_reset().split("\\|")[0].equals("0000");
        if (stateReset_CPU) {
            BasicOper.dc_config_card(0);
            String state_cpu_n = BasicOper.dc_card_n_hex(0x01).split("\\|")[0];
            if (state_cpu_n.equals("0000")) {
                String state_pro_hex = BasicOper.dc_pro_resethex().split("\\|")[0];
                if (state_pro_hex.equals("0000")) {
                    // The select reply is not checked; only the status of the following read
                    // decides the branch.
                    BasicOper.dc_pro_commandhex("00A4000002DDF1", 0x07);
                    // P1 0x96 has its top bit set, so under ISO 7816 it reads binary from short
                    // file id 0x16 at offset 0. Le 00 asks for up to 256 bytes.
                    String rs = BasicOper.dc_pro_commandhex("00B0960000", 0x07);
                    // Limit -1 keeps trailing empty fields. array[1] is the hex data, and every
                    // offset below counts hex characters, two per byte.
                    String[] array = rs.split("\\|", -1);
                    String state = array[0];
                    if (state.equals("0000")) {
                        // Hex chars 0-60 hold 30 bytes of GBK name. trim also strips NUL padding,
                        // because it removes every leading and trailing char at or below U+0020.
                        String nameHEX = array[1].substring(0, 60);
                        byte[] data = HexDump.hexStringToByteArray(nameHEX);
                        String name = "";
                        try {
                            name = new String(data, "gbk").trim();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // The two bytes at hex 60-64 stay a four-digit hex string and are compared
                        // as text.
                        String cardType = array[1].substring(60, 64);//卡类别
                        Log.d(TAG, "cardType: " + cardType);
                        // Only these six codes are accepted. Any other type returns 0002 without
                        // trying the native fallback.
                        if (cardType.equals("0041") || cardType.equals("0042") || cardType.equals("4311") || cardType.equals("4312") ||
                                cardType.equals("4401") || cardType.equals("4402")) {
                            // The fields that follow are 4 bytes of zone, 32 bytes of GBK
                            // social-security number, then 5, 3 and 16 bytes kept as hex. The
                            // reply therefore needs at least 184 hex chars (92 bytes), or
                            // substring throws.
                            String initialZone = array[1].substring(64, 72);//初始发卡地
                            String isSS_SSCardNo = array[1].substring(72, 136);//社会保险卡号
                            byte[] data_ssnum = HexDump.hexStringToByteArray(isSS_SSCardNo);
                            String ssnum = "";
                            try {
                                ssnum = new String(data_ssnum, "gbk").trim();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            String isSSCardCheckPassward = array[1].substring(136, 146);//验证密码
                            String issueArea = array[1].substring(146, 152);//发卡区域
                            String issueTime = array[1].substring(152, 184);//创建时间
                            return "0000|02|" + name + "|" + cardType + "|" + initialZone + "|" +
                                    ssnum + "|" + isSSCardCheckPassward + "|" + issueArea + "|" + issueTime;
                        } else {
                            return "0002|非老人卡";
                        }
                    }

                }

            }
        }
        // Reached when either card path fails before returning. Each 1024-byte buffer is passed to
        // the native call and decoded with the platform default charset, and trim drops the unused
        // NUL tail.
        byte[] name = new byte[1024];
        byte[] idNum = new byte[1024];
        byte[] nation = new byte[1024];
        byte[] sex = new byte[1024];
        // The argument order is id, name, sex, nation, which differs from the order of the reply
        // built below.
        int result = BasicOper.GZ_ReadPTInfo(idNum,name,sex,nation);
        if (result == 0) {
            String restrlt = " IDNum = " + new String(idNum).trim() + "\n" +
                    " Name = " + new String(name).trim() + "\n" +
                    " Sex = " + new String(sex).trim() + "\n" +
                    " Nation = " + new String(nation).trim() ;
            Log.d(TAG, "GZ_ReadPTInfo: " + restrlt);
            String newIdnum = new String(idNum).trim();
            // A zero result with an empty ID still ends in 0001.
            if (!"".equals(newIdnum)) {
                return "0000|00|" + newIdnum + "|" + new String(name).trim() + "|" + new String(sex).trim() + "|" + new String(nation).trim();
            }
        }
        return "0001|读卡失败";
    }
    /**
     * Selects an application by name, then file 0016, and reads 0x84 = 132 bytes from offset 0. It
     * decodes four fixed-width GBK fields into 0000|01|name|id|sex|nation; any failed step returns
     * 0001|操作失败.
     */
    public static String dc_Old_Cpu_Card() {
        String nation = "";
        boolean stateReset_CPU = BasicOper.dc_reset().split("\\|")[0].equals("0000");
        if (stateReset_CPU) {
            BasicOper.dc_config_card(0);
            String state_cpu_n = BasicOper.dc_card_n_hex(0x01).split("\\|")[0];
            if (state_cpu_n.equals("0000")) {
                String state_pro_hex = BasicOper.dc_pro_resethex().split("\\|")[0];
                if (state_pro_hex.equals("0000")) {
                    BasicOper.dc_pro_commandhex("00a404000754455354444446", 0x07);
                    BasicOper.dc_pro_commandhex("00a40000020016", 0x07);
                    String rs = BasicOper.dc_pro_commandhex("00b0000084", 0x07);
                    String[] array = rs.split("\\|", -1);
                    Log.d("TAG", "dc_Old_Cpu_Card: " + array[1]);
                    String state = array[0];
                    if (state.equals("0000")) {
                        // A full 132-byte reply is 264 hex chars, enough for every field up to hex
                        // 100, but this check only requires more than the 60-char name field.
                        if (array[1].length() > 60) {

                            String nameHEX = array[1].substring(0, 60);
                            byte[] data = HexDump.hexStringToByteArray(nameHEX);
                            String name = "";
                            try {
                                name = new String(data, "gbk").trim();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            // Hex 60-96 is 18 bytes of GBK ID text, and 96-98 and 98-100 are one
                            // byte each for sex and nation, each also decoded as GBK.
                            String id = array[1].substring(60, 96);
                            byte[] data11 = HexDump.hexStringToByteArray(id);
                            String id1 = "";
                            try {
                                id1 = new String(data11, "gbk").trim();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            String sexHEX = array[1].substring(96, 98);
                            byte[] data1 = HexDump.hexStringToByteArray(sexHEX);
                            String sex = "";
                            try {
                                sex = new String(data1, "gbk").trim();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            String nationHEX = array[1].substring(98, 100);
                            byte[] data2 = HexDump.hexStringToByteArray(nationHEX);
                            try {
                                nation = new String(data2, "gbk").trim();
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            return "0000|01|" + name + "|" + id1 + "|" + sex + "|" + nation;
                        }

                    }

                }

            }
        }
        return "0001|操作失败";
    }
}

package com.alrilor.NDKMethod;

import android.content.Context;
import android.util.Log;

import java.io.UnsupportedEncodingException;

/**
 * Static JNI bindings to the dc_mobile_mate_keyboard library plus one Java helper, iGetPassword.
 * Natives return int codes as listed in their javadoc.
 */
public class KeyBoard {

    static {
        // Runs when the class is first initialised; if the library is absent, that first use
        // throws UnsatisfiedLinkError and no native method is usable.
        System.loadLibrary("dc_mobile_mate_keyboard"); //调用库函数

    }
    /*
    Android context
  参    数: context 上下文句柄
 返 回 值: 无
    */
    public static native void CreateAndroidContext(Context context);

    /**
     * @param voice 语音播放类型:
     *              0x00：啊啊啊啊啊
     *              0x01：嘟 【按键音】
     *              0x02：嘟嘟【密码校验成功】
     *              0x03：嘟嘟嘟嘟嘟【密码校验失败】
     *              0x04：呜---呜【出现错误】返回错误信息
     *              0x05：嘟嘟嘟【正在刷卡】
     *              0x06：嘟嘟嘟嘟【刷卡成功】
     *              0x07：嘟～【执行确定键】
     *              0x08：嘟～【执行退出键】
     * @return 返回错误码：
     * 0 打开端口成功
     * -6101 参数错误
     * -6102 处理错误
     * -6310 参数错误
     * -6311 通讯或端口打开失败
     * -6313 参数错误
     * -6317 其他错误
     * -6371 键盘未连接
     * -6601 命令下传错误
     * -9800 参数错误
     * -9896 其他错误
     * -9899 请求失败
     */
    public static native int P3_IC_PlayVoice(byte voice);

    /**
     * 初始化动态密码键盘通讯
     *
     * @return 返回错误码：
     * 0 打开端口成功
     * -6101 参数错误
     * -6102 处理错误
     * -6310 参数错误
     * -6311 通讯或端口打开失败
     * -6313 参数错误
     * -6317 其他错误
     * -6371 键盘未连接
     * -6601 命令下传错误
     * -9800 参数错误
     * -9896 其他错误
     * -9899 请求失败
     */
    public static native int P3_IC_InitComm_Baud();

    /**
     * @param model 显示模式:
     *              0：英文
     *              1：汉字
     * @return 返回错误码
     */
    public static native int P3_IC_DispLcd(byte model);

    /**
     * @param i_Datainputlength 用户输入密码长度
     * @param KeyIndex          LCD_W 表示点亮背光
     *                          LCD_N 表示关闭背光
     * @param TimeOut           超时时间 10-255 秒，扣除背光时间，需要扣除10秒，填写使用
     * @param pBuf              显示符号
     * @param pMM_len           返回密码长度
     * @return 返回错误
     */
    public static native int P3_IC_GetInputKey(byte i_Datainputlength, byte KeyIndex, byte TimeOut, byte[] pBuf, byte[] pMM_len);

    /**
     * 取通讯设备的出厂UID(当前动态校验密码键盘暂时不支持硬件加密)
     *
     * @param pDevUID 当前设备UID
     * @return 0：成功
     * 解释：错误码参照《COM通讯命令规范 v0.20.docx》P9页-IC卡错误码描述
     */
    public static native int P3_IC_GetDeviceUid(byte[] pDevUID);

    /**
     * 校验密码交易请求
     *
     * @param KeyIndex    设置密码键盘编号（可逻辑设置）
     * @param OutaccType  出参类型标志 0:密文 ， 1:铭文
     * @param pBuf        参与运算数据（ASSIC可显示字符）
     * @param pInOut      输出数据（密文或铭文）
     * @param pOperation  用户操作标志：
     *                    0：用户密码输入正常退出
     *                    1：用户密码界面点击取消键退出
     *                    2：用户密码界面点击确定键退出
     *                    解释:错误码参照《COM通讯命令规范 v0.20.docx》P9页-IC卡错误码描述
     * @return 0：成功
     * 解释：错误码参照《COM通讯命令规范 v0.20.docx》P9页-IC卡错误码描述
     */
    public static native int P3_IC_GetEnPass(byte KeyIndex, byte OutaccType, byte[] pBuf, byte[] pInOut, byte[] pOperation);

    /**
     * 计算MAC
     *
     * @param step    步骤(0小端、1大端)
     * @param pBuf    参与MAC运算数据
     * @param pInOut  输出数据
     * @return 参数说明：
     * -6310：步骤错误
     * -6610：错误码参照《COM通讯命错误规范 v0.20.docx》P9页-IC卡错误码描述
     * -9801：断开连接
     */
    public static native int P3_IC_CreatMacData(short step, byte[] pBuf, byte[] pInOut);

    /**
     * 加/解密
     *
     * @param option   计算类型
     *                 0制卡加密
     *                 1翻译卡片
     *                 2验证PIN/转INS
     * @param mode     计算方式
     *                 0加密；
     *                 1解密
     * @param pBuf     参与运算数据（16进制数据 + 补齐）
     * @param pInOut   返回密文
     * @return 0：成功
     * 解释：错误码参照《COM通讯命令规范 v0.20.docx》P9页-IC卡错误码描述
     */
    public static native int P3_IC_CreatDesData(byte option, byte mode, byte[] pBuf, byte[] pInOut);

    /**
     * 获取动态密码键盘设备号
     *
     * @param pDevSnr 设备号（ASSIC可显示字符）
     * @return int型-设备号
     */

    public static native int P3_IC_ReadDevSnr(byte[] pDevSnr);

    /**
     * 获取动态密码键盘设备号
     *
     * @param pDevSnr_Hex 设备号（16进制格式）
     * @return int型-设备号
     */
    public static native int P3_IC_ReadDevSnr_Hex(byte[] pDevSnr_Hex);

    /**
     * @param uBackLight_flag 蓝色启动：1 背光灭:2
     * @return 返回错误码
     */
    public static native int P3_IC_CtlBackLight(byte uBackLight_flag);

    /**
     * @param uLine  无意义
     * @param uType  参数选项: 0：中国人
     *               1：空
     *               2：空
     *               3：空
     *               4：空
     * @param pBuffr 语言选项: 1：中文
     *               0：英文
     * @return 返回错误码
     */
    public static native int P3_IC_DispInfo(byte uLine, byte uType, byte[] pBuffr);

    /**
     * 设置PIN/MAC/DES工作密钥
     *
     * @param btKeyId 通讯设备工作密钥索引(0~9)
     * @return 0：成功
     * 解释：错误码参照《COM通讯命令规范 v0.20.docx》P9页-IC卡错误码描述
     */
    public static native int P3_IC_SetKbKeyID(byte btKeyId);

    /**
     * @param btType 密钥类型(输入quit退出)
     *               0：主密钥
     *               1：工作密钥
     *               2：密码密钥
     *               3：MAC密钥
     *               4：数据密钥
     * @param btKeId 密钥索引(0~9)
     * @param hex    待输入密钥（16进制）
     * @return 0：成功
     * 解释：错误码参照《COM通讯命令规范 v0.20.docx》P9页-IC卡错误码描述
     */
    public static native int P3_IC_InstallKbKey(byte btType, byte btKeId, byte[] hex);

    /**
     * 设置密码输入显示模式
     *
     * @param pBuf 设置实际输入长度 即：pBuf = 6 则根据实际输入长度显示
     * @return 0：成功
     * 解释：错误码参照《COM通讯命令规范 v0.20.docx》P9页-IC卡错误码描述
     */
    public static native int P3_IC_SetInPutKeyLength(byte pBuf);

    //************** 加密处理 ****************************//

    /**
     * 输入6位校验密码，处理返回处理结果
     *
     * @param KeyIndex 键盘号
     * @param Data     待运算数据(MAC/DES/密文)
     * @param Output   返回结果
     */
    public static native int P3_IC_GetInputPass(byte KeyIndex, byte[] Data, byte[] Output);

    public static native int P3_IC_ExitComm();       //退出通讯

    /**
     * @param nDelay 0,不自动
     *               1-255,超过自动扫描时间将退出扫描
     * @return 返回错误码
     */
    public static native int P3_2DBarcodeAutoModeOnOff(byte nDelay);

    public static native String P3_IC_ReadVer();

    /**
     * 扫描模式开关
     *
     * @param nMode 0扫描关闭; 1扫描打开
     * @return 返回错误码
     */
    public static native int P3_Scan2DBarcodeStart(byte nMode);

    /**
     * 扫描数据返回
     *
     * @param pBarcodesData 返回的扫描数据
     * @return 返回错误码
     */
    public static native int P3_Scan2DBarcodeGetData(byte[] pBarcodesData);

    /**
     * 扫描模式退出
     *
     * @return 返回错误码
     */
    public static native int P3_Scan2DBarcodeExit();

    public static native int P3_StringConverter(int Mode, byte[] pBuf, byte[] pOutBuf);

    /**
     * 清屏，密码键盘
     * 共45个单元清
     *
     * @param btDispModel 清屏模式
     *                    1-15 从第1个单元到第15个单元
     *                    0xff 清全屏（45个单元）
     *                    0x0，0x10-0x1f，0x20-0x40  可忽略
     * @return 返回错误码
     */
    public static native int P3_IC_LcdClrScrn(byte btDispModel);//清屏，密码键盘：共45个单元清


    /**
     * 播放提示音并读取用户在键盘上的输入
     *
     * @param context         上下文
     * @param voice           语音播放类型
     * @param datainputlength 超时时间（秒），须大于10
     * @return 输入内容，失败时返回空字符串
     */
    public static String iGetPassword(Context context, byte voice, int datainputlength) {
        String string = "";
        // The context is handed to native code on every call and before any check, so this happens
        // even when the timeout is rejected.
        KeyBoard.CreateAndroidContext(context);

        // The native timeout is datainputlength - 10, so 40 gives 30 s. Values of 10 or less
        // return "" without opening communication.
        if (datainputlength <= 10) {
            Log.e("TAG", "超时时间设置错误:--->" + datainputlength);
            return "";
        } else {
            int iRet;
            byte[] pMM_len = new byte[125];
            byte[] pBuf = new byte[125];
            // On failure this returns "" without P3_IC_ExitComm, so closing only follows a
            // successful init.
            iRet = KeyBoard.P3_IC_InitComm_Baud();
            if (iRet < 0) {
                return "";
            }
            // Version and voice results are only logged; a failure here doesn't stop the input
            // step.
            Log.d("TAG", "P3_IC_ReadVer: " + KeyBoard.P3_IC_ReadVer());
            Log.d("TAG", "P3_IC_PlayVoice: " + KeyBoard.P3_IC_PlayVoice(voice));
            // Mode 1 selects the Chinese display, per P3_IC_DispLcd's parameter description.
            KeyBoard.P3_IC_DispLcd((byte) 1);

            // The byte cast keeps only the low 8 bits, so inputs above 265 wrap: 300 - 10 = 290
            // becomes 34. Results from 128 to 255 reach native code as negative bytes.
            iRet = KeyBoard.P3_IC_GetInputKey((byte) 1
                    , (byte) 1
                    , (byte) (datainputlength - 10)
                    , pBuf
                    , pMM_len);
            // The return code is only logged and the buffer is decoded either way, so a failed or
            // timed-out read returns whatever pMM_len holds.
            Log.d("TAG", "P3_IC_GetInputKey: " + iRet);
            try {
                // The text is taken from pMM_len, not pBuf. trim() strips leading and trailing
                // characters up to U+0020, including the zero padding of the 125-byte buffer, so
                // an untouched buffer yields "".
                string = new String(pMM_len, "gbk").trim();
                Log.d("TAG", "P3_IC_GetInputKey info length : " + string.length());

            } catch (UnsupportedEncodingException e) {
                // If the GBK charset name is rejected, string stays "".
                e.printStackTrace();
            }
            // The close result is ignored; the decoded string is returned whatever it reports.
            iRet = P3_IC_ExitComm();

        }
        return string;
    }
}

/*
 * Loads the reader's native libraries and exposes their functions to Java as static native
 * methods. Many of these return a String that the Java wrappers here split on "|", reading the
 * first field as a status where "0000" means success. The wrappers pick the connection: a fixed
 * serial port on models whose name contains "PDA", a bonded Bluetooth device found by name, or USB
 * after a permission request. They also turn status strings into IDCard or HealthCard objects and
 * chain card calls in a fixed order: select or reset, check the card, send commands, then call the
 * matching close function. The barcode callback and the optional SmartCardReader that
 * dc_exit_device closes are held in static fields shared by every caller.
 */
package com.alrilor.NDKMethod;

import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.alrilor.cardreader.SmartCardReader;
import com.alrilor.driver.utils.HexDump;
import com.alrilor.driver.utils.LogUtil;
import com.alrilor.driver.utils.SerialPortFinder;
import com.alrilor.entitys.HealthCard;
import com.alrilor.entitys.IDCard;
import com.alrilor.references.DCCallBack;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static android.content.ContentValues.TAG;

public class BasicOper {
    static {
        if(android.os.Build.VERSION.SDK_INT<=17){
            System.loadLibrary("dcrf32");
            System.loadLibrary("wlt2bmp");
        }
        System.loadLibrary("dc_mobile_mate");
    }

    /**
     * Optional reader object. When it is set, dc_exit_device closes and clears it instead of
     * calling dc_exit.
     */
    private static SmartCardReader smartCardReader;

    public static native void setKeyboardType(int type);
    public static native String iSetCardSlot(int slotNo);
    public static native String iReadSIEF05();
    public static native String iReadSIEF06();

    public static native String SD_IFD_SetMainKey(int keyIndex, String checkModel,String password);

    public static native String SD_IFD_Init();

    public static native String SD_IFD_Scan2DBarcodeStart(int en);

    public static native String SD_IFD_Scan2DBarcodeExit();

    public static native String SD_IFD_Scan2DBarcodeGetData();

    public static native String SD_IFD_SetWorkKey(int work_key_index, int close, String key);

    public static native String SD_IFD_ActWorkKey(int mode, int flag);

    public static native String SD_IFD_GetPIN();

    public static native String SD_IFD_PlayVoice(int voice);

    public static native String SD_IFD_SelecetDes(int mode);

    public static native String SD_IFD_ReadSerialNumber();

    public static native String SD_IFD_GetVersion();

    public static native String SD_IFD_DES(int mode, String input);

    public static native String SD_IFD_DesCaculate(String input, int mode);

    public static native String SD_IFD_CreateMac(String input);

    public static native String SD_IFD_LEDDisplay(int color, int bling_flag, String word, int location);

    public static native String SD_IFD_GetEnPINPro(int min, int max, int exittime);

    public static native String SD_IFD_SetKeyLength(int length);

    public static native String SD_IFD_GetEnPINBlock(int format, int active_card_flag, String pin, int times);

    public static native String SD_IFD_DrawScreen(String picdata);

    public static native String SD_IFD_GetPINPro(int min, int max);

    public static native String SD_IFD_GetEnPIN();

    public static native String SD_InstallKey(int keyindex , String key);

    public static native String SD_IFD_GetScreenAttribute(int mode);

    public static native int CloseComm();

    public static native String dc_des_hex(String data,int flag,String key);

    public static native String dc_tripledes_hex(String data,int flag,String key);

    /**
     * setInitParameterDevices and setInitParameterAuthor both end in this call. In the PDA case
     * con_date carries the baud rate, 115200.
     */
    public static native int setInitParameter(int mode,String comtype,int con_date);

    /**
     * On any device whose Build.MODEL contains "PDA", the caller's arguments are ignored and mode
     * 1 with serial port "/dev/ttyS3" at 115200 is used. Example: a model named "X-PDA" called
     * with mode 2 still gets mode 1. Other models pass their arguments through unchanged.
     */
    public static int setInitParameterDevices(int mode,String comtype,int con_date){
        if(Build.MODEL.contains("PDA")){
            return setInitParameter(1,"/dev/ttyS3",115200);
        }
        return setInitParameter(mode,comtype,con_date);
    }

    /**
     * Unlike setInitParameterDevices, this passes the arguments straight through with no model
     * check, so a PDA model can still choose its own port and speed.
     */
    public static int setInitParameterAuthor(int mode,String comtype,int con_date){
        return setInitParameter(mode,comtype,con_date);
    }

    public static native String dc_setprint(int npwidth, int maxpline, int density, int gray, int intval,int enbline);

    public static native String dc_resetdevice();

    /**
     * Returns -1 when the USB service or the PendingIntent is null, -2 when no attached device has
     * one of the listed vendor and product ID pairs, and 0 otherwise. "usb" is the string value of
     * Context.USB_SERVICE. The caller must register a receiver for the "com.alrilor.usb" action to
     * learn each outcome.
     */
    public static int dc_AUSB_ReqPermission(Context context){
        UsbManager usbManager = (UsbManager) context.getSystemService("usb");
        PendingIntent permissionIntent;
        // From API 31 a PendingIntent must declare its mutability, or getBroadcast throws.
        // FLAG_MUTABLE covers that here, so the system can add its result extras, and older
        // releases get flags 0.
        if(Build.VERSION.SDK_INT>=31){
            // setPackage makes the intent explicit, so only this app's own package receives the
            // result broadcast.
            permissionIntent = PendingIntent.getBroadcast(context,0,new Intent("com.alrilor.usb").setPackage(context.getPackageName()),PendingIntent.FLAG_MUTABLE);
        }else {
            // Before API 31 the intent carries no package and the flags are 0.
            permissionIntent = PendingIntent.getBroadcast(context,0,new Intent("com.alrilor.usb"),0);
        }
        // Every attached device that matches is collected, so several readers can each get a
        // request in one call.
        List<UsbDevice> devices = new ArrayList<>();
        if(usbManager==null||permissionIntent==null){
            return -1;
        }
        // getDeviceList returns a map keyed by device name, and only its values are scanned.
        // Vendor and product IDs are compared as decimal ints.
        for(UsbDevice device : usbManager.getDeviceList().values()){
            int vid = device.getVendorId();
            int pid = device.getProductId();
            if((vid==9595&&(pid==40981||pid==12305||pid==12306||pid==12304||pid==40961||pid==40963||pid==12337))
                    ||(vid==1137&&(pid==28674||pid==28675||pid==41234||pid==41299||pid==41267||pid==41253))){
                devices.add(device);
            }
        }
        // Nothing matched, so no request is sent. The device list may be empty or may hold only
        // other hardware.
        if(devices.size()<=0){
            return -2;
        }
        // A request is sent for every matching device that lacks permission. The grant or denial
        // arrives later as a broadcast with action "com.alrilor.usb", so a return of 0 means the
        // requests were sent, not that access was granted.
        for(UsbDevice device : devices){
            if(!usbManager.hasPermission(device)){
                usbManager.requestPermission(device,permissionIntent);
            }
        }
        return 0;
    }

    /**
     * Uses the same checks and return codes as the single-argument overload, but the result
     * broadcast carries the caller's action name and only the first matching device gets a
     * request. The ID list is shorter here: product 40981 under vendor 9595 and product 41253
     * under vendor 1137 are not matched.
     */
    public static int dc_AUSB_ReqPermission(Context context,String actionName){
        UsbManager usbManager = (UsbManager) context.getSystemService("usb");
        // Unlike the other overload, the package is set on every API level here; the flag choice
        // is the same.
        PendingIntent permissionIntent = PendingIntent.getBroadcast(context,0,new Intent(actionName).setPackage(context.getPackageName()),Build.VERSION.SDK_INT>=31?PendingIntent.FLAG_MUTABLE:0);
        if(usbManager==null||permissionIntent==null){
            return -1;
        }
        UsbDevice found = null;
        for(UsbDevice device : usbManager.getDeviceList().values()){
            int vid = device.getVendorId();
            int pid = device.getProductId();
            if((vid==9595&&(pid==12305||pid==12306||pid==12304||pid==40961||pid==40963||pid==12337))
                    ||(vid==1137&&(pid==28674||pid==28675||pid==41234||pid==41299||pid==41267))){
                found = device;
                // Stops at the first match. Which device that is depends on the iteration order of
                // getDeviceList's map, so with two readers attached either one may be chosen.
                break;
            }
        }
        if(found==null){
            return -2;
        }
        // If permission is already held no request is made, and 0 is returned in both cases.
        if(!usbManager.hasPermission(found)){
            usbManager.requestPermission(found,permissionIntent);
        }
        return 0;
    }

    public static native String dc_PinpadCommunication(String sendData,int recvtime);

    public static native String dc_Scan2DBarcode(int time);


    public static native String dc_KeypadOpen(int port);

    public static native String dc_KeypadClose(int port);

    public static native String dc_KeypadAlgorithm(int port, int encrypt, int keyType,
                                                         int keyIndex, int keydatalen, String keydata);

    public static native String dc_KeypadLoadKey(int port, int keyType, int keyIndex,
                                                       int checkType, int keydatalen, String keydata,
                                                       int checkdatalen, String checkdata);

    public static native String dc_KeypadClearKey(int port, int keyType, int keyIndex);

    public static native String dc_DfuAccess();

    public static native String dc_DfuBegin(int len , long timeout);

    public static native String dc_DfuPocess(int index,byte[] data);

    public static native String dc_WordStockBegin(int len, long timeout);

    public static native String dc_WordStockPocess(int index, int len, long offset, byte[] data);

    public static native String dc_SelectAntenna(int model);

    public static native String dc_SetUsbMode(int model);

    public static native String dc_GetDeviceUid();

    public static native String dc_Scan2DBarcodeStart(int time);

    public static native String dc_Scan2DBarcodeExit();

    /**
     * dc_Scan2DBarcodeGetData_YuHang calls this and may rewrite its success result.
     */
    public static native String dc_Scan2DBarcodeGetData();

    public static native String dc_SamAControl(int mode,String byteBuf);

    public static native String dc_Config2DBarcode(int mode,int content);

    /**
     * Private, and in this class called only by dc_SamAReadCardInfo(int), which splits its
     * pipe-separated result.
     */
    private static native String dc_SamAReadCardInfoString(int mode);

    /**
     * This overload takes a separate byte array for the text, photo, fingerprint and extra parts,
     * each with its own length array, and returns a short instead of a status string.
     */
    public static native short dc_SamAReadCardInfo(int type, byte[] textLen, byte[] text, byte[] photoLen, byte[] photo,
                                                   byte[] fingerLen, byte[] finger, byte[] extraLen, byte[] extra);

    public static native String dc_SamAReadSerialNumber();

    public static native String dc_GetChipIdNumber();

    public static native String dc_ICCardInfo(String data,String amStr);

    /**
     * The dc_IdCardReadCardInfo(int) wrapper below calls this with port 2 and passes its own type
     * as the mode.
     */
    public static native String dc_IdCardReadCardInfo(int port, int mode);

    public static native String dc_RestDevice();

    public static native String dc_WakeDevice();

    public static native String dc_CreatDesData(int keyIndex, int getDataMode, String srcData);

    public static native String dc_CreatDesDataECB(int keyIndex, int getDataMode, String srcData);

    public static native String dc_CreatSm4Data(int keyIndex, int getDataMode, String srcData);

    public static native String dc_CreatSm4DataECB(int keyIndex, int getDataMode, String srcData);

    public static native String dc_CreatMacDataECB(int keyIndex, int getDataMode, String srcData);

    public static native String dc_CheckCard();

    public static native String dc_PassIn(int port);

    public static native String dc_PassGet();

    public static native String dc_PassCancel();

    public static native String dc_FeliCaReset();

    public static native String dc_FeliCaApdu(String inData);

    public static native String dc_TtsVoicePlay(int type,byte[] inData);

    public static native String dc_TtsVoiceConfig(int mode, int value);

    public static native String dc_LedControl( int type);

    public static native String dc_LedDisplay(int index, int mode, int value);

    public static native String dc_LcdDisplayText(Context context, int x, int y, int duce,int clr,String txt);

    public static native String dc_GetInputPass(int port);

    public static native String dc_InstallKbKey(int tkey,int kidx,String pkey);

    public static native String dc_QpbocDebit(String amStr,String term);

    public static native String dc_ActivateCard(String amStr);

    public static native String dc_GetArqc(int format,String pin,String data);

    public static native String dc_NotifyMainAppState(int isActive);

    public static native String dc_GetBatteryValue();

    public static native String dc_CitizenCard();


    public static native String dc_MulticardStatus();

    public static native String dc_RequestMultiCard();

    public static native String dc_PulseSignalControl(int mode, int onms, int offms, int number);

    public static native short dc_GetIdCardType(int inLen, byte[] inBuf);

    public static native String dc_2dot4_command(String data, int timeout);

    public static native String dc_ModulePowerControl(int powermode, int powertime);

    public static native int dc_DataClear();

    public static native int dc_DataTransfer(String type, byte[] info, int infolen, int time, int timesflag);

    public static native String dc_SelfServiceDeviceCheckCardType();

    public static native String dc_SelfServiceDeviceConfig(int cardtype);

    public static native String dc_SelfServiceDeviceConfigFront(int inhibitTime);

    public static native String dc_SelfServiceDeviceConfigBack(int inhibitTime);

    public static native String dc_SelfServiceDeviceConfigPlace(int inhibitTime);

    public static native String dc_SelfServiceDeviceCardInject(int cardstation,int cardstopptw);

    public static native String dc_SelfServiceDeviceCardEject(int cardstation,int cardejectptw);

    public static native String dc_SelfServiceDeviceReset();

    public static native String dc_SelfServiceDeviceSensorStatus();

    public static native String dc_SelfServiceDeviceCardMove(int cartposn, int carretzoneptw);

    public static native String dc_SelfServiceDeviceCardStatus();

    public static native String  dc_KeypadGetKeyType(int port, int keyType, int keyIndex);

    public static native String dc_GetDeviceDebugInfo(int port);

    public static native String dc_RfMarch();

    /**
     * dc_readIc logs field 1 of this result, matched against the listed two-digit codes.
     */
    public static native String dc_RfGetCardType();

    public static native String dc_ReadRawMagData(int port, int magTimeMsecond);

    public static native String dc_SetCpuVoltage(int type);

    public static native String dc_ModuleHeartbeatPacketControl(int port, int heartbeatPacketTime);

    public static native String  dc_SetTamperSense(int port, int style, String value);

    public static native String  dc_SetKbKeyID(int id);

    public static native String  dc_GetEnPassAddr(int port, String password, String addr);

    public static native String  dc_GetEnPass(int port, String password);

    /**
     * ReadHealthCard splits this result into a HealthCard.
     */
    public static native String  ReadHealthCardInfo();

    /**
     * Read_Content_Info parses this result and treats it as failed only when it is empty, not by a
     * status prefix.
     */
    public static native String  Read_Content(int mode);

    public static native String  dc_ParseTextInfoString(String strTxt);

    public static native String  dc_ParseTextInfoForForeignerString(String strTxt);

    public static native String  dc_ParseTextInfoForHkMoTwString(String strTxt);

    public static native short dc_ParseTextInfo(int charFormat, int infoLen, byte[] info, byte[] name, byte[] sex,
                                                byte[] nation, byte[] birthday, byte[] address, byte[] idNumber,
                                                byte[] department, byte[] expireStart, byte[] expireEnd, byte[] reserved);

    public static native short dc_ParseTextInfoForForeigner(int charFormat, int infoLen, byte[] info, byte[] englishName,
                                                            byte[] sex, byte[] idNumber, byte[] citizenship,
                                                            byte[] chineseName, byte[] expireStart, byte[] expireEnd,
                                                            byte[] birthday, byte[] version, byte[] departmentCode,
                                                            byte[] typeSign, byte[] reserved);

    public static native short dc_ParseTextInfoForHkMoTw(int charFormat, int infoLen, byte[] info, byte[] name,
                                                         byte[] sex, byte[] reserved, byte[] birthday, byte[] address,
                                                         byte[] idNumber, byte[] department, byte[] expireStart,
                                                         byte[] expireEnd, byte[] passNumber, byte[] issueCount,
                                                         byte[] reservedEx, byte[] typeSign, byte[] reservedTail);

    public static native short dc_ParseTextInfoForNewForeigner(int charFormat, int infoLen, byte[] info,
                                                               byte[] chineseName, byte[] sex, byte[] renewCount,
                                                               byte[] birthday, byte[] englishName, byte[] idNumber,
                                                               byte[] reserved, byte[] expireStart, byte[] expireEnd,
                                                               byte[] englishNameEx, byte[] citizenship, byte[] typeSign,
                                                               byte[] prevRelatedInfo, byte[] oldIdNumber);

    public static native short dc_ParsePhotoInfo(int type, int photoLen, byte[] photo, byte[] bmpLen, byte[] bmp);

    public static native short dc_ParseOtherInfo(int flag, byte[] in, byte[] out);

    /**
     * DcOpen, dc_open_devices and dc_openBluetooth all end in this call. In the Bluetooth case
     * usbPath carries the paired device's address.
     */
    public static native int dc_open(String usbType, Context context, String usbPath, int usbBaudRate);

    /**
     * On models whose Build.MODEL contains "PDA", the arguments are ignored. PdaControlManager's
     * setIoControl is called with "/proc/gpiocontrol/set_id" and 1, the calling thread sleeps 1000
     * ms, and then "COM" on "/dev/ttyS3" at 115200 is opened. That sleep blocks whichever thread
     * calls this, including the UI thread, for a full second. Other models go straight to dc_open.
     */
    public static int dc_open_devices(String usbType, Context context, String usbPath, int usbBaudRate){
        if(Build.MODEL.contains("PDA")){
            PdaControlManager.getInstance().setIoControl("/proc/gpiocontrol/set_id",1);
            SystemClock.sleep(1000L);
            return dc_open("COM",context,"/dev/ttyS3",115200);
        }
        return dc_open(usbType,context,usbPath,usbBaudRate);
    }

    public static native String dc_pass_key_value(int mode);

    public static native String dc_pass_key_value2(int mode);


    /**
     * dc_get_i_d_raw_info splits this string.
     */
    public static native String dc_get_i_d_raw_string();


    public static native String dc_disp_str(String str_in);

    public static native String dc_request_b_hex(byte mode, byte afi);

    public static native int dc_find_i_d_speed();

    /**
     * The contact sequences in dc_SSCard_Serial_Number and dc_readIc both start with dc_setcpu(0)
     * and stop unless its status is "0000".
     */
    public static native String dc_setcpu(int slot_choice_value);

    public static native String dc_lcdclrscrn(int lcdflag);


    public static native String dc_request(int auto_mode);

    public static native String dc_anticoll(int len);

    public static native String dc_select(String select);

    public static native String dc_attrib(String pupi, int cid);

    public static native String dc_authentication(int auth_mode, int address);


    public static native String dc_procommandInt_hex(String card_apdu,int retype);


    public static native String dc_swr_eeprom_hex(int addr, String input_string);

    public static native String dc_changeb3_hex(int book_num,String old_key,byte readkeyA,byte readkeyB,byte readkeyC,byte writekeyA,byte writekeyB,String new_key);


    public static native String dc_card_fm11rf005(int request_code);


    public static native String dc_changekey_ulc_hex(String input_string);


    public static native String dc_check_102();

    public static native String dc_ctlled(int color, int mode);

    public static native String dc_ctlbacklight(boolean on_off);

    public static native String dc_authentication_pass(int auth_mode, int address,
                                                       String ken_txt);

    public static native String dc_halt();

    public static native String dc_getver();

    public static native String dc_read_102(int offset, int len);

    public static native String dc_cardAB();


    public static native String dc_increment(int in_len, int file_len);

    public static native String dc_initval(int address, int value);

    public static native String dc_initval_ml(int value);



    public static native String dc_pro_halt();


    public static native String dc_typeab_card_status();


    public static native String dc_writeprotect_4428_hex(int in_len, int file_len, String key_value);


    public static native String dc_read_4428_hex(int in_len, int file_len);

    public static native String dc_fingerprint_io_control_hex(int com_flag, String fp_input);


    public static native String dc_getinputkey(int m_key_long, int len_flag, int timeout);

    public static native String dc_changepin_4442_hex(String pin_value);

    public static native String dc_write_102(int in_len, int file_len,
                                             String key_value);

    public static native String dc_transfer(int p_date);

    public static native String dc_gettimehex();

    public static native String dc_settime_hex(String time);


    public static native String dc_cpuapdusourceEXT_hex(String cpucommand);

    public static native String dc_dispinfo(int linex, int xpos, String str_txt);

    public static native String dc_getSdkver();


    public static native String dc_pro_commandlinkEXT_hex(String call,int call_len,int len_type);

    /**
     * The contactless sequences send each command through this with 7 as the second argument and
     * read only the last reply.
     */
    public static native String dc_pro_commandhex(String infun, int a);


    public static native String dc_down_4428();

    /**
     * The contact sequences send each command through this. Field 1 of the last reply is then
     * parsed as hex.
     */
    public static native String dc_cpuapduresponInt_hex(String card_apdu);


    public static native String dc_pro_resetInt_hex();


    public static native String dc_down_102();

    public static native String dc_down_4442();


    public static native String dc_decrement_ml(int money);

    public static native String dc_dispinfoSrc(int x, int y, byte[] infosrc);


    public static native String dc_decrement(int in_len, int file_len);


    public static native int dc_setLanguageEnv(int type);

    public static native String dc_cpuapdu_hex(String card_apdu);


    public static native String dc_cpudown();

    public static native String dc_readcount_102(short mode);


    public static native String dc_Check_4442();


    public static native String dc_changepin_4428_hex(String pin_value);

    public static native String dc_read_hex(int key_add);

    public static native String dc_read_fm11rf005(int key_add);

    public static native String dc_writeprotect_4442_hex(int in_len, int file_len, String key_value);

    public static native String dc_gettime();

    public static native String dc_fuse_102();

    public static native String dc_setcpupara(int para_type,int cpu_type,int vcc_value);


    public static native String dc_read_4442_hex(int in_len, int file_len);


    public static native String dc_verifypin_4428_hex(String pin_value);


    public static native void led_control(int color_index, int on_off);

    public static native String dc_getfingerdata();

    public static native String dc_restore(int p_date);

    public static native String dc_anticoll2(int co_mode);


    public static native String dc_getuid_i_d();

    public static native String dc_get_idsnr();


    public static native String dc_card_n_hex(int scan_card_type);

    public static native String dc_card_hex(int mode);

    public static native String dc_card_b_hex();

    public static native String dc_card_exist();

    public static native String dc_card_status();

    public static native String dc_select2(String card_apdu);

    public static native String dc_checkpass_102(short limit_m,String date_txt);

    public static native String dc_changepass_102(short new_m,String date_txt);

    public static native String dc_cpuapduInt_hex(String card_apdu);

    public static native String dc_readpincount_4428();

    public static native String dc_srd_eeprom_hex(int addr, int len);


    /**
     * dc_exit_device falls back to this when no SmartCardReader is held.
     */
    public static native int dc_exit();

    public static native String dc_readpin_4428_hex();

    public static native String dc_startreadmag();

    public static native String dc_stopreadmag();

    public static native String dc_readmag();

    public static native String dc_readmagcardall(int timeout);

    public static native String dc_readval_ml();

    public static native String dc_Check_4428();

    public static native String dc_readpincount_4442();

    public static native String dc_write_4428_hex(int in_len, int file_len, String key_value);

    public static native String dc_pro_commandsource_int(String call,int retype);

    public static native String dc_card_double_hex(int scan_card_type);

    public static native String dc_auth_ulc_hex(String mkey);

    public static native String dc_pro_resethex();

    /**
     * Called in the contact sequences only after dc_setcpu(0) and dc_card_status have both
     * returned "0000".
     */
    public static native String dc_cpureset_hex();

    /**
     * Starts the contactless sequences. dc_reset_close is called after it whenever it succeeds.
     */
    public static native String dc_reset();

    public static native String dc_reset_close();

    public static native String dc_config_card(int appoint);

    public static native String dc_load_key_hex(int key_Chang,int b1,String k1);

    public static native String dc_playvoice(int voice);

    public static native String dc_checkprint();

    public static native String dc_printcharacter(byte[] data);

    public static native String dc_printenter(int lines);

    public static native String dc_printstatus();

    public static native String dc_printOnedimensional(int width, int height, int position, byte[] data);

    public static native String dc_printPicture(int x, int y, int width, int height, int mode, byte[] data);

    public static native String dc_dcrf32_json_parse(String json);


    public static native String dc_readprotect_4428_hex(int in_len, int file_len);

    public static native String dc_readprotect_4442_hex(int in_len, int file_len);

    public static native String dc_readdevsnr();

    public static native String dc_write_4442_hex(int in_len, int file_len, String key_value);

    public static native String dc_beep(int endcode);

    public static native String dc_verifypin_4442_hex(String pin_value);

    public static native String dc_readpin_4442_hex();

    public static native String dc_play_voice(int voice);

    public static native String dc_write_hex(int add, String in_data);

    public static native String dc_readval(int value);


    /**
     * Only one callback is held. Each call replaces the previous one, and passing null stops
     * delivery because dc_BardCodeReceive skips when the field is null.
     */
    public static void dc_SetBarcodeCallback(DCCallBack.BarcodeCallBack cb){
        mBaBarcodeCallBack = cb;
    }
    private static DCCallBack.BarcodeCallBack mBaBarcodeCallBack;


    public static Context mContext;

    public native static void CreateAndroidContext(Context mContext) ;

    public native static void ReleaseAndroidContext();








    public static native int cpu_slt_reset(int nSltNo, int nCardType, int []pDataLen, byte [] byAtr);

    public static native int cpu_slt_apdu(int nSltNo, int nTagSltNo, int nCardType,
                                           byte[] byApduSntSrc, int [] pnMoreData,
                                           byte [] byApduRsvSrc);

    public static native int InitComm(Context context);
    /**
     * Pass-through to dc_open; badurl is sent as the baud rate argument.
     */
    public static int DcOpen(String mode,Context context,String devPath,int badurl){
        return dc_open(mode,context,devPath,badurl);
    }
    /**
     * A new SerialPortFinder is created on each call, and its getAllDevicesPath result is returned
     * as is.
     */
    public static String[] dc_getSerialPortPaths(){
        SerialPortFinder mSerialPortFinder = new SerialPortFinder();
        return mSerialPortFinder.getAllDevicesPath();
    }
    public static native int InitCommExt();
    /**
     * These calls take one caller-allocated byte array per field and return an int rather than a
     * status string.
     */
    public static native int GZ_ReadCardInfo(byte[] name,
                                             byte[] sex,
                                             byte[] nation,
                                             byte[] born,
                                             byte[] address,
                                             byte[] idCode,
                                             byte[] srv_id);

    public static native int GZ_ReadPersonInfo(byte[] name,
                                               byte[] sex,
                                               byte[] nation,
                                               byte[] born,
                                               byte[] address,
                                               byte[] idCode);
    public static native int Authenticate();
    public static native int GZ_ReadPTInfo(byte[] name,
                                           byte[] sex,
                                           byte[] idCode,
                                           byte[] card_id);
    public static native int dc_wlt2bmp(byte[] bmp, byte[] wlt);
    public static long mHandle = -1;
    public static native String GetSAMID();
    public static native String MfrInfo();
    public static native String GetDeviceID();
    public static native int InstallKey(String source,int byKeyType,String sztagData);
    /**
     * Exactly one close path runs. When a SmartCardReader is held, it is closed, the field is
     * cleared and Close's result is returned, so a second call goes to dc_exit. Otherwise
     * dc_exit's result is returned.
     */
    public static int dc_exit_device(){
        if(smartCardReader!=null){
            int rtn = smartCardReader.Close();
            smartCardReader = null;
            return rtn;
        }else {
            return dc_exit();
        }
    }

    /**
     * Anything not starting with "0000" returns null. For type 2, only field 1 is kept, as extra
     * data. For other types, field 1 names the card kind, "0" to "3", which picks the field
     * layout; for kinds 0 to 2, type 3 also reads a trailing extra field. An unknown kind yields
     * an IDCard with no fields set. Photo hex is stored both as the string and as decoded bytes.
     */
    public static IDCard dc_SamAReadCardInfo(int type) {
        String strCodes = dc_SamAReadCardInfoString(type);
        Log.i("dc_SamAReadCardInfo",strCodes);
        if(!strCodes.startsWith("0000"))
            return null;
        // The -1 limit keeps trailing empty fields, so the indices stay fixed even when the last
        // fields are blank. Example: "0000|0|a||" splits into 5 parts with it and only 3 without
        // it.
        String[] codes = strCodes.split("\\|",-1);
        IDCard idCard = new IDCard();
        if(type==2){
            idCard.setExtraData(codes[1]);
        }else{
            if(codes[1].equals("0")){
                // Field layout here: text from name to end date at fields 2 to 10, photo hex at
                // 11, fingerprint hex at 12, and extra data at 13 when type is 3.
                idCard.setType(0);//中国公民
                idCard.setName(codes[2]);
                idCard.setSex(codes[3]);
                idCard.setNation(codes[4]);
                idCard.setBirthday(codes[5]);
                idCard.setAddress(codes[6]);
                idCard.setId(codes[7]);
                idCard.setOffice(codes[8]);
                idCard.setStartTime(codes[9]);
                idCard.setEndTime(codes[10]);
                idCard.setPhotoDataHexStr(codes[11]);
                idCard.setPhotoData(HexDump.hexStringToByteArray(codes[11]));
                idCard.setFingerprintData(HexDump.hexStringToByteArray(codes[12]));
                if(type==3){
                    idCard.setExtraData(codes[13]);
                }
            }else if(codes[1].equals("1")){
                // Field layout here: text at fields 2 to 13, photo at 14, fingerprint at 15, and
                // extra data at 16 for type 3.
                idCard.setType(1);//外国人永久居留证
                idCard.setForeign_name(codes[2]);//姓名
                idCard.setForeign_sex(codes[3]);//性别
                idCard.setForeign_id(codes[4]);//外国人永久居留证号码
                idCard.setForeign_citizenship(codes[5]);//国籍
                idCard.setForeign_chinese_name(codes[6]);//中文名
                idCard.setForeign_expire_start_day(codes[7]);//证件有效期起始日期
                idCard.setForeign_expire_end_day(codes[8]);//证件有效期终止日期
                idCard.setForeign_birth_day(codes[9]);//出生日期
                idCard.setForeign_version_number(codes[10]);//证件版本号
                idCard.setForeign_department_code(codes[11]);//签发机关代码
                idCard.setForeign_type_sign(codes[12]);//永居证件类型标识
                idCard.setForeign_reserved(codes[13]);//预留项
                idCard.setPhotoDataHexStr(codes[14]);
                idCard.setPhotoData(HexDump.hexStringToByteArray(codes[14]));//照片数据
                idCard.setFingerprintData(HexDump.hexStringToByteArray(codes[15]));//指纹数据
                if(type==3){
                    idCard.setExtraData(codes[16]);
                }
            }else  if(codes[1].equals("2")){
                // Field layout here: text at fields 2 to 11, photo at 12, fingerprint at 13, and
                // extra data at 14 for type 3.
                idCard.setType(2);//港澳台居住证
                idCard.setHongkong_macao_taiwan_nameStr(codes[2]);//姓名
                idCard.setHongkong_macao_taiwan_sexStr(codes[3]);//性别
                idCard.setHongkong_macao_taiwan_birth_dayStr(codes[4]);//出生日期
                idCard.setHongkong_macao_taiwan_addressStr(codes[5]);//地址
                idCard.setHongkong_macao_taiwan_idStr(codes[6]);//公民身份号码
                idCard.setHongkong_macao_taiwan_officeStr(codes[7]);//签发机关
                idCard.setHongkong_macao_taiwan_expire_start_dayStr(codes[8]);//证件有效期始日期
                idCard.setHongkong_macao_taiwan_expire_end_dayStr(codes[9]);//证件有效期终日期
                idCard.setHongkong_macao_taiwan_traffic_permit_numStr(codes[10]);//通行证号码
                idCard.setHongkong_macao_taiwan_sign_issue_timeStr(codes[11]);//签发次数
                idCard.setPhotoDataHexStr(codes[12]);
                idCard.setPhotoData(HexDump.hexStringToByteArray(codes[12]));//照片数据
                idCard.setFingerprintData(HexDump.hexStringToByteArray(codes[13]));//指纹数据
                if(type==3){
                    idCard.setExtraData(codes[14]);
                }
            }else  if(codes[1].equals("3")){
                // For kind 3 the photo sits at field 16. No fingerprint or extra field is read,
                // whatever the type.
                idCard.setType(3);
                idCard.setForeign_new_nameStr(codes[2]);//姓名
                // Field 3 is a code: "2" maps to 女, and any other value, including an empty field,
                // maps to 男.
                if(codes[3].equals("2")){
                    idCard.setForeign_new_sexStr("女");//性别
                }else{
                    idCard.setForeign_new_sexStr("男");//性别
                }
                idCard.setForeign_new_renewCount(codes[4]);//换证或补证的次数
                idCard.setForegin_new_birthDay(codes[5]);//出生日期
                idCard.setForegin_new_englishName(codes[6]);//护照英文姓名
                idCard.setForegin_new_idNumber(codes[7]);//永久居留证号码
                idCard.setForegin_new_reserved(codes[8]);//预留项 Reserved
                idCard.setForegin_new_expireStartDay(codes[9]);//证件有效期起始日期
                idCard.setForegin_new_expireEndDay(codes[10]);//证件有效期终止日期
                idCard.setForegin_new_englishNameEx(codes[11]);//护照英文姓名扩展
                idCard.setForegin_new_citizenship(codes[12]);//国籍
                idCard.setForgin_new_typeSign(codes[13]);//永居证件类型标识
                idCard.setForgin_new_prevRelatedInfo(codes[14]);
                idCard.setForgin_new_oldIdNumber(codes[15]);//老版永久居留证号码
                idCard.setPhotoDataHexStr(codes[16]);
                Log.d(TAG, "dc_SamAReadCardInfo DataHexStr: "+codes[16]);
                idCard.setPhotoData(HexDump.hexStringToByteArray(codes[16]));
            }
            return idCard;
        }
        return idCard;
    }

    /**
     * Fields follow the status directly with no kind field: text at fields 1 to 9 and photo hex at
     * 10. A status other than "0000" returns null, and no fingerprint is read.
     */
    public static IDCard dc_get_i_d_raw_info(){
        String strCodes = dc_get_i_d_raw_string();
        if(!strCodes.startsWith("0000"))
            return null;
        String[] codes = strCodes.split("\\|",-1);
        IDCard idCard = new IDCard();
        idCard.setName(codes[1]);
        idCard.setSex(codes[2]);
        idCard.setNation(codes[3]);
        idCard.setBirthday(codes[4]);
        idCard.setAddress(codes[5]);
        idCard.setId(codes[6]);
        idCard.setOffice(codes[7]);
        idCard.setStartTime(codes[8]);
        idCard.setEndTime(codes[9]);
        idCard.setPhotoData(HexDump.hexStringToByteArray(codes[10]));//照片数据
        idCard.setPhotoDataHexStr(codes[10]);
        return idCard;
    }

    /**
     * On failure the native string is returned unchanged. On success, field 1 is decoded from hex
     * to bytes, turned into text with the platform default charset and trimmed. Only when that
     * text begins with "YHQRCODE" does the method return "0000|" plus the text; any other code
     * comes back in its original hex form. Callers therefore get two formats depending on the
     * content.
     */
    public static String dc_Scan2DBarcodeGetData_YuHang() {
        String strCodes = dc_Scan2DBarcodeGetData();
        if(!strCodes.startsWith("0000")) return strCodes;

        String[] codes = strCodes.split("\\|", -1);
        String result = new String(HexDump.hexStringToByteArray(codes[1])).trim();
        Log.d(TAG, "dc_Scan2DBarcodeGetData_YuHang Short Code: "+ result);
        if (result.startsWith("YHQRCODE")){
            strCodes = "0000|"+result;
        }
        return strCodes;
    }

    /**
     * A status other than "0000" returns null. Text fields sit at 1 to 8 and field 9 holds photo
     * hex; a single space there means no photo, and photoData is then left unset.
     */
    public static HealthCard ReadHealthCard(){
        String strCodes = ReadHealthCardInfo();
        if(!strCodes.startsWith("0000"))
            return null;
        String[] codes = strCodes.split("\\|",-1);
        HealthCard healthCard = new HealthCard();
        healthCard.setName(codes[1]);
        healthCard.setSex(codes[2]);
        healthCard.setNation(codes[3]);
        healthCard.setBirthday(codes[4]);
        healthCard.setPlaceOfBirth(codes[5]);
        healthCard.setId(codes[6]);
        healthCard.setHealthCardNum(codes[7]);
        healthCard.setRecordNum(codes[8]);
        if(!codes[9].equals(" ")){
            healthCard.setPhotoData(HexDump.hexStringToByteArray(codes[9]));
        }
        return healthCard;
    }

    /**
     * Here only an empty string counts as failure. For any type but 2, the fields start at index 0
     * with no status field: text at 0 to 8, photo at 9, fingerprint at 10, and extra at 11 for
     * type 3. For type 2 the fields start at index 1 and only text is read.
     */
    public static IDCard Read_Content_Info(int type){
        String strCodes = Read_Content(type);
        Log.i("Read_Content",strCodes);
        if(strCodes.equals(""))
            return null;
        String[] codes = strCodes.split("\\|",-1);
        IDCard idCard = new IDCard();
        if(type!=2){
            idCard.setName(codes[0]);
            idCard.setSex(codes[1]);
            idCard.setNation(codes[2]);
            idCard.setBirthday(codes[3]);
            idCard.setAddress(codes[4]);
            idCard.setId(codes[5]);
            idCard.setOffice(codes[6]);
            idCard.setStartTime(codes[7]);
            idCard.setEndTime(codes[8]);
            idCard.setPhotoDataHexStr(codes[9]);
            idCard.setPhotoData(HexDump.hexStringToByteArray(codes[9]));
            idCard.setFingerprintData(HexDump.hexStringToByteArray(codes[10]));
            if(type==3){
                idCard.setExtraData(codes[11]);
            }
            return idCard;
        }
        idCard.setName(codes[1]);
        idCard.setSex(codes[2]);
        idCard.setNation(codes[3]);
        idCard.setBirthday(codes[4]);
        idCard.setAddress(codes[5]);
        idCard.setId(codes[6]);
        idCard.setOffice(codes[7]);
        idCard.setStartTime(codes[8]);
        idCard.setEndTime(codes[9]);
        return idCard;
    }

    /**
     * Having only an int parameter keeps this method apart from the two-int native, which it calls
     * with port 2. Type 2 returns only a photo, taken from field 1, where dc_SamAReadCardInfo
     * returns extra data instead. Otherwise field 1 names the kind, and kinds "0", "1" and "2" use
     * the same layouts as dc_SamAReadCardInfo. Any other kind, "3" included, returns an IDCard
     * with no fields set.
     */
    public static IDCard dc_IdCardReadCardInfo(int type){
        String strCodes = dc_IdCardReadCardInfo(2,type);
        Log.i("dc_IdCardReadCardInfo",strCodes);
        if(!strCodes.startsWith("0000"))
            return null;
        String[] codes = strCodes.split("\\|",-1);
        IDCard idCard = new IDCard();
        if(type==2){
            idCard.setPhotoDataHexStr(codes[1]);
            idCard.setPhotoData(HexDump.hexStringToByteArray(codes[1]));
        }else if(codes[1].equals("0")){
            idCard.setType(0);//中国公民
            idCard.setName(codes[2]);
            idCard.setSex(codes[3]);
            idCard.setNation(codes[4]);
            idCard.setBirthday(codes[5]);
            idCard.setAddress(codes[6]);
            idCard.setId(codes[7]);
            idCard.setOffice(codes[8]);
            idCard.setStartTime(codes[9]);
            idCard.setEndTime(codes[10]);
            idCard.setPhotoDataHexStr(codes[11]);
            idCard.setPhotoData(HexDump.hexStringToByteArray(codes[11]));
            idCard.setFingerprintData(HexDump.hexStringToByteArray(codes[12]));
            if(type==3){
                idCard.setExtraData(codes[13]);
            }
        }else if(codes[1].equals("1")){
            idCard.setType(1);//外国人永久居留证
            idCard.setForeign_name(codes[2]);
            idCard.setForeign_sex(codes[3]);
            idCard.setForeign_id(codes[4]);
            idCard.setForeign_citizenship(codes[5]);
            idCard.setForeign_chinese_name(codes[6]);
            idCard.setForeign_expire_start_day(codes[7]);
            idCard.setForeign_expire_end_day(codes[8]);
            idCard.setForeign_birth_day(codes[9]);
            idCard.setForeign_version_number(codes[10]);
            idCard.setForeign_department_code(codes[11]);
            idCard.setForeign_type_sign(codes[12]);
            idCard.setForeign_reserved(codes[13]);
            idCard.setPhotoDataHexStr(codes[14]);
            idCard.setPhotoData(HexDump.hexStringToByteArray(codes[14]));
            idCard.setFingerprintData(HexDump.hexStringToByteArray(codes[15]));
            if(type==3){
                idCard.setExtraData(codes[16]);
            }
        }else if(codes[1].equals("2")){
            idCard.setType(2);//港澳台居住证
            idCard.setHongkong_macao_taiwan_nameStr(codes[2]);
            idCard.setHongkong_macao_taiwan_sexStr(codes[3]);
            idCard.setHongkong_macao_taiwan_birth_dayStr(codes[4]);
            idCard.setHongkong_macao_taiwan_addressStr(codes[5]);
            idCard.setHongkong_macao_taiwan_idStr(codes[6]);
            idCard.setHongkong_macao_taiwan_officeStr(codes[7]);
            idCard.setHongkong_macao_taiwan_expire_start_dayStr(codes[8]);
            idCard.setHongkong_macao_taiwan_expire_end_dayStr(codes[9]);
            idCard.setHongkong_macao_taiwan_traffic_permit_numStr(codes[10]);
            idCard.setHongkong_macao_taiwan_sign_issue_timeStr(codes[11]);
            idCard.setPhotoDataHexStr(codes[12]);
            idCard.setPhotoData(HexDump.hexStringToByteArray(codes[12]));
            idCard.setFingerprintData(HexDump.hexStringToByteArray(codes[13]));
            if(type==3){
                idCard.setExtraData(codes[14]);
            }
        }
        return idCard;
    }

    //启用蓝牙连接
    //deviceName 设备名称
    public static int dc_openBluetooth(String mode,Context context,String deviceName,int badurl) {
        // Returns -1 with no Bluetooth adapter and -3 when no device is bonded. Returns -2 when
        // bonded devices exist but none has exactly the name deviceName. Otherwise it returns
        // dc_open's result, with the device's address as the path. On API 31 and later,
        // getBondedDevices and getName need the BLUETOOTH_CONNECT permission.
        int out = -3;
        BluetoothAdapter bluetoothAdapter=BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            // 设备不支持蓝牙
            return -1;
        }
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
// If there are paired devices
        if (pairedDevices.size() > 0) {
            // Loop through paired devices
            for (BluetoothDevice device : pairedDevices) {
                // The break keeps the result for the first device whose name matches; each
                // non-matching device seen before it only sets -2. Names are compared
                // case-sensitively, and a device with a null name never matches.
                if(device.getName()!=null&&device.getName().equals(deviceName)){
                    out= dc_open(mode,context,device.getAddress(),badurl);
                    break;
                }else {
                    out=-2;
                }
            }
        }else {
            out=-3;
        }
        return out;
    }

    /**
     * The bytes are decoded with the platform default charset, and the text goes to the registered
     * callback on the calling thread. With no callback registered, the data is dropped.
     */
    public static void dc_BardCodeReceive(byte[] data){
        if(mBaBarcodeCallBack!=null){
            String result=new String(data);
            mBaBarcodeCallBack.Receive(result);
        }
    }

    /**
     * Mode 0 uses the contact functions and mode 1 the contactless ones; any other mode leaves out
     * empty, so the result is "0001|操作失败". Each path checks every setup step's status before
     * sending three fixed commands. It calls its close function once the first step has succeeded,
     * even when a later step fails.
     */
    public static String dc_SSCard_Serial_Number(int mode) {
        String out = "";
        String[] outs;
        switch (mode) {
            case 0: {
                String temp = dc_setcpu(0);
                outs = temp.split("\\|");
                if (outs[0].equals("0000")) {
                    temp = dc_card_status();
                    outs = temp.split("\\|");
                    if (outs[0].equals("0000")) {
                        temp = dc_cpureset_hex();
                        outs = temp.split("\\|");
                        if (outs[0].equals("0000")) {
                            // Each reply overwrites temp, and only the third reaches the parsing
                            // below; the first two replies are not checked.
                            temp = dc_cpuapduresponInt_hex("00A404000F7378312E73682EC9E7BBE1B1A3D5CF");
                            temp = dc_cpuapduresponInt_hex("00A4000002EF05");
                            temp = dc_cpuapduresponInt_hex("00B207000B");
                            out = temp;
                        }
                    }
                    // Runs whenever dc_setcpu succeeded, whether or not the card check or reset
                    // did.
                    temp = dc_cpudown();
                }
                break;
            }
            case 1: {
                String temp = dc_reset();
                outs = temp.split("\\|");
                if (outs[0].equals("0000")) {
                    // dc_config_card's result is overwritten at once; only dc_card_n_hex's status
                    // decides whether the sequence goes on.
                    temp = dc_config_card(0);
                    temp = dc_card_n_hex(1);
                    outs = temp.split("\\|");
                    if (outs[0].equals("0000")) {
                        temp = dc_pro_resethex();
                        outs = temp.split("\\|");
                        if (outs[0].equals("0000")) {
                            // The same three commands as in mode 0, sent through dc_pro_commandhex
                            // with 7 as its second argument. Only the last reply is kept.
                            temp = dc_pro_commandhex("00A404000F7378312E73682EC9E7BBE1B1A3D5CF", 7);
                            temp = dc_pro_commandhex("00A4020002EF05", 7);
                            temp = dc_pro_commandhex("00B207000B", 7);
                            out = temp;
                        }
                    }
                    // Called after any successful dc_reset, even if the card search or reset that
                    // follows it failed.
                    temp = dc_reset_close();
                }
                break;
            }
        }
        // The first split drops trailing empty fields and is used only for the status check. The
        // -1 split then keeps every field for indexing.
        outs = out.split("\\|");
        if (outs[0].equals("0000")) {
            outs = out.split("\\|", -1);
            // Characters 2 and 3 of field 1 are a hex byte count, and the value starts at
            // character 4. Example: "0000|0104A1B2C3D49000" gives count "04", so 4 bytes, and
            // returns "0000|A1B2C3D4". The first byte and the trailing part are dropped.
            String temp = outs[1].substring(2, 4);
            int length = (new BigInteger(temp, 16)).intValue();
            temp = "0000|" + outs[1].substring(4, (length * 2) + 4);
            out = temp;
        } else {
            out="0001|操作失败";
        }
        return out;
    }

    /**
     * 读取卡片信息，mode 0 接触式，mode 1 非接触式
     * 返回 状态|5A标签数据|57标签数据
     */
    public static String dc_readIc(int mode) {
        // temp keeps the fourth command's reply, searched later for the 57 value, and out keeps
        // the fifth, searched for 5A. An unsupported mode leaves both empty, and the method then
        // returns "0001||".
        String temp = "";
        String out = "";
        String[] tempStr;
        String idCodeOrAid = "";
        switch (mode) {
            case 0: {
                String sMode = dc_setcpu(0);
                tempStr = sMode.split("\\|");
                if (tempStr[0].equals("0000")) {
                    sMode = dc_card_status();
                    tempStr = sMode.split("\\|");
                    if (tempStr[0].equals("0000")) {
                        sMode = dc_cpureset_hex();
                        tempStr = sMode.split("\\|");
                        if (tempStr[0].equals("0000")) {
                            // The five commands come from Constants and are sent in this order.
                            // Replies to the first three are discarded unchecked.
                            dc_cpuapduresponInt_hex(Constants.SELECTPSEAPDU);
                            dc_cpuapduresponInt_hex(Constants.SELECTAPPAPDU);
                            dc_cpuapduresponInt_hex(Constants.SELECTGOP);
                            temp = dc_cpuapduresponInt_hex(Constants.SELECTAPPDATAAPDU);
                            out = dc_cpuapduresponInt_hex(Constants.SELECTSECONDFILES);
                        }
                    }
                    // Reached whenever dc_setcpu returned "0000", even if the status check or
                    // reset after it failed.
                    dc_cpudown();
                }
                break;
            }
            case 1: {
                String sMode = dc_reset();
                tempStr = sMode.split("\\|");
                if (tempStr[0].equals("0000")) {
                    // The card type is only logged. A failed query or an unlisted code does not
                    // stop the sequence.
                    String cardType = dc_RfGetCardType();
                    tempStr = cardType.split("\\|");
                    if (tempStr[0].equals("0000")) {
                        Log.d("dc_RfGetCardType", "success card type = "+tempStr[1]);
                        switch (tempStr[1]) {
                            case "00":
                                Log.d("dc_RfGetCardType", "无卡");
                                break;
                            case "11":
                                Log.d("dc_RfGetCardType", "Type A CPU Card");
                                break;
                            case "13":
                                Log.d("dc_RfGetCardType", "Type A Mifare S50");
                                break;
                            case "14":
                                Log.d("dc_RfGetCardType", "Type A Mifare S70");
                                break;
                            case "15":
                                Log.d("dc_RfGetCardType", "Type A Mifare Ultralight");
                                break;
                            case "21":
                                Log.d("dc_RfGetCardType", "Type B CPU Card");
                                break;
                            case "22":
                                Log.d("dc_RfGetCardType", "Type B 存储卡");
                                break;
                        }
                    }else {
                        Log.d("dc_RfGetCardType", "error code = "+tempStr[0]+" error msg = "+tempStr[1]);
                    }
                    // As in dc_SSCard_Serial_Number, dc_config_card's result is overwritten, and
                    // only dc_card_n_hex's status is checked.
                    sMode = dc_config_card(0);
                    sMode = dc_card_n_hex(1);
                    tempStr = sMode.split("\\|");
                    if (tempStr[0].equals("0000")) {
                        sMode = dc_pro_resethex();
                        tempStr = sMode.split("\\|");
                        if (tempStr[0].equals("0000")) {
                            dc_pro_commandhex(Constants.SELECTPSEAPDU,7);
                            dc_pro_commandhex(Constants.SELECTAPPAPDU, 7);
                            dc_pro_commandhex(Constants.SELECTGOP,7);
                            temp = dc_pro_commandhex(Constants.SELECTAPPDATAAPDU,7);
                            out = dc_pro_commandhex(Constants.SELECTSECONDFILES, 7);

                        }
                    }
                    sMode = dc_reset_close();
                }
                break;
            }
        }

        // An unsupported mode or a failed step leaves temp without a "0000" status, so idCodeOrAid
        // stays empty.
        tempStr = temp.split("\\|");
        if (tempStr[0].equals("0000")) {
            // The split cuts once, at the first "57" that starts a byte of the data field, and the
            // two hex digits after it are the value length in bytes. For example,
            // "...5704AABBCCDD9000" gives "04", so 4 bytes, and the value is "AABBCCDD".
            tempStr = tempStr[1].split("^(?:..)*?57", 2);
            String length = tempStr[1].substring(0, 2);
            int len = (new BigInteger(length, 16)).intValue();
            idCodeOrAid = tempStr[1].substring(2, len * 2 + 2);
        }
        tempStr = out.split("\\|");
        if (tempStr[0].equals("0000")) {
            // Same byte-aligned search, this time for the first 5A. Example:
            // "70105A0812345678901234569000" splits after "70105A", and length "08" gives 8 bytes,
            // so out becomes "0000|1234567890123456".
            tempStr = tempStr[1].split("^(?:..)*?5A", 2);
            String length = tempStr[1].substring(0, 2);
            int len = (new BigInteger(length, 16)).intValue();
            out = "0000|"+tempStr[1].substring(2, len * 2 + 2);
        }else {
            // On failure the status is "0001" and the 5A field is empty, but the 57 value found
            // above is still appended after the second separator.
            out="0001|";
        }
        return out+"|"+idCodeOrAid;
    }

    /**
     * Sets the Java-side LogUtil.showLog flag and the native switch together, so both log layers
     * follow the same setting.
     */
    public static void isOpenLog(boolean isOpen) {
        LogUtil.showLog = isOpen;
        openLog(isOpen);
    }

    /**
     * Private, and in this class called only by isOpenLog.
     */
    private static native void openLog(boolean isOpen);
}

/*
 * Runs a device upgrade on a background thread by streaming a file in packets through BasicOper
 * calls, and reports progress as numeric codes. The public entry point stores the file path,
 * serial port and rate in fields, then starts a worker. The worker opens the port, checks storage
 * and the file, asks the device to begin and sends packets until done. Mode 1 lets each device
 * reply set the next packet length, while mode 2 splits the file into fixed-size packets sized by
 * the first reply. The worker posts each status to a Handler, which forwards it to the listener on
 * the thread that built the object.
 */
package com.alrilor.NDKMethod;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alrilor.driver.utils.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Each StartUpgrade call starts its own worker thread, and all workers read the path, port and
 * rate fields and write ret, so those fields hold the values from the latest call.
 */
public class FirmwareUpgrade {

    /**
     * Log tag used by every message this class writes.
     */
    private String TTTTTAG = "固件升级---------------->";
    /**
     * Picks how the port is opened: 0 calls dc_open over "COM" with the stored serial path and
     * rate, and any other value gives an open result of -1, which ends the run with code 10.
     * Nothing in this class changes it from 0.
     */
    private int mUpdateType = 0;
    /**
     * File type passed to dc_WordStockBegin and dc_WordStockPocess in mode 2.
     */
    private int filetype = 0X02;
    /**
     * Last reply string from a BasicOper call; replies are split on "|", and a first field of
     * "0000" counts as success.
     */
    String ret;
    /**
     * Set by StartUpgrade before the worker starts and read by the worker through
     * FirmwareUpgrade.this.
     */
    private String pathName;
    private int baudRate;
    private String serialPath;

    //固件下载结果接口，有多种结果。。
    private FirmwareUpgradeResultInterface firmwareUpgradeResultInterface;

    /**
     * The listener receives every status; each handler case calls it without a null check, so a
     * null listener fails on the first posted message.
     */
    public FirmwareUpgrade(FirmwareUpgradeResultInterface firmwareUpgradeResultInterface) {
        this.firmwareUpgradeResultInterface = firmwareUpgradeResultInterface;
    }

    /**
     * Created in a field initializer, so it binds to the Looper of the thread constructing
     * FirmwareUpgrade; that thread needs a Looper, such as the main thread, and all listener calls
     * run there rather than on the worker.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 5, 6 and 7 carry data and go to their own listener methods; every other listed
            // code is passed unchanged to updataResult, and unlisted codes are dropped.
            switch (msg.what){
                case 0://升级开始
                    firmwareUpgradeResultInterface.updataResult(0);
                    break;
                case 1:
                    firmwareUpgradeResultInterface.updataResult(1);

                    break;
                case 2:
                    firmwareUpgradeResultInterface.updataResult(2);

                    break;
                case 3://SD卡不可用，无法读取升级文件
                    firmwareUpgradeResultInterface.updataResult(3);
                    break;
                case 4://SD卡中未找到升级文件
                    firmwareUpgradeResultInterface.updataResult(4);
                    break;
                case 5://文件长度
                    // The worker sets obj to the file length, autoboxed as a Long; arg1 is read
                    // only if obj holds something else.
                    long fileSize = msg.obj instanceof Long ? (Long) msg.obj : (long) msg.arg1;
                    firmwareUpgradeResultInterface.fileSize(fileSize);
                    break;
                case 6://当前处理包
                    int pack = msg.arg1;
                    int packSize = msg.arg2;
                    // arg1 is the 1-based packet number and arg2 is the byte length sent for it.
                    firmwareUpgradeResultInterface.updataProcess(pack,packSize);
                    break;
                case 7://包传输错误
                    int errPackageNum = msg.arg1;
                    // arg1 is the failing packet number; the IOException path sends code 7 with no
                    // arguments, so this receives 0 there.
                    firmwareUpgradeResultInterface.errorPackageNum(errPackageNum);
                    break;
                case 8:
                    firmwareUpgradeResultInterface.updataResult(8);
                    break;
                case 9://通知设备进入升级状态失败
                    firmwareUpgradeResultInterface.updataResult(9);
                    break;
                case 10://dc_open()获取设备句柄端口打开失败
                    firmwareUpgradeResultInterface.updataResult(10);
                    break;
                case 11://升级成功
                    firmwareUpgradeResultInterface.updataResult(11);
                    break;
                case 12://开启下载失败
                    firmwareUpgradeResultInterface.updataResult(12);
                    break;
                case 13://通知设备进入升级状态成功
                    firmwareUpgradeResultInterface.updataResult(13);
                    break;
                case 14:
                    firmwareUpgradeResultInterface.updataResult(14);
                    break;

            }
        }
    };

    /**
     * Mode 1 with port "/dev/ttyHSL1" at 115200.
     */
    public void StartUpgrade(String pathName){
        StartUpgrade(pathName,"/dev/ttyHSL1",115200);
    }

    /**
     * The first argument is the mode, not a rate: 1 runs the DFU path and 2 the file-type path;
     * the port and rate take the same defaults as above.
     */
    public void StartUpgrade(int baud,String pathName){
        StartUpgrade(baud,pathName,"/dev/ttyHSL1",115200);
    }

    public void StartUpgrade(String pathName, String serialPath, int baudRate) {
        //默认固件升级
        StartUpgrade(1,pathName,serialPath,baudRate);
    }

    /**
     * Returns as soon as the worker starts; results arrive only through the listener. A first
     * argument other than 1 or 2 stores the fields and starts nothing.
     */
    public void StartUpgrade(int baud,String pathName, String serialPath, int baudRate) {
        this.pathName = pathName;
        this.serialPath = serialPath;
        this.baudRate = baudRate;

        // Mode 1: after the port opens, the device is asked three times to enter upgrade state,
        // then a file stream follows whose packet sizes come from each device reply.
        if(baud == 0x01){
            new Thread(new Runnable() {
                public void run() {
                    FileInputStream fis = null;
                    try {
                        int openRet;
                        if (mUpdateType == 0) {
                            openRet = BasicOper.dc_open("COM", null, FirmwareUpgrade.this.serialPath,
                                    FirmwareUpgrade.this.baudRate);
                        } else if (mUpdateType == 1) {
                            openRet = -1;

                        }  else {
                            openRet = -1;
                        }

                        // Any negative open result stops the run here with code 10, before any
                        // file is touched.
                        if (openRet < 0) {
                            mHandler.sendEmptyMessage(10);
                            Log.d(TTTTTAG, "dc_open  ret = " + openRet);
                            return;
                        }
                        mHandler.sendEmptyMessage(2);
                        mHandler.sendEmptyMessage(0);
                        // All three calls are made even after an early success; only the third
                        // reply decides, so a third reply starting with "0000" goes on and
                        // anything else ends with code 9.
                        for (int i = 1; i <= 3; i++) {
                            ret = BasicOper.dc_DfuAccess();


                            Log.d(TTTTTAG, "dc_DfuAccess " + i + "ret = " + ret);
                            if (!ret.startsWith("0000") && i == 3) {
                                Log.d(TTTTTAG, "通知设备进入升级状态失败");
                                mHandler.sendEmptyMessage(9);
                                return;
                            }
                        }
                        mHandler.sendEmptyMessage(13);
                        //复位设备
                        if (mUpdateType == 0) {
                            // With mUpdateType 0 the worker just waits two seconds; an interrupt
                            // lands in the InterruptedException handler and reports code 12.
                            Thread.sleep(2000);
                        }
                        else if (mUpdateType == 1) {//复位串口升级设备
                            BasicOper.dc_exit();
                            mHandler.sendEmptyMessage(1);
                            Thread.sleep(5000);
                        }

                        mHandler.sendEmptyMessage(2);
                        // Checks only that shared external storage is mounted, whatever directory
                        // pathName names; otherwise the run ends with code 3.
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            mHandler.sendEmptyMessage(3);
                            return;
                        }

                        File mUpdateFile = new File(FirmwareUpgrade.this.pathName);
                        if (!mUpdateFile.exists()) {
                            mHandler.sendEmptyMessage(4);
                            return;
                        }
                        else {
                            Log.d(TTTTTAG, "UpdateFile name = " + mUpdateFile.getName() + " , mUpdateFile len = "
                                    + mUpdateFile.length());
                        }

                        // 创建FileInputStream对象
                        // Code 5 is sent before dc_DfuBegin, so the listener gets the file size
                        // even if the begin step fails.
                        fis = new FileInputStream(mUpdateFile);
                        // Message.obtain takes a pooled message; after sendMessage the handler
                        // owns it, so it is not touched again here.
                        Message msg = Message.obtain();
                        msg.what = 5;
                        msg.obj = mUpdateFile.length();
                        mHandler.sendMessage(msg);
                        String[] retParam;
                        // Begin is tried up to three times in nested steps; the first reply whose
                        // first field is "0000" goes on, and three failures end with code 12. The
                        // second field of the accepted reply is the length of the first packet.
                        ret = BasicOper.dc_DfuBegin(0, mUpdateFile.length());
                        Log.w(TTTTTAG, "dc_DfuBegin 1 ret = " + ret);
                        // The limit of -1 keeps trailing empty fields, so "0000|" still splits
                        // into two fields.
                        retParam = ret.split("\\|", -1);
                        if (!retParam[0].equals("0000")) {
                            ret = BasicOper.dc_DfuBegin(0, mUpdateFile.length());
                            Log.w(TTTTTAG, "dc_DfuBegin 2 ret = " + ret);
                            retParam = ret.split("\\|", -1);
                            if (!retParam[0].equals("0000")) {
                                ret = BasicOper.dc_DfuBegin(0, mUpdateFile.length());
                                Log.w(TTTTTAG, "dc_DfuBegin 3 ret = " + ret);
                                retParam = ret.split("\\|", -1);
                                if (!retParam[0].equals("0000")) {
                                    //底层开启下载，失败返回。
                                    Log.w(TTTTTAG, "开启下载 dc_DfuBegin 失败");
                                    mHandler.sendEmptyMessage(12);
                                    return;
                                }
                            }
                        }
                        int datalen;
                        // Example: a begin reply of "0000|512" gives datalen 512, so 512 bytes are
                        // read for packet 1.
                        datalen = Integer.parseInt(retParam[1]);
                        Log.w(TTTTTAG, "读卡器请求第一包数据长度= " + datalen);
                        int count = 1;
                        byte[] fileBuf;

                        // Each pass reports progress, reads exactly datalen bytes, sends them and
                        // takes the next length from the reply; a reply such as "0000|0" ends the
                        // loop and code 11 follows. Example: replies asking for 512, 512 and then
                        // 0 send two packets.
                        do {
                            Log.w(TTTTTAG, "读卡器请求第" + count + "包数据长度= " + datalen);
                            Message msg1 = Message.obtain();
                            msg1.what = 6;
                            msg1.arg1 = count;
                            msg1.arg2 = datalen;
                            mHandler.sendMessage(msg1);

                            fileBuf = new byte[datalen];
                            // A read that returns fewer bytes than requested, such as when the
                            // file ends before the device stops asking, reports code 7 with this
                            // packet number.
                            if (fis.read(fileBuf) != datalen) {
                                LogUtil.e(TTTTTAG, "缓存数据和要求不一致！ " + datalen);
                                Message msg3 = Message.obtain();
                                msg3.what = 7;
                                msg3.arg1 = count;
                                mHandler.sendMessage(msg3);
                                return;
                                /* 需要读取的数据长度和缓存数据长度不一致 */
                            }
                            ret = BasicOper.dc_DfuPocess(0, fileBuf);
                            retParam = ret.split("\\|", -1);
                            // A reply not starting with "0000" reports code 7 with the packet
                            // number and ends the run.
                            if (!retParam[0].equals("0000")) {
                                Log.e(TTTTTAG, "第" + count + "包传输发生错误！" + datalen);
                                //此处要注意，dc_DfuPocess执行错误处理办法。
                                Message msg2 = Message.obtain();
                                msg2.what = 7;
                                msg2.arg1 = count;
                                mHandler.sendMessage(msg2);
                                return;
                            }
                            datalen = Integer.parseInt(retParam[1]);
                            count++;
                        }
                        while (datalen > 0);
                        mHandler.sendEmptyMessage(11);
                        return;
                    }
                    catch (FileNotFoundException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(4);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(7);
                    }
                    catch (InterruptedException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(12);
                    }
                    finally {
                        // The finally block runs on every return inside the try, so the stream is
                        // also closed on early exits; it is still null if the run ended before the
                        // file was opened.
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }else if(baud == 0x02){
            // Mode 2 has no upgrade-state request or wait; after the port opens it goes straight
            // to the storage and file checks.
            new Thread(new Runnable() {
                public void run() {
                    FileInputStream fis = null;
                    try {
                        int openRet;
                        if (mUpdateType == 0) {
                            openRet = BasicOper.dc_open("COM", null, FirmwareUpgrade.this.serialPath,
                                    FirmwareUpgrade.this.baudRate);
                        } else if (mUpdateType == 1) {
                            openRet = -1;

                        }  else {
                            openRet = -1;
                        }

                        if (openRet < 0) {
                            //dc_open 失败
                            mHandler.sendEmptyMessage(10);
                            Log.d(TTTTTAG, "dc_open  ret = " + openRet);
                            return;
                        }

                        //读取固件文件
                        mHandler.sendEmptyMessage(2);
                        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            mHandler.sendEmptyMessage(3);
                            return;
                        }

                        File mUpdateFile = new File(FirmwareUpgrade.this.pathName);
                        if (!mUpdateFile.exists()) {
                            mHandler.sendEmptyMessage(4);
                            return;
                        }
                        else {
                            Log.d(TTTTTAG, "UpdateFile name = " + mUpdateFile.getName() + " , mUpdateFile len = "
                                    + mUpdateFile.length());
                        }

                        // 创建FileInputStream对象
                        fis = new FileInputStream(mUpdateFile);
                        Message msg = Message.obtain();
                        msg.what = 5;
                        msg.obj = mUpdateFile.length();
                        mHandler.sendMessage(msg);
                        String[] retParam;
                        // Three tries as in mode 1, but with dc_WordStockBegin and filetype; the
                        // second field of the accepted reply sets one fixed packet size for the
                        // whole file.
                        ret = BasicOper.dc_WordStockBegin(filetype, mUpdateFile.length());
                        Log.w(TTTTTAG, "dc_DfuBegin 1 ret = " + ret);
                        retParam = ret.split("\\|", -1);
                        if (!retParam[0].equals("0000")) {
                            ret = BasicOper.dc_WordStockBegin(filetype, mUpdateFile.length());
                            Log.w(TTTTTAG, "dc_DfuBegin 2 ret = " + ret);
                            retParam = ret.split("\\|", -1);
                            if (!retParam[0].equals("0000")) {
                                ret = BasicOper.dc_WordStockBegin(filetype, mUpdateFile.length());
                                Log.w(TTTTTAG, "dc_DfuBegin 3 ret = " + ret);
                                retParam = ret.split("\\|", -1);
                                if (!retParam[0].equals("0000")) {
                                    //底层开启下载，失败返回。
                                    Log.w(TTTTTAG, "开启下载 dc_DfuBegin 失败");
                                    mHandler.sendEmptyMessage(12);
                                    return;
                                }
                            }
                        }
                        int datalen;
                        datalen = Integer.parseInt(retParam[1]);
                        Log.w(TTTTTAG, "读卡器请求第一包数据长度= " + datalen);

                        // Ceiling division. Example: a 1000-byte file with datalen 256 gives 3
                        // full packets plus one for the 232-byte remainder, so count is 4.
                        long count = mUpdateFile.length() / datalen
                                + (mUpdateFile.length() % datalen == 0 ? 0 : 1);//获取包数
                        int number = 1;//包编号

                        byte[] fileBuf;

                        do {
                            Log.w(TTTTTAG, "读卡器请求第" + number + "包数据长度= " + datalen);
                            Message msg1 = Message.obtain();
                            msg1.what = 6;
                            msg1.arg1 = number;
                            msg1.arg2 = datalen;
                            mHandler.sendMessage(msg1);

                            // The bytes left before this packet are the file length minus datalen
                            // times (number - 1); a full buffer is used if at least datalen
                            // remain, else just the remainder. Example: packet 4 of the 1000-byte
                            // file gets 1000 - 768 = 232 bytes.
                            if(mUpdateFile.length() - ((long) datalen * (number - 1)) >= datalen){

                                fileBuf = new byte[datalen];
                            }else {

                                // The remainder is below datalen, so the cast to int keeps its
                                // value.
                                fileBuf = new byte[(int) (mUpdateFile.length() - ((long) datalen * (number - 1)))];
                            }

                            // Compares against fileBuf.length, so a short final packet is accepted
                            // when it is read whole.
                            if (fis.read(fileBuf) != fileBuf.length) {
                                LogUtil.e(TTTTTAG, "缓存数据和要求不一致！ " + datalen);
                                Message msg3 = Message.obtain();
                                msg3.what = 7;
                                msg3.arg1 = number;
                                mHandler.sendMessage(msg3);
                                return;
                                /* 需要读取的数据长度和缓存数据长度不一致 */
                            }
                            // When the whole file fits in one packet, the number is sent as -1
                            // instead of 1; otherwise the 1-based number goes with the total file
                            // length.
                            if (count == 1 && number == 1)//如果只有一个包
                                ret = BasicOper.dc_WordStockPocess(filetype, -1, mUpdateFile.length()
                                        , fileBuf);
                            else
                                ret = BasicOper.dc_WordStockPocess(filetype, number, mUpdateFile.length()
                                        , fileBuf);
                            retParam = ret.split("\\|", -1);
                            if (!retParam[0].equals("0000")) {
                                Log.e(TTTTTAG, "第" + number + "包传输发生错误！" + datalen);
                                Message msg2 = Message.obtain();
                                msg2.what = 7;
                                msg2.arg1 = number;
                                mHandler.sendMessage(msg2);
                                return;
                            }
                            number++;
                            // count counts down the packets left, so the loop ends after exactly
                            // the number computed above; lengths in later replies are not read.
                            count--;

                        } while (count != 0);


                        // Sent only after every packet's reply started with "0000".
                        mHandler.sendEmptyMessage(11);
                    }
                    catch (FileNotFoundException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(4);
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                        mHandler.sendEmptyMessage(7);
                    }
                    finally {
                        if (fis != null) {
                            try {
                                fis.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }).start();
        }


    }
}

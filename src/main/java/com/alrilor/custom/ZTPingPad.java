/*
 * Collects a PIN from an external keypad through KeyBoard native calls. The caller opens the port
 * and hands the prompt and key read to a single worker thread. It then waits on a shared monitor
 * until the worker stores the outcome in res and notifies, or until the timeout passes. The
 * timeout and voice mode are set in fields before the task is queued, because the worker reads
 * them from there.
 */
package com.alrilor.custom;

import android.util.Log;

import com.alrilor.NDKMethod.BasicOper;
import com.alrilor.NDKMethod.KeyBoard;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZTPingPad {
    private static final String TAG = "ZTPingPad";
    private int mTimeOut;
    private int mVoiceMode;
    private final Object sync = new Object();
    /**
     * Written by the worker under sync and read by the caller after the wait. If the wait ends by
     * timeout, the previous value is returned, which is empty on the first call.
     */
    private String res = "";
    /**
     * Shut down at the end of each GetZTPinPro call. After that the executor refuses new tasks, so
     * an instance serves one request.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(1);


    /**
     * @param timeout    超时时间（秒）
     * @param voiceMode 声音
     * @return 0000|密码 0001|失败原因 0002|取消输入 0003|输入超时
     */
    public String GetZTPinPro(int timeout, int voiceMode) {
        Log.d(TAG, "GetZTPinPro:timeout----> " + timeout);
        Log.d(TAG, "GetZTPinPro:voiceMode----> " + voiceMode);
        mTimeOut = timeout;
        mVoiceMode = voiceMode;
        synchronized (sync) {
            int count = 0;
            boolean flag = false;
            KeyBoard.CreateAndroidContext(BasicOper.mContext);
            //初始化端口，失败时每隔500ms重试，最多10次
            int openRet;
            // Retry trace: each pass calls the init once. On passes 1 to 10 it sleeps 500 ms and
            // retries if the result is negative, so even a success waits 500 ms. Pass 11 skips the
            // sleep and goes on whatever the result, giving at most 11 attempts. Every pass that
            // gets past that check returns.
            while(true) {
                ++count;
                openRet = KeyBoard.P3_IC_InitComm_Baud();
                if (count <= 10) {
                    try {
                        Thread.sleep(500L);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }

                    if (openRet < 0) {
                        continue;
                    }
                }
                Log.d(TAG, "GetZTPinPro: openRet:" + openRet);
                if (openRet >= 0) {
                    getP3UsbData();
                    flag = true;
                } else {
                    res = "0001|连接错误";
                }
                if (flag) {
                    try {
                        // wait releases the monitor, which lets the worker enter its synchronized
                        // block. The timeout is in milliseconds, so the seconds are scaled by
                        // 1000.
                        sync.wait(timeout * 1000L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } finally {
                        pool.shutdown();
                    }
                }
                pool.shutdown();
                Log.d(TAG, "GetZTPinPro:res-----> " + res.split("\\|")[0]);
                return res;
            }
        }
    }

    private void getP3UsbData() {
        pool.execute(() -> {
            synchronized (sync) {
                // Voice modes outside 1 to 4 skip the prompt and go straight to the key read.
                switch (mVoiceMode) {
                    case 1:
                        KeyBoard.P3_IC_DispLcd((byte) 0x01);
                        KeyBoard.P3_IC_PlayVoice((byte) 0x01);
                        break;
                    case 2:
                        KeyBoard.P3_IC_DispLcd((byte) 2);
                        KeyBoard.P3_IC_PlayVoice((byte) 0x03);
                        break;
                    case 3:
                        KeyBoard.P3_IC_DispLcd((byte) 1);
                        KeyBoard.P3_IC_PlayVoice((byte) 0x02);
                        break;
                    case 4:
                        KeyBoard.P3_IC_DispLcd((byte) 0x01);
                        KeyBoard.P3_IC_PlayVoice((byte) 0x04);
                        break;
                }
                byte[] parameter = new byte[50];
                byte[] pOutdata = new byte[50];

                // The timeout is narrowed to a byte, so values above 255 wrap. The PIN arrives in
                // the 50-byte output buffer as GBK text, which is trimmed of padding.
                int Ret = KeyBoard.P3_IC_GetInputKey((byte) 0x01, (byte) 0x01, (byte) mTimeOut, parameter, pOutdata);

                try {
                    if (Ret == 0) {
                        String strpin = new String(pOutdata, "gbk").trim();
                        res = "0000|" + strpin;
                    } else if (Ret == 0xA1) {
                        //取消状态码 0xA1（161）
                        res = "0002|取消输入";
                    } else if (Ret == 0xA2) {
                        //超时状态码 0xA2（162）
                        res = "0003|输入超时";
                    } else {
                        res = "0001|获取键值失败";
                    }
                } catch (UnsupportedEncodingException e) {
                    res = "0001|连接错误";
                    e.printStackTrace();
                }
                // Wakes the caller waiting in GetZTPinPro, which resumes only after this block
                // leaves the monitor.
                sync.notify();
            }
        });
    }

    /**
     * Alternative path through BasicOper: voice modes 1 to 4 map to four command codes, and
     * mTimeOut minus 2 is passed as the timeout. A mode outside 1 to 4, or a result starting with
     * anything other than 0000, 12A1 or 12A2, leaves res unchanged before notifying.
     */
    private void getP6Data() {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (sync) {
                    String result = "";
                    switch (mVoiceMode) {
                        case 1:
                            result = BasicOper.SD_IFD_GetPINPro(0x82, mTimeOut - 2);
                            break;
                        case 2:
                            result = BasicOper.SD_IFD_GetPINPro(0x81, mTimeOut - 2);
                            break;
                        case 3:
                            result = BasicOper.SD_IFD_GetPINPro(0x84, mTimeOut - 2);
                            break;
                        case 4:
                            result = BasicOper.SD_IFD_GetPINPro(0x85, mTimeOut - 2);
                            break;
                    }
                    if (result.startsWith("0000")) {
                        res = result;
                    } else if (result.startsWith("12A1")) {
                        res = "0002|取消输入";
                    } else if (result.startsWith("12A2")) {
                        res = "0003|超时";
                    }
                    sync.notify();
                }
            }
        });
    }


}

/*
 * Reads and writes one integer as decimal text in a device file, by default
 * /proc/gpiocontrol/set_id, to drive an IO control line. One instance, created lazily, is shared.
 * The public overloads only pass a path and value to the private write and read, which open, use
 * and close the file on each call.
 */
package com.alrilor.NDKMethod;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class PdaControlManager {

    private static final String TAG = "PdaControlManager";

    /**
     * Node used by the no-argument overloads.
     */
    public static final String READER_PATH = "/proc/gpiocontrol/set_id";

    private static PdaControlManager instance;

    public static PdaControlManager getInstance() {

        if (instance == null)
            instance = new PdaControlManager();
        return instance;
    }

    private PdaControlManager() {
    }

    /**
     * 设置Io控制 读卡器使用
     */
    public void setIoControl() {
        // Writes 0 to the default node; the success flag from write is not passed back to the
        // caller.
        setIoControl(READER_PATH, 0);
    }

    /**
     * 设置Io控制
     *
     * @param path  设备地址
     * @param value 值
     */
    public void setIoControl(String path, int value) {
        write(path, value);
    }

    /**
     * 读取Io控制值
     *
     * @return 读取的值，失败时为0
     */
    public int getIoControl() {
        return getIoControl(READER_PATH);
    }

    /**
     * 读取Io控制值
     *
     * @param path 设备地址
     * @return 读取的值，失败时为0
     */
    public int getIoControl(String path) {
        return read(path);
    }

    /**
     * 写入
     *
     * @param path  设备地址
     * @param value 值
     */
    private boolean write(String path, int value) {
        // True only when the value was written and flushed without an IOException; value 1 writes
        // the single character "1" with no newline.
        boolean isWriteOk = false;
        FileWriter fileWriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            fileWriter = new FileWriter(path);
            bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.write(String.valueOf(value));
            bufferedWriter.flush();
            bufferedWriter.close();
            isWriteOk = true;
            Log.d(TAG, "write success to value=" + value);
        } catch (IOException e) {
            Log.e(TAG, "can't write the " + path);
            isWriteOk = false;
        } finally {
            // Runs even if opening or writing threw, so any stream that was created gets closed;
            // closing the BufferedWriter a second time has no further effect.
            try {
                if (bufferedWriter != null) {
                    bufferedWriter.close();
                }
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return isWriteOk;
    }

    /**
     * 读取
     *
     * @param path 设备地址
     */
    private int read(String path) {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        String readVal = "";
        try {
            fileReader = new FileReader(path);
            bufferedReader = new BufferedReader(fileReader);
            // Only the first line is parsed; an empty file yields null, which makes parseInt throw
            // and the method return 0.
            readVal = bufferedReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed open or read gives 0, the same result as a file holding "0", so callers
            // cannot tell the two apart.
            readVal = "0";
        } finally {
            try {
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
                if (fileReader != null) {
                    fileReader.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        Log.d(TAG, "read value=" + readVal);
        try {
            // "1" gives 1; text with spaces or non-digits falls through to 0.
            return Integer.parseInt(readVal);
        } catch (NumberFormatException ex) {
            Log.e(TAG, "NumberFormatException: " + ex.getMessage());
        }
        return 0;
    }
}

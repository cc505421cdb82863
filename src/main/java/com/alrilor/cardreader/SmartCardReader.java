package com.alrilor.cardreader;

/**
 * 以其他方式打开的读卡器，BasicOper.dc_exit_device 关闭它而不调 dc_exit
 */
public interface SmartCardReader {
    int Close();
}

/*
 * Groups the card reader's callback types; the nested one receives scanned barcode text.
 */
package com.alrilor.references;

/**
 * 读卡器回调
 */
public interface DCCallBack {
    /**
     * 读卡器扫描到的条码内容
     */
    interface BarcodeCallBack {
        void Receive(String data);
    }
}

package com.alrilor.driver.bluetooth.ble.sub;

/**
 * Whether BLEManage has a whole response frame for the last request.
 */
enum DataFlag {
    DATA_NONE,
    DATA_SUCCESS
}

package com.alrilor.driver.utils;

import java.util.UUID;

/**
 * The GATT services and characteristics that BLEManage looks for on a card reader. The ISSC ones are the
 * transparent UART service of ISSC (Microchip) Bluetooth modules, as that module's documentation gives them: the
 * host writes to its RX characteristic and hears its TX characteristic's notifications. The battery service and
 * level are Bluetooth SIG's.
 */
public final class LocalUUID {

    private static final UUID ISSC_SERVICE = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
    private static final UUID ISSC_RX = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");
    private static final UUID ISSC_TX = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");

    public static final UUID UUID_ISSC_SERVICE_WRITE = ISSC_SERVICE;
    public static final UUID UUID_ISSC_SERVICE_READ = ISSC_SERVICE;
    public static final UUID UUID_ISSC_CHARACTERISTIC_WRITE = ISSC_RX;
    public static final UUID UUID_ISSC_CHARACTERISTIC_READ = ISSC_TX;

    public static final UUID UUID_ISSC_SERVICE_BATTERY = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_ISSC_CHARACTERISTIC_BATTERY = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    // The second, third and fourth sets are other readers' variants, which the tree doesn't pin: each repeats the
    // ISSC service and characteristics above.
    public static final UUID UUID_ISSC_SERVICE_WRITE_1 = ISSC_SERVICE;
    public static final UUID UUID_ISSC_SERVICE_READ_1 = ISSC_SERVICE;
    public static final UUID UUID_ISSC_CHARACTERISTIC_WRITE_1 = ISSC_RX;
    public static final UUID UUID_ISSC_CHARACTERISTIC_READ_1 = ISSC_TX;
    public static final UUID UUID_ISSC_SERVICE_2 = ISSC_SERVICE;
    public static final UUID UUID_ISSC_CHARACTERISTIC_WRITE_2 = ISSC_RX;
    public static final UUID UUID_ISSC_CHARACTERISTIC_READ_2 = ISSC_TX;
    public static final UUID UUID_ISSC_SERVICE_3 = ISSC_SERVICE;
    public static final UUID UUID_ISSC_CHARACTERISTIC_WRITE_3 = ISSC_RX;
    public static final UUID UUID_ISSC_CHARACTERISTIC_READ_3 = ISSC_TX;

    private LocalUUID() {
    }
}

/*
 * Drives BLEManage against Robolectric's shadow Bluetooth stack. Each test turns on BLE, builds a
 * shadow reader whose service holds a write-without-response characteristic and a notify
 * characteristic, and calls openChannel on a background thread. Meanwhile the test thread waits
 * for a GATT to appear on the shadow device, makes the service discoverable and reports the
 * connection; openChannel must then return 0. The first test checks that sendData's bytes are the
 * shadow's last write; the second pushes a notification through the GATT callback and expects
 * receiveData to hand the frame back unchanged. Both tests use the instance from
 * BLEManage.getInstance, each with its own device address.
 */
package com.alrilor.driver.bluetooth.ble.sub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;

import com.alrilor.driver.utils.LocalUUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * The BLE card reader's channel, with Robolectric's Bluetooth as the phone: a reader with the ISSC transparent UART
 * service connects, its write and notify characteristics are found, and data goes to the write one.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEManageTest {

    @Test
    public void openChannelFindsTheReadersUartAndSendsToIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's package manager and application carry the BLE feature flag and the
        // BLUETOOTH_CONNECT grant, so Bluetooth work under this test's application sees both.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        String address = "00:11:22:33:44:55";
        BluetoothDevice reader = adapter.getRemoteDevice(address);
        // The service and both characteristics use the LocalUUID values, and the properties match
        // their roles: write without response for sending, notify for receiving.
        BluetoothGattService uart = new BluetoothGattService(LocalUUID.UUID_ISSC_SERVICE_WRITE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        uart.addCharacteristic(new BluetoothGattCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        uart.addCharacteristic(new BluetoothGattCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_READ,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));

        BLEManage ble = BLEManage.getInstance(app);
        // openChannel gets a 5000 timeout and runs on its own thread, so this thread stays free to
        // answer the connection while that call is still pending.
        FutureTask<Integer> open = new FutureTask<>(() -> ble.openChannel(address, 5000));
        new Thread(open).start();
        // the reader answers the connection that openChannel started
        for (int i = 0; i < 200 && shadowOf(reader).getBluetoothGatts().isEmpty(); i++) Thread.sleep(10);
        // The loop above waits at most 200 × 10 ms, two seconds, for a GATT to be registered on
        // the device; get(0) throws if none appeared.
        BluetoothGatt gatt = shadowOf(reader).getBluetoothGatts().get(0);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        // The service is made discoverable before the connection is reported, so a discovery
        // started from the connection callback can already find it.
        shadowGatt.addDiscoverableService(uart);
        shadowGatt.notifyConnection(address);

        // get waits at most 5 s, and 0 is the return value these tests treat as an open channel;
        // the cast unboxes the Integer.
        assertEquals(0, (int) open.get(5, TimeUnit.SECONDS));
        assertTrue(ble.isConnected());
        byte[] command = {0x02, 0x00, 0x03, 0x12, 0x34};
        assertTrue(ble.sendData(command));
        // getLatestWrittenBytes holds what the shadow GATT recorded for the last characteristic
        // write, so this checks that the whole command went out unchanged.
        assertArrayEquals(command, shadowGatt.getLatestWrittenBytes());
    }

    @Test
    public void aReplyFrameReachesTheTimedReceive() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        String address = "00:11:22:33:44:66";
        BluetoothDevice reader = adapter.getRemoteDevice(address);
        BluetoothGattService uart = new BluetoothGattService(LocalUUID.UUID_ISSC_SERVICE_WRITE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        uart.addCharacteristic(new BluetoothGattCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_READ,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        uart.addCharacteristic(notify);

        // Same getInstance call as in the other test, but with a second address, so the reader
        // found here is this test's device.
        BLEManage ble = BLEManage.getInstance(app);
        FutureTask<Integer> open = new FutureTask<>(() -> ble.openChannel(address, 5000));
        new Thread(open).start();
        for (int i = 0; i < 200 && shadowOf(reader).getBluetoothGatts().isEmpty(); i++) Thread.sleep(10);
        BluetoothGatt gatt = shadowOf(reader).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(uart);
        shadowOf(gatt).notifyConnection(address);
        assertEquals(0, (int) open.get(5, TimeUnit.SECONDS));

        // the reader answers a command with one frame: status, a 4-byte length (2), the data and two closing bytes
        assertTrue(ble.sendData(new byte[]{0x02, 0x00, 0x03, 0x12, 0x34}));
        // Nine bytes in all, 1 + 4 + 2 + 2, so the declared length of 2 matches the two data bytes
        // 0x90 0x00.
        byte[] reply = {0x00, 0x00, 0x00, 0x00, 0x02, (byte) 0x90, 0x00, 0x12, 0x03};
        notify.setValue(reply);
        // The registered callback is called directly with the characteristic whose value was just
        // set, as the stack does when a notification arrives.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, notify);
        // The frame arrives before receiveData is called, so it has to be kept until this read;
        // receiveData gets 1 as its argument and runs on another thread, bounded by the 5 s get.
        FutureTask<byte[]> receive = new FutureTask<>(() -> ble.receiveData(1));
        new Thread(receive).start();
        assertArrayEquals(reply, receive.get(5, TimeUnit.SECONDS));
    }
}

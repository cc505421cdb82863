/*
 * Wraps one Android BLE GATT connection as a singleton that callers open by device address, write
 * byte commands to, and read replies from. openChannel initialises the adapter and connects, then
 * blocks on a single millisecond budget until GattCallback has reported the connection and chosen
 * a write and a read characteristic from several candidate UUID sets. sendData resets the reply
 * state and splits a command into 20-byte writes. Each notification from the device is appended to
 * a length-prefixed reply frame for receiveData(int) and is also pushed byte by byte onto a
 * bounded queue for receiveData(int, int), available and clear. The volatile fields carry results
 * from the GATT callback thread to the blocking caller methods, which poll them.
 */
package com.alrilor.driver.bluetooth.ble.sub;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.util.Log;

import com.alrilor.driver.utils.DataTypeHelper;
import com.alrilor.driver.utils.ErrorCode;
import com.alrilor.driver.utils.HexDump;
import com.alrilor.driver.utils.LocalUUID;

import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 蓝牙低功耗
 */
public class BLEManage extends ErrorCode {

    private static final String TAG = "BLEManager";

    private static BLEManage mBLEManage;

    private BluetoothManager mBluetoothManager = null;

    private BluetoothAdapter mBluetoothAdapter = null;

    /**
     * Current GATT client. connect replaces it, and close nulls it, including when the callback
     * reports a disconnection, so every user checks it for null first.
     */
    private BluetoothGatt mBluetoothGatt = null;

    private String mBluetoothDeviceAddress = null;

    private Context mContext = null;

    /**
     * Reply-frame state shared with the callback thread: sendData sets it to DATA_NONE,
     * handleResult sets DATA_SUCCESS once a full frame is collected, and receiveData(int) polls
     * it.
     */
    private volatile DataFlag mDataFlag;

    /**
     * The read and write characteristics are filled in by onServicesDiscovered on the callback
     * thread and polled by openChannel, which treats both being non-null as the sign that the
     * channel is ready.
     */
    private volatile BluetoothGattCharacteristic mReadGattCharacteristic = null;

    private volatile BluetoothGattCharacteristic mWriteGattCharacteristic = null;

    /**
     * Battery characteristic found during service discovery; while it is null, getBatteryLevel
     * returns null without reading.
     */
    private BluetoothGattCharacteristic mBatteryGattCharacteristic = null;

    /**
     * Complete reply frame handed to receiveData(int); it stays null until handleResult fills the
     * buffer to its expected size.
     */
    private volatile byte[] resultData = null;

    /**
     * Battery value as decimal text, written by onCharacteristicRead. ibattery turns true once
     * that read callback has run, even if parsing failed, so getBatteryLevel can stop waiting.
     */
    private String batteryData = null;

    private volatile boolean ibattery = false;

    /**
     * -1 means no state has been reported yet; otherwise it holds one of the BluetoothProfile
     * connection constants set from the GATT callback.
     */
    private volatile int currentConnectState = -1;

    // 数据发送间隔10毫秒  数据最大长度20
    private final long SELEEP_TIME = 10;

    // 存放返回值字节流
    private ByteBuffer mByteBuffer = null;

    // 存放返回值的预期字节长度
    private int tmpReponseDataLength = 0;

    /**
     * Raw queue of boxed Byte values from every notification, with a capacity of 4096. When it is
     * full, put in onCharacteristicChanged blocks the callback thread until a reader takes bytes.
     */
    private BlockingQueue QueueBuffer = null;


    /**
     * Returns the one shared instance, creating it on the first call; the context passed then is
     * the one kept, and contexts given in later calls are ignored.
     */
    public static BLEManage getInstance(Context context) {
        Log.w(TAG, "getInstance");
        if (mBLEManage == null) {
            mBLEManage = new BLEManage(context);
        }

        return mBLEManage;
    }


    /**
     * Creates the byte queue only; the Bluetooth manager and adapter are fetched later by initBLE.
     */
    private BLEManage(Context context) {
        this.mContext = context;
        if (QueueBuffer == null) {
            QueueBuffer = new ArrayBlockingQueue(1024 * 4);
        }
    }

    /**
     * These accessors are synchronized, while openChannel and discoverServices read and write
     * currentConnectState directly; the field is volatile, so both paths see the latest value.
     */
    private synchronized void setState(int state) {
        this.currentConnectState = state;
    }

    private synchronized int getState() {
        return currentConnectState;
    }

    /**
     * A single callback object is given to every connectGatt call, so all connections report into
     * the same handlers and fields.
     */
    private BluetoothGattCallback mGattCallback = new GattCallback();

    /**
     * Gatt 层事件监听
     */
    private class GattCallback extends BluetoothGattCallback {

        /**
         * 连接状态
         *
         * @param gatt     Gatt对象
         * @param status   状态
         * @param newState 新状态
         */
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Only the three states below change anything; any other state, such as disconnecting,
            // is ignored.
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED:
                    setState(BluetoothProfile.STATE_CONNECTED);
                    Log.d(TAG, "onConnectionStateChange newState = CONN_STATE_CONNECTED");
                    break;

                case BluetoothProfile.STATE_CONNECTING:
                    // Discovery is requested here whenever the platform reports this state, in
                    // addition to the request openChannel makes after the connected state.
                    gatt.discoverServices();
                    setState(BluetoothProfile.STATE_CONNECTING);
                    Log.d(TAG, "onConnectionStateChange newState = CONN_STATE_CONNECTING");
                    break;

                case BluetoothProfile.STATE_DISCONNECTED:
                    setState(BluetoothProfile.STATE_DISCONNECTED);
                    Log.d(TAG, "onConnectionStateChange newState = CONN_STATE_DISCONNECTED");
                    // Closing here releases the GATT client and nulls mBluetoothGatt, so after any
                    // disconnection the caller must run openChannel again before sending.
                    close();
                    break;
            }
        }

        /**
         * 服务返回状态
         *
         * @param gatt   Gatt对象
         * @param status 状态
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Candidate UUID sets are tried in order, and a later match overwrites an earlier one.
            // First come the primary write/read services, then the _1 services for whichever is
            // missing, then service _2 only if either is still missing. Service _3 comes last and
            // replaces both characteristics whenever that service exists.
            if (BluetoothGatt.GATT_SUCCESS == status) {
                Log.d("onServicesDiscovered", "尝试第一套UUID===========");
                //尝试第一套服务uuid
                BluetoothGattService mWriteService = gatt.getService(LocalUUID.UUID_ISSC_SERVICE_WRITE);
                BluetoothGattService mReadService = gatt.getService(LocalUUID.UUID_ISSC_SERVICE_READ);
                // The battery characteristic is looked up only in the primary battery service.
                BluetoothGattService mBatteryService = gatt.getService(LocalUUID.UUID_ISSC_SERVICE_BATTERY);

                if (mBatteryService != null) {
                    mBatteryGattCharacteristic = mBatteryService.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_BATTERY);
                }

                // 尝试第二套服务uuid
                if (mWriteService == null) {
                    mWriteService = gatt.getService(LocalUUID.UUID_ISSC_SERVICE_WRITE_1);
                }

                if (mReadService == null) {
                    mReadService = gatt.getService(LocalUUID.UUID_ISSC_SERVICE_READ_1);
                }

                if (mBatteryService != null) {
                    mBatteryGattCharacteristic = mBatteryService.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_BATTERY);
                }

                // This path needs both services; within each, the primary characteristic UUID is
                // tried before its _1 alternative.
                if (mWriteService != null && mReadService != null) {
                    Log.d("onServicesDiscovered", "尝试第二套UUID===========");
                    mWriteGattCharacteristic = mWriteService.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_WRITE);
                    mReadGattCharacteristic = mReadService.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_READ);
                    if (mWriteGattCharacteristic == null) {
                        mWriteGattCharacteristic = mWriteService.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_WRITE_1);
                    }
                    if (mReadGattCharacteristic == null) {
                        mReadGattCharacteristic = mReadService.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_READ_1);
                    }
                    if (mWriteGattCharacteristic != null && mReadGattCharacteristic != null) {
                        // Turning on notification for the read characteristic is what routes
                        // device replies into onCharacteristicChanged.
                        setCharacteristicNotification(mReadGattCharacteristic, true);
                        Log.d(TAG, "mWriteGattCharacteristic & mReadGattCharacteristic is ready!");
                    }
                } else {
                    // 尝试第三套uuid
                    Log.d("onServicesDiscovered", "尝试第三套UUID===========");
                    // Service _2 carries both characteristics in one service.
                    BluetoothGattService mGattService1 = gatt.getService(LocalUUID.UUID_ISSC_SERVICE_2);
                    if (mGattService1 != null) {
                        mWriteGattCharacteristic = mGattService1.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_WRITE_2);
                        mReadGattCharacteristic = mGattService1.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_READ_2);
                        if (mWriteGattCharacteristic != null && mReadGattCharacteristic != null) {
                            setCharacteristicNotification(mReadGattCharacteristic, true);
                            Log.d(TAG, "mWriteGattCharacteristic & mReadGattCharacteristic is ready!");
                        }
                    }
                }


                // 尝试第四套uuid
                BluetoothGattService mGattService2 = gatt.getService(LocalUUID.UUID_ISSC_SERVICE_3);
                // This runs even when an earlier set succeeded. If service _3 lacks one of its
                // characteristics, that field becomes null and openChannel keeps waiting.
                if (mGattService2 != null) {
                    Log.d("onServicesDiscovered", "尝试第四套UUID===========");
                    mWriteGattCharacteristic = mGattService2.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_WRITE_3);
                    mReadGattCharacteristic = mGattService2.getCharacteristic(LocalUUID.UUID_ISSC_CHARACTERISTIC_READ_3);
                    if (mWriteGattCharacteristic != null && mReadGattCharacteristic != null) {
                        setCharacteristicNotification(mReadGattCharacteristic, true);
                        Log.d(TAG, "mWriteGattCharacteristic & mReadGattCharacteristic is ready!");
                    }
                }

            } else {
                // On a failed discovery the characteristics stay as openChannel left them (null),
                // so openChannel waits until its budget runs out.
                Log.w(TAG, "onServicesDiscovered received: " + status);
            }
        }

        /**
         * 读特征
         *
         * @param gatt
         * @param characteristic
         * @param status
         */
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (BluetoothGatt.GATT_SUCCESS == status) {
                Log.e(TAG, "onCharRead " + gatt.getDevice().getName()
                        + " read "
                        + characteristic.getUuid().toString()
                        + " -> "
                        + HexDump.toHexString(characteristic.getValue()));

                // Only the battery characteristic is handled; reads of any other characteristic
                // are just logged.
                if (characteristic.getUuid().equals(LocalUUID.UUID_ISSC_CHARACTERISTIC_BATTERY)) {
                    byte[] readBuffer = characteristic.getValue();
                    try {
                        // Parsed with DataTypeHelper.BigEndian.bytesToInt from offset 0. Values of
                        // 300 or more have 300 taken off, so 385 gives "85" while 85 stays "85".
                        int tmpRecevierDataIntValue = DataTypeHelper.BigEndian.bytesToInt(readBuffer, 0);
                        int ret = tmpRecevierDataIntValue >= 300 ? tmpRecevierDataIntValue - 300 : tmpRecevierDataIntValue;
                        // 读取数据成功
                        batteryData = ret + "";
                        Log.d(TAG, "成功读取电池电量 : " + ret);
                    } catch (Exception e) {
                        Log.e(TAG, "电池电量格式错误 : " + e.getMessage());
                    }
                    // Set after the try, so a parse failure still ends the wait in
                    // getBatteryLevel, which then returns null.
                    ibattery = true;
                }
            }
        }

        /**
         * 写特征
         *
         * @param gatt           Gatt对象
         * @param characteristic 当前事件对应的特征
         * @param status         状态
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Only logs; sendData does not wait on this callback before writing its next packet.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "onCharWrite " + gatt.getDevice().getName()
                        + " write "
                        + characteristic.getUuid().toString()
                        + " -> "
                        + HexDump.toHexString(characteristic.getValue()));
            }
        }

        /**
         * 回传数据
         *
         * @param gatt           Gatt对象
         * @param characteristic 当前事件对应的特征
         */
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            Log.d("onCharacteristicChanged", "onCharChanged " + gatt.getDevice().getName()
                    + " changed "
                    + characteristic.getUuid().toString()
                    + " -> "
                    + HexDump.toHexString(characteristic.getValue()));
            byte[] bytes = characteristic.getValue();
            // Only frames requested by sendData are assembled. After handleResult marks
            // DATA_SUCCESS, later notifications skip it until the next sendData resets the flag to
            // DATA_NONE.
            if (mDataFlag == DataFlag.DATA_NONE) {
                handleResult(bytes);
            }
            // The queue gets every notified byte regardless of the frame state, for
            // receiveData(int, int) and available.
            try {
                for (byte aByte : bytes) {
                    QueueBuffer.put(aByte);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化蓝牙
     *
     * @return 初始化结果
     */
    private boolean initBLE() {

        //判断是否支持BLE
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            Log.e(TAG, "NO FEATURE_BLUETOOTH_LE");
            return false;
        }
        //获取BluetoothManager
        if (mBluetoothManager == null) {
            // The manager and adapter are fetched once and cached, and later calls reuse them, so
            // only a missing BLE feature or a null service or adapter makes initialisation fail.
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (mBluetoothManager == null) {
            Log.e(TAG, "Unable to initialize BluetoothManager.");
            return false;
        }
        //获取BluetoothAdapter
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * 蓝牙是否开启
     *
     * @return
     */
    private boolean isEnabled() {

        // The manager and adapter must already be cached by initBLE; otherwise this reports false
        // rather than fetching them.
        if (null == mBluetoothManager) {
            Log.e(TAG, "Unable to initialize BluetoothManager.");
            return false;
        }

        //获取BluetoothAdapter
        if (null == mBluetoothAdapter) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return mBluetoothAdapter.isEnabled();
    }

    /**
     * 开启蓝牙
     *
     * @return
     */
    private boolean enable() {
        // Same precondition as isEnabled; this returns the platform's answer to the enable
        // request.
        if (null == mBluetoothManager) {
            Log.e(TAG, "Unable to initialize BluetoothManager.");
            return false;
        }

        //获取BluetoothAdapter
        if (null == mBluetoothAdapter) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return mBluetoothAdapter.enable();
    }

    /**
     * 关闭蓝牙
     *
     * @return
     */
    private boolean disable() {
        if (null == mBluetoothManager) {
            Log.e(TAG, "Unable to initialize BluetoothManager.");
            return false;
        }

        //获取BluetoothAdapter
        if (null == mBluetoothAdapter) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        return mBluetoothAdapter.disable();
    }

    /**
     * 连接设备
     *
     * @param address
     * @return
     */
    private boolean connect(final String address) {
        // Any previous client is disconnected and closed first, so at most one GATT client is
        // held; errors while closing are printed and ignored.
        if (mBluetoothGatt != null) {
            try {
                mBluetoothGatt.disconnect();
                mBluetoothGatt.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //连接新的设备
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }
        // autoConnect is false, so this makes a direct connection attempt. Results arrive later in
        // GattCallback, and true here only means the attempt was started.
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        Log.d(TAG, "Trying to create a new connection.");
        mBluetoothDeviceAddress = address;

        return true;
    }


    /**
     * 断开连接
     */
    private void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w("disconnect", "BluetoothAdapter || mBluetoothGatt not initialized");
            return;
        }
        // Only requests the disconnection; the client is closed later, when
        // onConnectionStateChange reports STATE_DISCONNECTED.
        mBluetoothGatt.disconnect();
    }


    /**
     * 关闭 GATT 客户端
     */
    private void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        // Nulling the field makes every later GATT call fail on its null check until connect
        // creates a new client.
        mBluetoothGatt = null;
    }

    /**
     * 处理返回结果   数据格式 status(1字节) + length(4字节：高位在前) + data
     * @param response
     */
    private void handleResult(byte[] response) {
        // Byte 0 is the status and bytes 1 to 4 are the data length. The first chunk after
        // sendData, seen while tmpReponseDataLength is 0, sizes the buffer to length + 7. Each
        // chunk is then appended, and the frame is done when the position reaches that size. For
        // example, a length of 10 gives a 17-byte buffer, filled by one 17-byte chunk or by a
        // 12-byte and a 5-byte chunk.
        if (mDataFlag != DataFlag.DATA_SUCCESS) {
            if (response != null) {
                    try {
                        if (tmpReponseDataLength == 0) {
                            //获取数据返回长度
                            tmpReponseDataLength = DataTypeHelper.BigEndian.bytesToInt(new byte[]{response[1], response[2], response[3], response[4]}, 0);
                            mByteBuffer = ByteBuffer.allocate(tmpReponseDataLength + 7);
                        }
                        mByteBuffer.put(response);
                        // 满足返回值字节长度
                        if (mByteBuffer.position() == tmpReponseDataLength + 7) {
                            resultData = mByteBuffer.array();
                            mDataFlag = DataFlag.DATA_SUCCESS;
                            Log.d("handleResult", "mDataFlag = DataFlag.DATA_SUCCESS");
                        }

                    } catch (Exception e) {
                        // A first chunk shorter than 5 bytes, or a chunk that would pass the
                        // buffer's end, throws and lands here, and nothing from that chunk is
                        // stored.
                        Log.e("handleResult", "error:" + e.getMessage());
                    }
            }
        }
    }

    /**
     * 发现服务
     *
     * @return
     */
    private boolean discoverServices() {
        // Requires the connected state reported by the callback; the characteristics themselves
        // arrive later in onServicesDiscovered.
        if (mBluetoothGatt == null || currentConnectState != BluetoothProfile.STATE_CONNECTED) {
            return false;
        }
        return mBluetoothGatt.discoverServices();
    }

    /**
     * 读取特征
     *
     * @param characteristic
     * @return
     */
    private boolean readCharacteristic(
            BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w("readCharacteristic", "BluetoothAdapter or mBluetoothGatt not initialized");
            return false;
        }

        // True means the read was started; the value arrives in onCharacteristicRead.
        return mBluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * 设置特征发送通知
     *
     * @param characteristic
     * @param enabled
     */
    private boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter or mBluetoothGatt not initialized");
            return false;
        }
        Log.d("setCharacteristicNotification", "setCharacteristicNotification===success");
        // Only the local notification switch is set, and its result is not passed on: true means
        // only that the client existed.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        return true;
    }


    /**
     * 发往读卡器数据
     *
     * @param data
     */
    public boolean sendData(byte[] data) {
        Log.d("BlEManage sendData : ", HexDump.toHexString(data));
        if (!isConnected()) {
            Log.e("BlEManage sendData : ", "BlEManage sendData error : ble has disconnect");
            return false;
        }
        //开始清空数据
        mDataFlag = DataFlag.DATA_NONE;
        resultData = null;
        tmpReponseDataLength = 0;
        if (mByteBuffer != null) {
            mByteBuffer.clear();
            mByteBuffer = null;
        }

        if (data == null) {
            return false;
        }
        //选择性数据分包发送
        int len = data.length;
        int cu = len / 20;
        if (cu < 1) {
            return writeData(data);
        }
        for (int i = 0; i < cu; i++) {
            byte[] bt = new byte[20];
            System.arraycopy(data, i * 20, bt, 0, 20);
            // Sending stops at the first packet the platform refuses; packets already written are
            // not taken back.
            if (!writeData(bt)) {
                Log.e("writeData", "中间包发送失败，不再发送");
                return false;
            }
            //睡眠
            SystemClock.sleep(SELEEP_TIME);
        }
        int temp = cu * 20;
        if (temp < len) {
            int mo = len % 20;
            byte[] bt = new byte[mo];
            System.arraycopy(data, temp, bt, 0, mo);
            if (!writeData(bt)) {
                Log.e("writeData", "尾包发送失败，不再发送");
                return false;
            }
        }
        return true;
    }

    /**
     * 接受数据
     *
     * @param timeout
     * @return
     */
    public byte[] receiveData(int timeout) {
        // timeout is in seconds here. The loop spins without sleeping until handleResult marks the
        // frame complete; once the time has passed, it returns resultData as it stands, which is
        // null if no full frame arrived.
        long currentTime = SystemClock.elapsedRealtime();
        while (true) {
            if (SystemClock.elapsedRealtime() - currentTime < timeout * 1000) {
                if (mDataFlag == DataFlag.DATA_SUCCESS) {
                    return resultData;
                }
            } else {
                if (mDataFlag == DataFlag.DATA_SUCCESS) {
                    return resultData;
                } else {
                    return resultData;
                }
            }
        }
    }

    /**
     * Takes exactly len bytes from the notification queue, waiting up to timeout milliseconds for
     * each byte, so the total wait can reach len times timeout. If any wait expires it returns
     * null, and bytes already taken in this call are lost: asking for 8 with 5 queued removes
     * those 5 and returns null.
     */
    public byte[] receiveData(int len , int timeout) {
        if (QueueBuffer == null) {
            Log.w(TAG, "receiveData error : QueueBuffer==null");
            return null;
        }
        byte[] ret = null;
        try {
            ret = new byte[len];
            Object o = null;
            for (int i = 0 ; i < len ; i++){
                o = QueueBuffer.poll(timeout, TimeUnit.MILLISECONDS);
                if (o == null){
                    return null;
                }
                ret[i] = (byte)o;
            }

            Log.w(TAG, "QueueBuffer left  :  " + QueueBuffer.size());
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
        return ret;
    }
    /**
     * Counts queued bytes not yet taken by receiveData(int, int).
     */
    public int available(){
        if (QueueBuffer == null) {
            Log.w(TAG, "available error : QueueBuffer==null");
            return 0;
        }
        return QueueBuffer.size();
    }
    /**
     * Drops all queued bytes; it does not touch the frame state used by receiveData(int).
     */
    public void clear(){
        if (QueueBuffer == null) {
            Log.w(TAG, "available error : QueueBuffer==null");
            return;
        }
        QueueBuffer.clear();
    }

    /**
     * 通过硬件通道发送数据
     *
     * @param data
     * @return
     */
    private boolean writeData(byte[] data) {
        // Every packet is sent as write-without-response on the write characteristic chosen during
        // discovery. False means there is no characteristic, the data is null, or setValue or the
        // write is refused.
        if (mWriteGattCharacteristic == null) {
            Log.w(TAG, "mWriteGattCharacteristic not initialized");
            return false;
        }

        if (data != null && mWriteGattCharacteristic.setValue(data)) {
            mWriteGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            return writeCharacteristic(mWriteGattCharacteristic);
        }
        return false;
    }

    /**
     * 写Characteristic
     *
     * @param characteristic
     * @return
     */
    private boolean writeCharacteristic(
            BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter or mBluetoothGatt not initialized");
            return false;
        }
        return mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 关闭通道
     *
     * @return
     */
    public boolean closeChannel() {
        // Returns true at once; the disconnection and the closing of the client finish later on
        // the callback thread.
        disconnect();
        return true;
    }

    /**
     * 是否已经连接
     *
     * @return
     */
    public boolean isConnected() {
        // True only after the callback has reported STATE_CONNECTED, and until openChannel resets
        // the state or a disconnection is reported.
        return (getState() == BluetoothProfile.STATE_CONNECTED);
    }

    /**
     * 打开通道
     *
     * @param param
     * @param button
     * @return
     */
    public int openChannel(String param, long button) {

        // A live connection is asked to disconnect, then the state and characteristics are
        // cleared, so the waits below succeed only on callbacks from the new connection.
        if (currentConnectState == BluetoothProfile.STATE_CONNECTED) {
            disconnect();
        }

        currentConnectState = -1;
        mWriteGattCharacteristic = null;
        mReadGattCharacteristic = null;

        //是否支持BLE
        if (!initBLE()) {
            // Result codes: 0 ready, -1 connect or discovery could not be started, -2 budget used
            // up, -3 invalid address text, -4 no BLE feature or no manager/adapter, -5 Bluetooth
            // off, -6 no device object.
            return -4;
        }

        //是否开启蓝牙
        if (!isEnabled()) {
            return -5;
        }

        // The address is validated before getRemoteDevice, which throws on an invalid address
        // instead of returning.
        if (!BluetoothAdapter.checkBluetoothAddress(param)) {
            Log.d("checkBluetoothAddress", "address is invalid");
            return -3;
        }
        //判断是否是支持的Mac地址
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(param);
        if (device == null) {
            return -6;
        }

        //根据Mac地址进行链接
        if (connect(param)) {
            //等待连接回调结果
            while (currentConnectState != BluetoothProfile.STATE_CONNECTED) {
                // button is a millisecond budget shared by both waits, reduced by the measured
                // time of each 10 ms sleep. With 3000 ms and a connection reported after 1200 ms,
                // discovery has about 1800 ms left.
                long delt = SystemClock.elapsedRealtime();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                button -= SystemClock.elapsedRealtime() - delt;
                if (button <= 0) {
                    Log.w(TAG, "connect time out");
                    return -2;
                }
            }
        } else {
            Log.d("connect", "attempt connect  failed");
            return -1;
        }

        //发现Gatt服务
        if (discoverServices()) {
            // Ready only when both characteristics are set; a true result from discoverServices
            // means the request was started, not that services were found.
            while (true) {
                if (mWriteGattCharacteristic != null && mReadGattCharacteristic != null) {
                    return 0;
                }
                long delt = SystemClock.elapsedRealtime();
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                button -= SystemClock.elapsedRealtime() - delt;
                if (button <= 0) {
                    Log.w(TAG, "discoverServices time out");
                    return -2;
                }
            }
        } else {
            Log.d("discoverServices", "attempt discoverServices failed");
            return -1;
        }
    }

    /**
     * 读取电池容量
     *
     * @param timeout
     * @return
     */
    public String getBatteryLevel(long timeout) {
        //置空处理
        batteryData = null;
        // Both are cleared first so that a value left from an earlier read cannot be returned.
        ibattery = false;
        //读取电量
        if (mBatteryGattCharacteristic != null) {
            //ACTIVER NOTIFY
            setCharacteristicNotification(mBatteryGattCharacteristic, true);
            // Notification on the battery characteristic is switched on before the single read,
            // whose result comes back through onCharacteristicRead.
            if (readCharacteristic(mBatteryGattCharacteristic)) {
                long currentTime = SystemClock.elapsedRealtime();
                // Polls ibattery, which the GATT callback sets from another thread.
                while (true) {
                    // timeout here is in milliseconds, unlike receiveData(int); the flag is
                    // checked every 10 ms.
                    if (SystemClock.elapsedRealtime() - currentTime < timeout) {
                        if (ibattery) break;
                        SystemClock.sleep(10);
                    } else {
                        break;
                    }
                }
            }
        }
        // Null when there is no battery characteristic, the read could not be started, the timeout
        // passed, or the value failed to parse.
        return batteryData;
    }

    public void release() {

    }
}

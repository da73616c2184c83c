/*
 * Holds the Bluetooth LE constants the app shares: GATT service, characteristic and descriptor
 * UUIDs, activity request codes, status integers, and the action strings used to broadcast scan,
 * connection, provisioning and data events. The UUID fields are parsed by UUID.fromString when the
 * class is first loaded, so a malformed value among them would make class initialization fail.
 */
package ca.norroren.mobile.Support.Config;

import java.util.UUID;

public class BluetoothConfig {



    public static final String TAG = "nRFUART";
    /**
     * UART_PROFILE_READY and STATE_OFF both hold 10, so code that compares one status variable
     * against both cannot tell them apart.
     */
    public static final int UART_PROFILE_READY = 10;

    public static final int STATE_OFF = 10;

    /**
     * Kept as plain text rather than parsed into a UUID like the other service and characteristic
     * values.
     */
    public static final String QR_SERVICE_UUID = "4645D041-FFFF-FFFF-FFFF-000000";
    public static final UUID RX_SERVICE_UUID = UUID.fromString("49B10000-E8F2-537E-4F6C-D104768A1214");
    //Client characteristic configuration descriptor, used to enable notifications
    public final static java.util.UUID CCCD = java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * The RX, TX and NX characteristic UUIDs share every group after the first with the RX service
     * UUID and differ from it only in their first group.
     */
    public static final UUID RX_CHAR_UUID = UUID.fromString("49B10002-E8F2-537E-4F6C-D104768A1214");
    public static final UUID TX_CHAR_UUID = UUID.fromString("49B10001-E8F2-537E-4F6C-D104768A1214");
    public static final UUID NX_CHAR_UUID = UUID.fromString("49B10003-E8F2-537E-4F6C-D104768A1214");

    /*
     * Activity request codes, returned via onActivityResult()
     */
    public static final int REQUEST_SELECT_DEVICE = 1;
    /**
     * Request codes must stay distinct so onActivityResult can tell the device selection result
     * from the enable-Bluetooth result.
     */
    public static final int REQUEST_ENABLE_BT = 2;

    // Broadcast actions
    public static final String FORCE_SCAN = "ca.norroren.ble.FORCE_SCAN";
    public static final String SCAN_COMPLETE = "ca.norroren.ble.BLE_SCAN_DONE";
    public static final String SCAN_STARTED = "ca.norroren.ble.BLE_SCAN_STARTED";
    public static final String DEVICE_BLE_ERROR = "ca.norroren.ble.DEVICE_BLE_ERROR";
    public static final String DEVICE_PROVISION_BLE_ERROR = "ca.norroren.ble.DEVICE_PROVISION_BLE_ERROR";
    public static final String DEVICE_PROTOCOL_ERROR = "ca.norroren.ble.DEVICE_PROTOCOL_ERROR";
    public static final String PROVISION_SCAN_COMPLETE = "ca.norroren.ble.PROVISION_SCAN_COMPLETE";
    public static final String DEVICE_PROVISION_COMPLETE = "ca.norroren.ble.DEVICE_PROVISIONED";
    public static final String ACTION_GATT_CONNECTED = "ca.norroren.ble.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "ca.norroren.ble.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "ca.norroren.ble.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "ca.norroren.ble.ACTION_DATA_AVAILABLE";
    /**
     * An intent extra key rather than an action, although it uses the same prefix as the action
     * strings.
     */
    public static final String EXTRA_DATA = "ca.norroren.ble.EXTRA_DATA";
    public static final String DEVICE_READY = "ca.norroren.ble.DEVICE_READY";
    public static final String ACTION_GATT_SERVICES_READY = "ca.norroren.ble.ACTION_GATT_SERVICES_READY";
    /**
     * BLE_DEVICE_READY holds the same string as DEVICE_READY, so a receiver filtering on either
     * one also gets broadcasts sent under the other name.
     */
    public static final String BLE_DEVICE_READY = "ca.norroren.ble.DEVICE_READY";
    /**
     * The connection codes 20 and 21 sit apart from the ready value 10, so none of the three
     * collide.
     */
    public static final int UART_PROFILE_CONNECTED = 20;
    public static final int UART_PROFILE_DISCONNECTED = 21;

}

/*
 * Three connection states: connected, connecting, disconnected.
 */
package sg.bigo.mobile.android.flutter.terra.connection.impl;

public enum ConnectState {
    Connected,
    Connecting,
    Disconnect
}

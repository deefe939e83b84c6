/*
 * Keeps one process-wide holder for playback stall counters and the latest network signal reading,
 * so a stall report can say how strong the wifi or cellular signal was. A wifi broadcast receiver
 * fills the RSSI fields, and a phone-state listener fills the cellular dBm fields. Each callback
 * writes a value, a numeric error code and a message together under its own lock, so a reader that
 * takes the same lock sees a matching triple. StuckInfo carries one such reading with a timestamp
 * and network type and turns it into JSON for reporting.
 */
package sg.bigo.live.bigostat.info.stat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKVideoPlayerStuckCtxStatController {
    /**
     * Volatile so the double-checked creation in getInstance hands a fully built object to other
     * threads.
     */
    public static volatile SDKVideoPlayerStuckCtxStatController instance = null;
    public int videoStuck = 0;
    public int networkStuck = 0;
    public int lastStuckType = 0;
    public int sdkStuck = 0;
    public int audioStuck = 0;
    public int stuckTimes = 0;
    public final Object wifiLock = new Object();
    public final Object cellLock = new Object();
    // -120 is used as the "no signal" value for both wifi and cell strength
    public int wifiRssi = -120;
    /**
     * Wifi error codes: 0 is a valid reading, 1 means wifi left the enabled state, and 2 means the
     * RSSI broadcast gave -120 or no value.
     */
    public int wifiErrorCode = 0;
    public String wifiErrorMsg = "";
    public int cellDbm = -120;
    /**
     * Cellular error codes: 0 is valid, 3 is a null strength list, 4 an empty list, 5 getDbm
     * reporting Integer.MAX_VALUE, 6 an exception on API 29 and later, and 7 an exception in the
     * reflective path below API 29.
     */
    public int cellErrorCode = 0;
    public String cellErrorMsg = "";
    public boolean enabled = false;
    public final Object stateLock = new Object();
    public volatile boolean running = false;
    public final Object reserveLock = new Object();
    public boolean registered = false;
    /**
     * Runs on whichever thread delivers the broadcast; holding wifiLock keeps the RSSI, code and
     * message consistent for readers that use the same lock.
     */
    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            synchronized (SDKVideoPlayerStuckCtxStatController.this.wifiLock) {
                String action = intent.getAction();
                if (action.equals("android.net.wifi.WIFI_STATE_CHANGED")) {
                    // A wifi_state of 3 is WifiManager.WIFI_STATE_ENABLED, and a missing extra
                    // defaults to 1, which is disabled. Any other state drops the reading to -120
                    // with code 1. Reaching the enabled state clears nothing, so the error stays
                    // until the next RSSI broadcast.
                    if (intent.getIntExtra("wifi_state", 1) != 3) {
                        SDKVideoPlayerStuckCtxStatController.this.wifiRssi = -120;
                        SDKVideoPlayerStuckCtxStatController.this.wifiErrorCode = 1;
                        SDKVideoPlayerStuckCtxStatController.this.wifiErrorMsg = "wifi not is enabled";
                    }
                } else if (action.equals("android.net.wifi.RSSI_CHANGED")) {
                    // A missing newRssi extra yields -120, and so does a real reading of exactly
                    // -120; both are recorded as code 2.
                    SDKVideoPlayerStuckCtxStatController.this.wifiRssi = intent.getIntExtra("newRssi", -120);
                    if (SDKVideoPlayerStuckCtxStatController.this.wifiRssi == -120) {
                        SDKVideoPlayerStuckCtxStatController.this.wifiErrorCode = 2;
                        SDKVideoPlayerStuckCtxStatController.this.wifiErrorMsg = "wifi newRssi Extra is null";
                    } else {
                        SDKVideoPlayerStuckCtxStatController.this.wifiErrorCode = 0;
                        SDKVideoPlayerStuckCtxStatController.this.wifiErrorMsg = "";
                    }
                }
            }
        }
    };
    public PhoneStateListener signalListener = new PhoneStateListener() {
        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            signalStrength.toString();
            // getCellSignalStrengths exists from API 29; older releases take the reflective getDbm
            // branch below.
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    List<CellSignalStrength> cellSignalStrengths = signalStrength.getCellSignalStrengths();
                    if (cellSignalStrengths == null) {
                        synchronized (SDKVideoPlayerStuckCtxStatController.this.cellLock) {
                            SDKVideoPlayerStuckCtxStatController.this.cellDbm = -120;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorCode = 3;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg = "telephony getCellSignalStrengths is null ";
                        }
                    } else if (cellSignalStrengths.isEmpty()) {
                        synchronized (SDKVideoPlayerStuckCtxStatController.this.cellLock) {
                            SDKVideoPlayerStuckCtxStatController.this.cellDbm = -120;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorCode = 4;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg = "telephony getCellSignalStrengths is empty";
                        }
                    } else {
                        cellSignalStrengths.size();
                        // Only the first entry is used; when several cells or radio types are
                        // reported, the others are ignored.
                        CellSignalStrength cellSignalStrength = cellSignalStrengths.get(0);
                        synchronized (SDKVideoPlayerStuckCtxStatController.this.cellLock) {
                            SDKVideoPlayerStuckCtxStatController.this.cellDbm = cellSignalStrength.getDbm();
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorCode = 0;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg = "";
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    synchronized (SDKVideoPlayerStuckCtxStatController.this.cellLock) {
                        SDKVideoPlayerStuckCtxStatController.this.cellDbm = -120;
                        SDKVideoPlayerStuckCtxStatController.this.cellErrorCode = 6;
                        SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg = th.getMessage();
                        String message = SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg;
                    }
                }
            } else {
                try {
                    // Because the call goes through reflection, a missing method, an access
                    // failure or a non-Integer result all end in the catch below with code 7.
                    int intValue = ((Integer) signalStrength.getClass().getMethod("getDbm", new Class[0]).invoke(signalStrength, new Object[0])).intValue();
                    synchronized (SDKVideoPlayerStuckCtxStatController.this.cellLock) {
                        // Integer.MAX_VALUE is the telephony API's value for unavailable, so it is
                        // mapped to -120 with code 5 instead of being stored.
                        if (intValue == Integer.MAX_VALUE) {
                            SDKVideoPlayerStuckCtxStatController.this.cellDbm = -120;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorCode = 5;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg = "telephony getDbm error";
                        } else {
                            SDKVideoPlayerStuckCtxStatController.this.cellDbm = intValue;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorCode = 0;
                            SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg = "";
                        }
                    }
                } catch (Throwable th2) {
                    th2.printStackTrace();
                    synchronized (SDKVideoPlayerStuckCtxStatController.this.cellLock) {
                        SDKVideoPlayerStuckCtxStatController.this.cellDbm = -120;
                        SDKVideoPlayerStuckCtxStatController.this.cellErrorCode = 7;
                        SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg = th2.getMessage();
                        String message = SDKVideoPlayerStuckCtxStatController.this.cellErrorMsg;
                    }
                }
            }
        }
    };

    /**
     * Non-static inner class, so each instance needs an enclosing controller. The defaults
     * describe an unknown network with no signal and no error.
     */
    public class StuckInfo {
        public long timestamp = 0;
        public String networkType = "UNKNOWN";
        public int dbm = -120;
        public int errorCode = 0;
        public String errorMessage = "";

        /**
         * Writes the keys ts, nettype, dbm, errcode and errmsg. If a put throws, the object built
         * so far is returned rather than an exception.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ts", this.timestamp);
                jsonObject.put("nettype", this.networkType);
                jsonObject.put("dbm", this.dbm);
                jsonObject.put("errcode", this.errorCode);
                jsonObject.put("errmsg", this.errorMessage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
    }

    /**
     * The second null check inside the class lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static SDKVideoPlayerStuckCtxStatController getInstance() {
        if (instance == null) {
            synchronized (SDKVideoPlayerStuckCtxStatController.class) {
                if (instance == null) {
                    instance = new SDKVideoPlayerStuckCtxStatController();
                }
            }
        }
        return instance;
    }

    /**
     * Any nonzero counter, negative values included, counts as stuck.
     */
    public boolean isNetworkStuck() {
        return this.networkStuck != 0;
    }

    public boolean isVideoStuck() {
        return this.videoStuck != 0;
    }

    public boolean isSdkStuck() {
        return this.audioStuck != 0;
    }

    public boolean isAudioStuck() {
        return this.sdkStuck != 0;
    }
}

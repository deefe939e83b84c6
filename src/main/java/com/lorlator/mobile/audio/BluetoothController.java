/*
 * Follows Bluetooth headset and A2DP connections and brings a SCO audio link up or down through
 * AudioManager. The constructor requests HEADSET and A2DP profile proxies, which arrive later
 * through listener callbacks, and registers BluetoothEventReceiver for SCO state broadcasts. The
 * receiver keeps scoState current and interrupts wakeThread on connect. That ends a sleep in
 * startSco early when wakeThread is the thread running it. startSco's sleeps block its caller for
 * up to eight seconds in total, and scoStopRequested, polled after each wait, ends an attempt
 * early. Once bluetoothUnavailable is set, nothing in this class clears it, and the methods that
 * check it give up at once.
 */
package com.lorlator.mobile.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.log3.LogWrapper;

public class BluetoothController {
    private static final String TAG = "BluetoothController";

    public Context context;
    /**
     * The receiver calls getState on this thread for every CONNECTED broadcast, so it must be
     * non-null once broadcasts can arrive.
     */
    public Thread wakeThread;

    public BluetoothAdapter bluetoothAdapter = null;
    /**
     * Set by the profile listeners and reset to null when the service disconnects, so it may be
     * null right after construction and again later.
     */
    public BluetoothProfile headsetProfile = null;
    public BluetoothProfile a2dpProfile = null;
    public AudioManager audioManager = null;
    /**
     * Polled by startSco after each wait; when it is true, the attempt gives up and returns false.
     */
    public volatile boolean scoStopRequested = false;

    /**
     * 蓝牙不可用。
     * Bluetooth unavailable.
     */
    public boolean bluetoothUnavailable = false;

    /**
     * When true, startSco skips the extra waits meant for a connection not yet seen: the second
     * two-second wait on the reconnect path and each four-second CONNECTING wait.
     */
    public volatile boolean scoConnectedSeen = false;

    /**
     * 0: disconnected;<br>
     * 1: connected;<br>
     * 2: start connecting;<br>
     * -1: Error occurred while trying to connect to the headset.<br>
     * -3: The broadcast is not registered<br>
     */
    public volatile int scoState = -3;
    /**
     * onReceive maps every broadcast state other than 0, 1 and 2 to -1, so -3 can only be seen
     * before the first broadcast is handled.
     */
    public BluetoothEventReceiver scoReceiver = new BluetoothEventReceiver();

    public BluetoothController(Context context, Thread wakeThread) {
        this.context = context;
        this.wakeThread = wakeThread;
        // A null context leaves audioManager null, so startSco and stopSco return false and no
        // receiver is registered.
        if (context != null)
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (null != bluetoothAdapter) {
                // getProfileProxy only starts the binding; the proxy arrives later in
                // onServiceConnected, so headsetProfile cannot be relied on right after the
                // constructor returns.
                bluetoothAdapter.getProfileProxy(
                        this.context,
                        new BluetoothProfile.ServiceListener() {
                            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                                if (proxy == null) {
                                    LogWrapper.warn(TAG, "HEADSET proxy is null");
                                    return;
                                }

                                // The profile id check keeps a callback for another profile from
                                // overwriting this field; the A2DP listener below does the same
                                // for a2dpProfile.
                                if (profile == BluetoothProfile.HEADSET) {
                                    LogWrapper.verbose(TAG, "HEADSET service connected");
                                    headsetProfile = proxy;
                                }
                            }

                            public void onServiceDisconnected(int profile) {
                                LogWrapper.verbose(TAG, "HEADSET service disconnected:" + profile);
                                headsetProfile = null;
                            }
                        },
                        BluetoothProfile.HEADSET
                );
                bluetoothAdapter.getProfileProxy(
                        this.context,
                        new BluetoothProfile.ServiceListener() {
                            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                                if (proxy == null) {
                                    LogWrapper.warn(TAG, "A2DP proxy is null");
                                    return;
                                }

                                if (profile == BluetoothProfile.A2DP) {
                                    LogWrapper.verbose(TAG, "A2DP service connected");
                                    a2dpProfile = proxy;
                                }
                            }

                            public void onServiceDisconnected(int profile) {
                                LogWrapper.verbose(TAG, "A2DP service disconnected:" + profile);
                                a2dpProfile = null;
                            }
                        },
                        BluetoothProfile.A2DP
                );
            }
            LogWrapper.info("BluetoothController", "registerBluetoothReceiver()");

            if (!bluetoothUnavailable && (context != null)) {
                try {
                    // A failure here is caught locally, so a registration error leaves
                    // bluetoothUnavailable false and scoState at -3.
                    Intent intent = context.registerReceiver(
                            scoReceiver,
                            new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
                    );

                    if (intent != null) {
                        // For this sticky action, registerReceiver returns the latest SCO intent
                        // if one exists; scoState itself changes only in onReceive.
                        intent.getIntExtra(
                                AudioManager.EXTRA_SCO_AUDIO_STATE,
                                -1
                        );
                    }
                } catch (Exception e) {
                    LogWrapper.error(TAG, "registerBluetoothReceiver error");
                }
            }
        } catch (Exception e) {
            // Any exception from the adapter or proxy setup lands here and turns off every method
            // that checks bluetoothUnavailable.
            LogWrapper.wtf(
                    TAG,
                    "Unexcepted error, may be bluetooth permission problem."
            );
            bluetoothUnavailable = true;
        }
    }

    /**
     * Returns true only once scoState reads CONNECTED, after turning SCO routing on. When SCO is
     * already up, it first stops SCO, waits two seconds and restarts. Otherwise it starts SCO and
     * waits two seconds. If the state is then CONNECTING and no connection has been seen, it waits
     * four more seconds and checks once more. Example: CONNECTING arrives at 1 s and CONNECTED at
     * 3 s; with wakeThread being this thread, the broadcast interrupts the four-second sleep and
     * the call returns true at about 3 s.
     */
    public boolean startSco() {
        if (bluetoothUnavailable) {
            return false;
        }

        // A headsetProfile that is still null, for example before the HEADSET proxy callback,
        // fails at once instead of waiting.
        if (headsetProfile == null || audioManager == null) {
            LogWrapper.verbose(TAG, "sco proxy is null or mAM is null");
            return false;
        }

        if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            LogWrapper.verbose(TAG, "sco already connected, shutdown and reconnect");
            try {
                audioManager.stopBluetoothSco();
            } catch (Exception e) {
                LogWrapper.wtf(TAG, "stopBluetoothSco caught an unexcepted error");
            }

            try {
                // Gives the stop time to take effect before restarting; an interrupt only ends the
                // wait early.
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }

            if (scoStopRequested) {
                return false;
            }

            try {
                audioManager.startBluetoothSco();
            } catch (Exception e) {
                LogWrapper.wtf(TAG, "stopBluetoothSco caught an unexcepted error");
            }

            LogWrapper.verbose(TAG, "startBluetoothSco");
            // With a connection already seen, the second wait is skipped and scoState is checked
            // at once.
            if (scoConnectedSeen) {
                if (scoStopRequested) {
                    return false;
                }
            } else {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException ignored) {
                }
                if (scoStopRequested) {
                    return false;
                }
            }

            // Any other state here, including CONNECTING with scoConnectedSeen true, falls through
            // to the failure return at the end.
            if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                LogWrapper.verbose(TAG, "sco started");
                audioManager.setBluetoothScoOn(true);
                return true;
            } else if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTING && !scoConnectedSeen) {
                try {
                    // Catching InterruptedException clears the thread's interrupt flag, so a wake
                    // from the receiver does not cut short a later sleep of this thread.
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    LogWrapper.error(TAG, "mBluetoothScoLastState equal AudioManager.SCO_AUDIO_STATE_CONNECTED");
                }
                if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    audioManager.setBluetoothScoOn(true);
                    return true;
                }
                return false;
            }
        } else {
            // Not yet connected: this path sends one start request with no stop first, then waits
            // a fixed two seconds.
            try {
                audioManager.startBluetoothSco();
            } catch (Exception e) {
                LogWrapper.wtf(TAG, "stopBluetoothSco caught an unexcepted error");
            }

            LogWrapper.verbose(TAG, "startBluetoothSco");
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }
            if (scoStopRequested) {
                return false;
            }

            if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                LogWrapper.verbose(TAG, "sco started");
                audioManager.setBluetoothScoOn(true);
                return true;
            } else if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTING && !scoConnectedSeen) {
                try {
                    Thread.sleep(4000);
                } catch (InterruptedException e) {
                    LogWrapper.error(TAG, "mBluetoothScoLastState equal AudioManager.SCO_AUDIO_STATE_CONNECTED1");
                }
                if (scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    audioManager.setBluetoothScoOn(true);
                    return true;
                }
                return false;
            }

        }
        LogWrapper.verbose(TAG, "start sco failed");
        return false;
    }

    /**
     * Turns SCO routing off, then stops the link, and returns true as soon as both calls are made;
     * scoState changes later, when the DISCONNECTED broadcast reaches the receiver. Exceptions
     * from these two calls are not caught here.
     */
    public boolean stopSco() {
        if (bluetoothUnavailable) {
            return false;
        }

        LogWrapper.verbose(TAG, "disconnect sco");
        if (audioManager == null) {

            return false;
        }
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();

        return true;
    }

    @NonNull
    public String getConnectedDeviceName() {
        // Below API 23 the name comes from the HEADSET proxy's connected devices; from API 23 on
        // it comes from the first SCO output device that AudioManager reports.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            BluetoothProfile profile = headsetProfile;
            if (bluetoothUnavailable || profile == null) {
                return "";
            }

            try {
                List<BluetoothDevice> connectedDevices = Collections.emptyList();
                try {
                    // A failure of this one call is logged and treated as no devices, which leaves
                    // bluetoothUnavailable unchanged; other exceptions in the block set it.
                    connectedDevices = profile.getConnectedDevices();
                } catch (Throwable tr) {
                    LogWrapper.warnWithThrowable(TAG, "getConnectedDevices throws exception", tr);
                }

                String deviceName = null;
                // The loop keeps overwriting, so with several devices the last one listed wins,
                // and a null name from that last device yields "".
                for (BluetoothDevice device : connectedDevices) {
                    deviceName = device.getName();
                }

                if (deviceName != null) {
                    return deviceName;
                }
            } catch (Exception e) {
                bluetoothUnavailable = true;
            }

            return "";
        } else {
            String scoOutDeviceName = "";
            List<AudioDeviceInfo> deviceInfoList = Collections.emptyList();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This branch uses audioManager, so a controller built with a null context must
                // not call it on API 23 or later.
                deviceInfoList = Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
            }
            for (AudioDeviceInfo deviceInfo : deviceInfoList) {
                if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                    scoOutDeviceName = deviceInfo.getProductName().toString();
                    break;
                }
            }

            return scoOutDeviceName;
        }
    }

    // Android 6.0 以后添加
    @RequiresApi(api = Build.VERSION_CODES.M)
    public final boolean hasDeviceOfType(int type) {
        // Returns true on the first output device of the given AudioDeviceInfo type; input devices
        // are not checked, and a null audioManager throws.
        List<AudioDeviceInfo> deviceInfoList = Collections.emptyList();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            deviceInfoList = Arrays.asList(audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS));
        }
        for (AudioDeviceInfo deviceInfo : deviceInfoList) {
            if (deviceInfo.getType() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null profile, such as a proxy that has not connected yet, gives false; a SecurityException
     * also gives false and turns off later Bluetooth calls.
     */
    public final boolean hasConnectedProfile(BluetoothProfile profile) {
        if (bluetoothUnavailable) {
            return false;
        }

        boolean ret = false;
        if (profile != null) {
            try {
                ret = (profile.getConnectedDevices().size() > 0);
            } catch (SecurityException ex) {
                bluetoothUnavailable = true;
            }
        }
        return ret;
    }

    /**
     * From API 23 on this looks for an A2DP output device, so the answer can be true even before
     * the A2DP proxy has connected.
     */
    public boolean isA2dpConnected() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return hasConnectedProfile(a2dpProfile);
        } else {
            return hasDeviceOfType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP);
        }
    }

    /**
     * Same split as isA2dpConnected: the HEADSET proxy below API 23, and an SCO output device from
     * API 23 on.
     */
    public boolean isHeadsetConnected() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return hasConnectedProfile(headsetProfile);
        } else {
            return hasDeviceOfType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
        }
    }

    /**
     * Registered without a Handler, so onReceive runs on the main thread.
     */
    public class BluetoothEventReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
            StringBuilder stateSb = new StringBuilder("BluetoothSco broadcast received, state = ");
            String stateStr;
            // The switch only picks a log label; the value stored in scoState is chosen separately
            // below.
            switch (state) {
                case 1:
                    stateStr = "CONNECTED";
                    break;
                case 0:
                    stateStr = "DISCONNECTED";
                    break;
                case 2:
                    stateStr = "CONNECTING";
                    break;
                case -1:
                    stateStr = "ERROR";
                    break;
                case -3:
                    stateStr = "Unregistered";
                    break;
                default:
                    stateStr = "Unknown";
                    break;

            }
            LogWrapper.info("BluetoothController", stateSb.append(stateStr).toString());

            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                scoState = AudioManager.SCO_AUDIO_STATE_CONNECTED;
                // Only a thread in a timed wait, such as one of startSco's sleeps, is interrupted;
                // a thread in any other state is left alone and sees the new scoState at its next
                // check.
                if (wakeThread.getState() == Thread.State.TIMED_WAITING) {
                    wakeThread.interrupt();
                }
            } else if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
                scoState = AudioManager.SCO_AUDIO_STATE_CONNECTING;
            } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                scoState = AudioManager.SCO_AUDIO_STATE_DISCONNECTED;
            } else {
                // ERROR and any unrecognised value both end up as -1.
                scoState = -1;
            }
        }
    }
}

/*
 * The Java side of a native library. It declares native entry points and private static callbacks
 * that the library looks up by name, so `@Keep` holds those names in place. The callbacks give
 * native code the app context, read and write preferences in the default `EventStore`, and probe
 * device state. The probes cover settings values, fingerprint, lock screen, hardware-backed keys,
 * system features, SIM, USB and ethernet. Each probe catches `Throwable` and returns false or
 * null, so native code gets a plain value instead of an exception.
 */
package sg.bigo.sdk.solrilin.common;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import sdk.bio.SolriLinManager;
import app.store.EventStore;

import app.AppUtils;

/**
 * Native bridge class. The private methods are called from the native library by name.
 */
@Keep
public final class NativeBridge {
    // Implemented in the native library.
    @Keep
    public static native void gg(Context context);

    @Keep
    public static native boolean in(Context context, int vid, String appKey, String appName);

    @Keep
    public static native void pg();

    @Keep
    public static native String did();

    @Keep
    public static native String uid();

    @Keep
    public static native String as();

    @Keep
    private static Context m0() {
        return SolriLinManager.appContext;
    }

    @Keep
    private static String m1(@NonNull String key) {
        EventStore store = EventStore.getDefault();
        // The `contains` check lets the caller tell a missing key (null) from a stored empty
        // string.
        if (store.prefs.contains(key)) {
            return store.prefs.getString(key, "");
        }
        return null;
    }

    @Keep
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean m17(Context context) {
        try {
            FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            // True only if a sensor exists and at least one fingerprint is enrolled; a null
            // service or a denied permission ends in the catch and gives false.
            return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (Throwable ignore) {
        }
        return false;
    }

    /**
     * Looks the key up in three places in order: Settings.Secure, then Settings.Global, then
     * Settings.System. The first non-null value wins, and a failing source is skipped. Returns
     * null if none has it.
     */
    @Keep
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static String m16(Context context, String key) {
        try {
            String val = Settings.Secure.getString(context.getContentResolver(), key);
            if (val != null)
                return val;
        } catch (Throwable ignore) {
        }

        try {
            String val = Settings.Global.getString(context.getContentResolver(), key);
            if (val != null)
                return val;
        } catch (Throwable ignore) {
        }

        try {
            String val = Settings.System.getString(context.getContentResolver(), key);
            if (val != null)
                return val;
        } catch (Throwable ignore) {
        }

        return null;
    }

    @Keep
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private static boolean m11(Context context) {
        try {
            KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            // True when the lock screen is secured by a PIN, pattern, password or SIM lock.
            return manager.isKeyguardSecure();
        } catch (Throwable ignore) {
        }
        return false;
    }


    @Keep
    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean m13() {
        try {
            // Each call generates an RSA signing key pair under the alias "test_keys" in
            // AndroidKeyStore, replacing any key already stored under that alias.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    "test_keys",
                    KeyProperties.PURPOSE_SIGN
            ).setDigests("SHA-256");

            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    "AndroidKeyStore"
            );

            keyPairGenerator.initialize(builder.build());
            KeyPair keyPair = keyPairGenerator.generateKeyPair();

            KeyFactory factory = KeyFactory.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            KeyInfo keyInfo = factory.getKeySpec(keyPair.getPrivate(), KeyInfo.class);

            // True only if the private key lives in secure hardware; any failure in generating or
            // inspecting the key gives false.
            return keyInfo.isInsideSecureHardware();
        } catch (Throwable ignore) {
        }

        return false;
    }

    @Keep
    private static boolean m12(Context context, String feature) {
        try {
            // The feature name comes from the native caller; an error gives false.
            return context.getPackageManager().hasSystemFeature(feature);
        } catch (Throwable ignore) {
        }
        return false;
    }

    @Keep
    private static boolean m14(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only `SIM_STATE_READY` counts, so absent, locked or unknown SIM states all give
            // false.
            return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
        } catch (Throwable ignore) {
        }
        return false;
    }

    @Keep
    private static boolean m10(Context context) {
        // Reads the static flag kept by `UsbMonitor`; the context is unused.
        return UsbMonitor.connected;
    }


    @Keep
    private static boolean m2(@NonNull String key, boolean defValue) {
        return EventStore.getDefault().prefs.getBoolean(key, defValue);
    }

    @Keep
    private static String m5(Context context) {
        String address = null;
        if (!TextUtils.isEmpty(address)) {
        }
        return address;
    }

    @Keep
    private static String m6(Context context) {
        String address = null;
        if (!TextUtils.isEmpty(address)) {
        }
        return address;
    }

    @Keep
    private static String m7(Context context) {
        String address = null;
        if (!TextUtils.isEmpty(address)) {
        }
        return address;
    }

    @Keep
    private static String m8(Context context) {
        String address = null;
        if (!TextUtils.isEmpty(address)) {
        }
        return address;
    }

    @Keep
    private static boolean m9(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null) {
                    // True only for an ethernet network that is connected or connecting; Wi-Fi or
                    // mobile gives false.
                    return info.isConnectedOrConnecting() && info.getType() == ConnectivityManager.TYPE_ETHERNET;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }

    @Keep
    private static boolean m15() {
        return false;
    }

    @Keep
    private static String m3(@NonNull String key, String defValue) {
        return EventStore.getDefault().prefs.getString(key, defValue);
    }

    @Keep
    private static void m4(@NonNull String key, String value) {
        // `apply` updates the in-memory preferences at once and writes to disk later, so a
        // following `m3` read sees the new value.
        EventStore.getDefault().prefs.edit().putString(key, value).apply();
    }

    @Keep
    public static native byte[] rds(byte[] data);

    @Keep
    public static native byte[] pac(String key, String value, String key2, String value2, String callback);

    @Keep
    public static native boolean dx();

    @Keep
    public static native boolean ci();

    @Keep
    public static native boolean cdu();

    @Keep
    public static native boolean ce();

    @Keep
    public static native boolean cb();

    @Keep
    public static native boolean chn();

    @Keep
    public static native boolean chj();

    @Keep
    public static native boolean cdn();

    @Keep
    public static native boolean csp();

    @Keep
    public static native boolean cr();

    @Keep
    public static native boolean cdj();

    @Keep
    public static native String ck();

    @Keep
    public static native byte[] cksw(String key);

    @Keep
    public static native byte[] cks(String key);

    @Keep
    public static native byte[] ckso();
}

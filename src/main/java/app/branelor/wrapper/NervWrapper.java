/*
 * Holds the configuration for the native Nerv transfer engine and its optional Lbs component, and
 * creates both lazily on first use. Callers set the public fields first. ensureInitialized then,
 * once and under the object's monitor, builds Lbs through initLbs when lbsEnabled, creates and
 * configures Nerv through configureNerv, and pushes the remaining stored state such as pool
 * configs, the foreground flag and the network type. scheduleTask forces this initialization
 * before delegating. Field changes made after initialization are not pushed by this class.
 */
package app.branelor.wrapper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.guard.device.TelephonyGuard;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.nerv.ABKey;
import sg.bigo.nerv.ChanIPPort;
import sg.bigo.nerv.ChanSpecEnum;
import sg.bigo.nerv.ChanType;
import sg.bigo.nerv.ConnType;
import sg.bigo.nerv.ConnectionPoolConfig;
import sg.bigo.nerv.Lbs;
import sg.bigo.nerv.LbsConfig;
import sg.bigo.nerv.LoggerProvider;
import sg.bigo.nerv.Nerv;
import sg.bigo.nerv.NervConfig;
import sg.bigo.nerv.NetworkStatus;
import sg.bigo.nerv.NetworkType;
import sg.bigo.nerv.PicDownConfig;
import sg.bigo.nerv.Platform;
import sg.bigo.nerv.RegetTokenHandler;
import sg.bigo.nerv.ShortVideoLevel;
import sg.bigo.nerv.TaskListener;
import sg.bigo.nerv.TaskStrategy;

public class NervWrapper {
    public Lbs lbs;
    public Nerv nerv;

    public Context context;
    public NetworkStatus networkStatus;

    /**
     * Decides whether Nerv and Lbs are told they are in the foreground or background at
     * initialization; with the default false, Nerv gets onBackground.
     */
    public boolean foreground = false;
    public boolean initialized = false;

    public int appId;
    public boolean lbsEnabled = false;
    public long uid;
    public byte logLevel = 0;
    public boolean logToFile = false;
    public RegetTokenHandler regetTokenHandler;
    public byte protocolVersion = 2;
    public int uploadChanCount;

    public final Object lock = new Object();
    public boolean transferSameToken = false;

    // debug ab config
    public HashMap<Integer, String> abConfigs;
    /**
     * Guards abConfigs, which configureNerv fills with defaults, pushes to Nerv and then empties.
     */
    public final Object abLock = new Object();
    public static int NOT_SET = -1;

    //init config
    public HashMap<ChanType, ArrayList<ChanIPPort>> debugIpPorts = new HashMap<>();
    public ShortVideoLevel shortVideoLevel = ShortVideoLevel.UNKNOWN;
    public ChanType shortVideoChanType = ChanType.DOWNLOADTRANSFER;
    public boolean loggerDebug = false;
    public TaskListener taskListener;
    public LoggerProvider loggerProvider;
    public HashMap<ChanType, ConnectionPoolConfig> connectionPoolConfigs = new HashMap<>();
    public ArrayList<String> initialAddresses = new ArrayList<>();
    public String appKey = "";
    public boolean secure = false;
    public String deviceId = null;
    public PicDownConfig picDownConfig = new PicDownConfig(false, true, 10, new HashMap<>());
    /**
     * Cache limits passed to setCacheThreshold: 3 * 1024^3 = 3,221,225,472 bytes as the maximum
     * and 200 * 1024^2 = 209,715,200 bytes as the threshold.
     */
    public long cacheMaxBytes = 3 * 1024L * 1024L * 1024L;
    public long cacheThresholdBytes = 200 * 1024L * 1024L;
    public long cacheMinBytes = 0;
    /**
     * Pushed to Nerv on every initialization, even when left at 0.
     */
    public int clientIp = 0;
    /**
     * Applied only when positive; the default 0 skips setChanCount.
     */
    public int chanCount = 0;
    public NetworkType networkType = null;

    public NervWrapper() {
        abConfigs = new HashMap<>();
    }

    /**
     * Returns false without setting initialized when the native libraries failed to load or
     * configureNerv fails, so a later call retries. Returns true once setup has completed, on this
     * call or an earlier one.
     */
    public boolean ensureInitialized() {

        // Reading NervLoader.loaded triggers its static library loading on first access, so this
        // check also performs the load.
        if (!NervLoader.loaded) {
            return false;
        }

        synchronized (this) {
            if (!initialized) {
                // Lbs.init may leave lbs null; the null check before lbs.onForeground below
                // tolerates that.
                if (lbsEnabled) {
                    initLbs();
                }
                Log.i("NervWrapper", "load nerv so suc, foreground? " + foreground);
                if (!configureNerv()) {
                    Log.e("NervWrapper", "initNervConfig failed, stack is: " + Arrays.toString(Thread.currentThread().getStackTrace()));
                    return false;
                }

                if (nerv != null) {
                    //transfer init config
                    if (connectionPoolConfigs != null) {
                        for (Map.Entry<ChanType, ConnectionPoolConfig> entry : connectionPoolConfigs.entrySet()) {
                            nerv.configConnectionPool(entry.getKey(), entry.getValue());
                        }
                    }
                    if (foreground) {
                        nerv.onForeground();
                    } else {
                        nerv.onBackground();
                    }
                    if (picDownConfig != null) {
                        nerv.setPicDownConfig(picDownConfig);
                    }
                    // Client IP and its expiry time are set on initialization; clientIp defaults
                    // to 0.
                    nerv.onClientIpChanged(clientIp);
                    nerv.setClientIpExprieTime(0);
                    if (networkType != null) {
                        nerv.onNetworkChanged(networkType);
                    }
                }
                if (lbsEnabled && lbs != null) {
                    lbs.onForeground(foreground);
                }
                // Set only after every step and inside the monitor, so concurrent callers block
                // and then see the completed state.
                initialized = true;
            }
        }
        return true;
    }

    /**
     * Creates the Lbs client with fixed gateway, host, port and download-URL lists, keeping its
     * files in an lbs folder under the external files directory. If the directory lookup throws,
     * an empty path is passed instead; a failed mkdirs is only logged and the path is still used.
     * The LbsConfigFetcher is attached only when Lbs.init returns non-null.
     */
    public final void initLbs() {
        LbsConfig config = new LbsConfig(ConnType.INTERNALTIONAL,
                new ArrayList<>(Arrays.asList("gateway.example", "gateway.example", "gateway.example")),
                new ArrayList<>(),
                "lbs.example",
                new ArrayList<>(Arrays.asList("203.0.113.10", "203.0.113.10", "203.0.113.10",
                        "203.0.113.10", "203.0.113.10", "203.0.113.10")),
                new ArrayList<>(Arrays.asList("203.0.113.20", "203.0.113.20", "203.0.113.20")),
                new ArrayList<>(Arrays.asList(375, 4937, 17953, 46216)),
                new ArrayList<>(Arrays.asList("https://cdn.example/lbs-config.en",
                        "https://files.example/s/config/lbs-config.en?dl=1")),
                "socks.example");
        String lbsDirPath = "";
        File filesDir = null;
        boolean filesDirResolved = true;
        try {
            filesDir = context.getExternalFilesDir(null);
        } catch (Exception e) {
            Log.e("NervWrapper", "get externalFileDir error", e);
            filesDirResolved = false;
        }
        if (filesDirResolved) {
            File lbsDir = new File(filesDir, "lbs");
            if (!lbsDir.exists() && !lbsDir.mkdirs()) {
                Log.e("NervWrapper", "Lbs directory not created");
            }
            lbsDirPath = lbsDir.getAbsolutePath();
        }
        lbs = Lbs.init(config, lbsDirPath, networkStatus);
        if (lbs != null) {
            lbs.setLbsConfigDownloader(new LbsConfigFetcher());
        }
    }

    /**
     * Creates the Nerv instance and applies logger, cache, listener, AB and debug settings from
     * the fields. Its only false result comes when Lbs is disabled and no RegetTokenHandler is
     * set, which is checked before anything is created.
     */
    public final boolean configureNerv() {
        if (!lbsEnabled && regetTokenHandler == null) {
            Log.e("NervWrapper", "invalid RegetTokenHandler");
            return false;
        }

        // init instance
        Platform platform = Platform.P_ANDROID;
        ArrayList<String> initialAddresses = this.initialAddresses;
        String appKey = this.appKey;
        boolean secure = this.secure;
        // Token file path in internal storage, for example <filesDir>/nerv/token.
        String tokenPath = this.context.getFilesDir() + "/nerv/token";
        // Resolved once and cached in the field. CDMA phones and devices without a
        // TelephonyManager keep null, which, like any thrown error, becomes the empty string.
        if (deviceId == null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    int phoneType = telephonyManager.getPhoneType();
                    if (phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                        deviceId = TelephonyGuard.getNetworkCountryIso(telephonyManager);
                    }
                }
            } catch (Throwable e) {
                deviceId = "";
            }
            if (deviceId == null) {
                deviceId = "";
            }
        }
        String deviceId = this.deviceId;
        long uid = this.uid;
        int appId = this.appId;
        nerv = Nerv.init(new NervConfig(initialAddresses, appKey, secure, tokenPath, "", deviceId, platform, uid, appId, uploadChanCount, protocolVersion));
        String logDirPath = "";
        // File logging needs both logToFile and the write permission; otherwise initLogger gets an
        // empty directory path.
        if (logToFile && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File filesDir = context.getExternalFilesDir(null);
            File logDir = new File(filesDir, "nerv-log");

            // A plain file named nerv-log would block mkdirs, so it is deleted before the
            // directory is created.
            if (logDir.exists() && logDir.isFile()) {
                logDir.delete();
            }
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
            logDirPath = logDir.getAbsolutePath();
        }
        nerv.initLogger(logDirPath, logLevel, loggerDebug);

        if (loggerProvider != null)
            nerv.setLoggerProvider(loggerProvider);
        nerv.setCacheThreshold(this.cacheMaxBytes, this.cacheThresholdBytes, this.cacheMinBytes);
        nerv.setTaskListener(taskListener);
        nerv.setGlobalEventListener(null);
        nerv.setRegetTokenHandler(this.regetTokenHandler);
        nerv.setM3u8NextTsFetcher(null);
        nerv.setStatManager(null);

        // The download and upload AB entries, keyed by enum ordinal, get default values only when
        // the caller has not supplied its own.
        synchronized (abLock) {
            if (!abConfigs.containsKey(ABKey.DOWNLOAD_CONF.ordinal())) {
                abConfigs.put(ABKey.DOWNLOAD_CONF.ordinal(), "6,1,0,0");
            }
            if (!abConfigs.containsKey(ABKey.UPLOAD_CONF.ordinal())) {
                abConfigs.put(ABKey.UPLOAD_CONF.ordinal(), "6,1,0,0");
            }
        }

        // abConfigs holds only pending updates: it is cleared after being pushed, so entries added
        // later are not sent by this method.
        synchronized (abLock) {
            if (abConfigs.size() > 0) {
                nerv.updateABConfigs(abConfigs);
                abConfigs.clear();
            }
        }

        synchronized (lock) {
        }
        nerv.setTransferNervSameToken(transferSameToken);
        nerv.setResolution(0, 0);
        // Per-channel debug endpoints; the map is empty by default, so nothing is set unless the
        // caller filled it.
        for (Map.Entry<ChanType, ArrayList<ChanIPPort>> entry : debugIpPorts.entrySet()) {
            nerv.setDebugIpPort(entry.getKey(), entry.getValue());
        }
        nerv.setDebugShortVideoLevel(this.shortVideoLevel);
        nerv.setDebugHttpIp(null);
        nerv.setShortVideoChanType(this.shortVideoChanType);
        if (networkStatus != null)
            nerv.setNetworkStatus(networkStatus);
        if (this.chanCount > 0)
            nerv.setChanCount(ChanSpecEnum.UPLOAD_SHORT_VIDEO_HIGH_PRIORITY, this.chanCount);
        Log.i("NervWrapper", "initNervConfig suc");
        return true;
    }

    /**
     * The initialization result is ignored and the null check on nerv alone decides, so a failed
     * initialization returns false here.
     */
    public boolean scheduleTask(int chanSpecId, TaskStrategy taskStrategy) {
        ensureInitialized();
        if (nerv == null) {
            return false;
        }
        return nerv.scheduleTask(chanSpecId, taskStrategy);
    }

    /** Nerv's version as read once by the player stats; -1 until it is read. */
    public static int cachedVersion = -1;
}

/*
 * Holds one app's settings: the constructor fixes them, except the mutable level and the
 * replaceable client-info factory. A process-wide instance sits in the public static field, which
 * callers must assign themselves; getInstance only reads it, and logs and throws
 * IllegalStateException while it is unset. The privacy flag is static and separate from any
 * instance, so it can be read or set before a config exists. The two region checks test the
 * numeric region code against fixed lists, and PacketFlags reads one of them to choose its flag
 * layout.
 */
package app.core3;

import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.Logger;
import net.renvatec.clientinfo.ExtraClientInfoFactory;
import net.renvatec.clientinfo.ExtraClientInfoFactoryImpl;

/**
 * 应用配置类
 */
@SuppressWarnings("WeakerAccess")
public class AppConfig {
    /**
     * The constructor never assigns this. Code that creates the config must store it here before
     * anything calls getInstance, or that call throws.
     */
    public static AppConfig instance;
    /**
     * It starts as allowed. AtomicBoolean lets setPrivacyAllowed and isPrivacyAllowed run on
     * different threads without a lock and still see each other's latest value.
     */
    public static final AtomicBoolean privacyAllowed = new AtomicBoolean(true);

    public final String appKey; // 应用标识
    public final String appSecret; // 应用密钥
    public final int region;
    public final int retryCount;
    public final int bufferSize;
    public final short flags;
    public final String appVersion;
    public final String extraInfo;
    public final int buildNumber;
    public final boolean extraEnabled;
    public final boolean logEnabled;
    public final String token;
    public final boolean compress;
    public final boolean encrypt;
    public final boolean verbose;
    public final short platform;
    /** Debug build: the LBS link goes to the debug address (appVersion, buildNumber) instead of the one picked. */
    public final boolean isAppDebug;

    /**
     * The constructor always overwrites the initial 3 with its level argument. Volatile makes a
     * later write from one thread visible to readers on other threads.
     */
    public volatile int level = 3;

    public ExtraClientInfoFactory extraClientInfoFactory;

    /**
     * 构造函数
     * 
     * @param appKey 应用标识
     * @param appSecret 应用密钥
     * @param appVersion 应用版本
     * @param buildNumber 编译版本
     * @param logEnabled 是否启用日志
     */
    public AppConfig(String appKey, String appSecret, String deviceId, int region, int retryCount, int bufferSize, short flags,
            String appVersion, boolean extraEnabled, String extraInfo, int buildNumber, boolean logEnabled, boolean debug,
            int level, boolean compress, boolean encrypt, boolean verbose, short platform,
            String token) {
        // Each config starts with its own default factory. The field is public and not final, so
        // callers may swap it after construction.
        this.extraClientInfoFactory = new ExtraClientInfoFactoryImpl();
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.region = region;
        this.retryCount = retryCount;
        this.bufferSize = bufferSize;
        this.flags = flags;
        this.appVersion = appVersion;
        this.extraInfo = extraInfo;
        this.buildNumber = buildNumber;
        this.extraEnabled = extraEnabled;
        this.logEnabled = logEnabled;
        this.level = level;
        this.compress = compress;
        this.encrypt = encrypt;
        this.verbose = verbose;
        this.platform = platform;
        this.token = token;
        this.isAppDebug = debug;
    }

    /**
     * 获取单例实例
     */
    public static AppConfig getInstance() {
        if (instance == null) {
            Logger.error("AppConfig", "## AppConfig has not been initialized!!!");
            throw new IllegalStateException("## AppConfig has not been initialized!!!");
        }
        return instance;
    }

    /**
     * 获取隐私是否已允许
     */
    public static boolean isPrivacyAllowed() {
        return privacyAllowed.get();
    }

    /**
     * 设置隐私是否已允许
     */
    public static void setPrivacyAllowed(boolean allowed) {
        Logger.info("AppConfig", "setPrivacyAllowed " + allowed);
        privacyAllowed.set(allowed);
    }

    /**
     * The two region lists share no code. For example, 717 gives true here and false from
     * isOverseasRegion. A code in neither list, such as 1, gives false from both checks.
     */
    public boolean isMainlandRegion() {
        return region == 60 || region == 49 || region == 48 || region == 36
            || region == 71 || region == 72 || region == 717
            || region == 35   || region == 38
            || region == 14;
    }

    /**
     * PacketFlags.buildFlags uses this check to decide whether the shift bits go into the top four
     * bits of the flag word.
     */
    public boolean isOverseasRegion() {
        return region == 18 || region == 66 || region == 50 || region == 64;
    }
}

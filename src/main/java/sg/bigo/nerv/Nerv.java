/*
 * Exposes a native engine to Java through one abstract type, Nerv, and one concrete subclass,
 * CppProxy, in which every instance method forwards its arguments, unchanged and in order, to a
 * private native method along with a stored handle, and returns the native result as is. Instances
 * come from the static init and instance calls, which are themselves native, and instance yields
 * null unless NervLoader.loaded is true. Each CppProxy owns one non-zero handle and an atomic flag
 * that lets nativeDestroy run at most once, whether it is reached through _djinni_private_destroy
 * or through finalization. Apart from these checks, no Java logic sits between a caller and the
 * native code.
 */
package sg.bigo.nerv;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.branelor.wrapper.NervLoader;

/**
 * Keep stops code shrinkers from removing or renaming this type; the native methods below are
 * bound by JNI through the package, class and method names, so those names must stay exactly as
 * written.
 */
@Keep
public abstract class Nerv {
  /**
   * CppProxy is final and not abstract, so the compiler forces it to override every abstract
   * method listed here. Adding a method to this list therefore also needs an override there, a
   * private native_ declaration, and a native implementation under the JNI name derived from that
   * declaration; without the last one the first call throws UnsatisfiedLinkError.
   */
  public abstract boolean IsSupportTranscodeTs(String videoUrl);

  public abstract void appendABKeyValue(String key, String value);

  public abstract void clearCache();

  public abstract void clearTokenCache();

  public abstract void configConnectionPool(ChanType chanType, ConnectionPoolConfig config);

  public abstract int copyLocalVideoToCache(String localPath, String externalPath);

  public abstract int debugGetHighLevelToAutoLevelGap();

  public abstract int debugGetHighLevelToAutoStuckGap();

  public abstract int debugGetLowLevelToAutoLevelGap();

  public abstract boolean deleteAllCaches();

  public abstract boolean deleteCache(String keyOrUrl);

  public abstract int deleteExportCacheFile(String keyOrUrl);

  /**
   * destroy is forwarded like any other call and is separate from
   * CppProxy._djinni_private_destroy: it does not touch the destroyed flag, and nothing in this
   * class makes one of them call the other.
   */
  public abstract void destroy();

  public abstract void fetchM3u8Url(String url, M3u8UrlFetchListener listener, long nextMinTsNum, boolean ets);

  public abstract TaskInfo findTask(int taskType, TaskType type, String savePath, String key);

  public abstract int getAllTaskCnt();

  public abstract String getAllTaskInfo();

  /**
   * getAllTaskInfo and getAllTaskMapInfo both come straight from native code; the first yields a
   * single String and the second a list of string-to-string maps, and neither value is built or
   * reformatted in Java.
   */
  public abstract ArrayList<HashMap<String, String>> getAllTaskMapInfo();

  public abstract ArrayList<TaskInfo> getAllTasks();

  public abstract long getCacheAvailableSpace();

  public abstract long getCacheDirSize();

  public abstract HashMap<String, String> getCacheFileInfo(String url, String param);

  public abstract String getCacheFilePath(String keyOrUrl, String version);

  public abstract String getCachePath(String keyOrUrl);

  public abstract int getCacheProgress(String url, String version);

  public abstract PicDownConfig getPicDownConfig();

  public abstract int getPickLevelSpeed();

  public abstract long getPlayCacheSize();

  public abstract PlayStatMap getPlayStat(int pid);

  public abstract long getRealTimeIpPort();

  public abstract int getRealTimeSpeed(int sessionId);

  public abstract PlayStat getRunningStat(int pid);

  public abstract StatController getStatController();

  public abstract HashMap<Integer, String> getStreamStat(int pid);

  public abstract TitanStat getTitanStat();

  public abstract int getVersion();

  public abstract boolean highLevelCanSwitchToAuto();

  public abstract void initLogger(String dir, byte logLevel, boolean forceFlush);

  public abstract boolean isCacheDone(String url, String param);

  public abstract boolean isCacheFull();

  public abstract boolean isExportCacheFileDone(String filePath);

  public abstract boolean isLocalTokenExists(ChanType chanType);

  public abstract boolean isVideoDownUseHttp();

  public abstract boolean lowLevelCanSwitchToAuto();

  public abstract void markFileInUse(String filePath, boolean lockFlag);

  public abstract void markPlayEnd(int pid);

  public abstract int markPlayStart();

  /**
   * FileInputStream here is not java.io.FileInputStream: nothing imports that class, so the name
   * resolves to a type in this package, and the same holds for the return type of newStreamTask.
   */
  public abstract FileInputStream newPicStreamTask(TaskType taskType, String url, TaskStrategy strategy);

  public abstract FileInputStream newStreamTask(TaskType taskType, String url, ChanSpecEnum chanSpec, TaskStrategy strategy);

  /**
   * The TaskInfo returned by newTask and newUploadTask is produced on the native side. The long
   * limitSize and int flags reach native code exactly as given, zero and negative values included,
   * because Java applies no range check to them.
   */
  public abstract TaskInfo newTask(TaskType taskType, String url, String cachePath, TaskStrategy strategy, long limitSize, int flags, ChanSpecEnum chanSpec);

  public abstract TaskInfo newUploadTask(TaskType taskType, String uploadPath, TaskStrategy strategy, int method, HashMap<Integer, String> headers, long limitSize, ChanType chanType, boolean forceHttps, boolean compress, long extra1, int extra2);

  public abstract void onBackground();

  public abstract int onClientIpChanged(int newIp);

  public abstract void onCountryCodeChanged(String newCountryCode);

  public abstract void onForeground();

  public abstract void onLimitMode(boolean enable, long startTime, long endTime);

  public abstract void onNetworkChanged(NetworkType newType);

  public abstract void onUserChanged(long userId, int staffType);

  public abstract void regTaskGlobalListener(int taskType, TaskType type, String savePath, String key);

  public abstract void resetVideoSwitchStrategyHistory();

  public abstract boolean scheduleTask(int taskType, TaskStrategy strategy);

  public abstract void setCacheThreshold(long maxSize, long targetSize, long minSize);

  public abstract void setChanCount(ChanSpecEnum chanSpec, int count);

  public abstract void setClientInfo(HashMap<Short, String> clientInfo, HashMap<Short, String> extraInfo);

  public abstract void setClientIpExprieTime(long expireTime);

  public abstract void setClientVersion(int version);

  public abstract void setDebugHttpIp(String ip);

  public abstract void setDebugIpPort(ChanType chanType, ArrayList<ChanIPPort> ipPorts);

  public abstract void setDebugShortVideoLevel(ShortVideoLevel level);

  public abstract void setGlobalEventListener(GlobalEventListener listener);

  public abstract void setGlobalPlayEventListener(GlobalPlayEventListener listener);

  public abstract void setLoggerProvider(LoggerProvider provider);

  public abstract void setM3u8NextTsFetcher(M3u8NextTsFetcher fetcher);

  public abstract void setNervEventListener(NervEventListener listener);

  public abstract void setNetDetectSrvData(byte[] netDetectSrvData);

  public abstract void setNetDetectStatHelper(NetDetectStatHelper helper);

  public abstract void setNetworkStatus(NetworkStatus networkStatus);

  public abstract void setPicDownConfig(PicDownConfig config);

  public abstract void setPlaySessionId(String sessionId);

  public abstract void setRegetTokenHandler(RegetTokenHandler handler);

  public abstract void setResolution(int width, int height);

  public abstract void setShortVideoAbTestInfo(String abTestInfo, HashMap<String, Long> extraParams);

  public abstract void setShortVideoChanType(ChanType chanType);

  public abstract void setShortVideoExtensions(String extensions, HashMap<Integer, String> videoFormats);

  public abstract void setStatManager(IStatManager statManager);

  public abstract void setStorageInfoGetter(StorageInfoGetter storageInfoGetter);

  public abstract void setTaskListener(TaskListener listener);

  /**
   * The three token setters differ only in the extra arguments they carry. Each one hands its
   * byte[] rawToken to native code without copying or inspecting it in Java.
   */
  public abstract void setToken(ChanType chanType, ArrayList<ChanIPPort> ip, byte[] rawToken, int xid, int srvSpecId, long timeout, boolean strict);

  public abstract void setTokenRaw(ChanType chanType, byte[] rawToken, int compress, boolean force);

  public abstract void setTokenRawTransfer(ChanType chanType, byte[] rawToken, boolean force, HashMap<String, String> params);

  public abstract void setTransferNervSameToken(boolean force);

  public abstract void stopAll();

  public abstract void triggerConnectionPool(ChanType chanType);

  public abstract void updateABConfigs(HashMap<Integer, String> configs);

  public abstract boolean updateTaskParam(int taskType, long taskId, HashMap<Integer, String> params);

  public abstract boolean updateXFile(String data, String meta);

  /**
   * Unlike instance, init does not check NervLoader.loaded; if CppProxy.init has no bound native
   * implementation when it is called, the JVM throws UnsatisfiedLinkError instead of returning.
   */
  public static Nerv init(NervConfig nervConfig) {
    return CppProxy.init(nervConfig);
  }

  /**
   * NervLoader.loaded is read on every call, so the result can go from null to an instance once
   * that flag becomes true. Callers must therefore re-check for null each time rather than cache
   * an earlier null result.
   */
  public static Nerv instance() {
    // Host: Nerv's libraries have no desktop build, so with them not loaded there is no instance (null, as callers allow)
    return NervLoader.loaded ? CppProxy.instance() : null;
  }

  /**
   * Both wrap methods are static and need no instance. Like init, they skip the NervLoader.loaded
   * check, and they return the native String unchanged.
   */
  public static String wrapUrlWithLocalProxy(String originalUrl) {
    return CppProxy.wrapUrlWithLocalProxy(originalUrl);
  }

  /**
   * Differs from wrapUrlWithLocalProxy only in passing suffix along with the URL; both Strings go
   * to native code in this order.
   */
  public static String wrapUrlWithLocalProxy2(String originalUrl, String suffix) {
    return CppProxy.wrapUrlWithLocalProxy2(originalUrl, suffix);
  }

  /**
   * Keep matters here too, because the native methods declared in this nested class are found
   * through its binary name. Being final, CppProxy is the only concrete implementation of Nerv
   * that this file defines.
   */
  @Keep
  public static final class CppProxy extends Nerv {
    /**
     * Starts false and is flipped to true only by getAndSet in _djinni_private_destroy. No other
     * method reads it, so it guards nativeDestroy and nothing else.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    /**
     * The handle that identifies this object to native code. It is final and set once in the
     * constructor, and it is passed as the first argument of every native_ call and of
     * nativeDestroy.
     */
    private final long nativeRef;

    /**
     * Nothing in this class creates a CppProxy with new, and being private, the constructor is
     * reachable from outside only through native code or reflection. Rejecting zero guarantees
     * that every forwarder receives a non-zero handle: a call with 0L throws RuntimeException with
     * the message nativeRef is zero, and no object is produced.
     */
    private CppProxy(long nativeRef) {
      if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    /**
     * These four static natives are the only entry points that take no handle; the static methods
     * of Nerv simply delegate to them.
     */
    public static native Nerv init(NervConfig nervConfig);

    public static native Nerv instance();

    public static native String wrapUrlWithLocalProxy(String originalUrl);

    public static native String wrapUrlWithLocalProxy2(String originalUrl, String suffix);

    /**
     * The handle is passed in explicitly instead of being read from the field, matching the
     * calling convention of the native_ methods below.
     */
    private native void nativeDestroy(long nativeRef);

    /**
     * getAndSet makes the release at most once even with concurrent callers. The first call sees
     * false, stores true and invokes nativeDestroy; a second call from finalize or from another
     * thread sees true and returns without doing anything.
     */
    public void _djinni_private_destroy() {
      if (!this.destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef);
      }
    }

    /**
     * Every native_ method follows one pattern: a long _nativeRef first, then the public method's
     * parameters in the same order and with the same types. Each override only supplies nativeRef
     * and passes the result back unchanged, so any validation or null handling happens in native
     * code.
     */
    private native boolean native_IsSupportTranscodeTs(long _nativeRef, String videoUrl);

    @Override
    public boolean IsSupportTranscodeTs(String videoUrl) {
      return native_IsSupportTranscodeTs(nativeRef, videoUrl);
    }

    private native void native_appendABKeyValue(long _nativeRef, String key, String value);

    @Override
    public void appendABKeyValue(String key, String value) {
      native_appendABKeyValue(nativeRef, key, value);
    }

    private native void native_clearCache(long _nativeRef);

    @Override
    public void clearCache() {
      native_clearCache(nativeRef);
    }

    private native void native_clearTokenCache(long _nativeRef);

    @Override
    public void clearTokenCache() {
      native_clearTokenCache(nativeRef);
    }

    private native void native_configConnectionPool(long _nativeRef, ChanType chanType, ConnectionPoolConfig config);

    @Override
    public void configConnectionPool(ChanType chanType, ConnectionPoolConfig config) {
      native_configConnectionPool(nativeRef, chanType, config);
    }

    private native int native_copyLocalVideoToCache(long _nativeRef, String localPath, String externalPath);

    /**
     * The int result is returned exactly as native code produces it. This class gives its values
     * no meaning and does not turn them into exceptions.
     */
    @Override
    public int copyLocalVideoToCache(String localPath, String externalPath) {
      return native_copyLocalVideoToCache(nativeRef, localPath, externalPath);
    }

    private native int native_debugGetHighLevelToAutoLevelGap(long _nativeRef);

    @Override
    public int debugGetHighLevelToAutoLevelGap() {
      return native_debugGetHighLevelToAutoLevelGap(nativeRef);
    }

    private native int native_debugGetHighLevelToAutoStuckGap(long _nativeRef);

    @Override
    public int debugGetHighLevelToAutoStuckGap() {
      return native_debugGetHighLevelToAutoStuckGap(nativeRef);
    }

    private native int native_debugGetLowLevelToAutoLevelGap(long _nativeRef);

    @Override
    public int debugGetLowLevelToAutoLevelGap() {
      return native_debugGetLowLevelToAutoLevelGap(nativeRef);
    }

    private native boolean native_deleteAllCaches(long _nativeRef);

    @Override
    public boolean deleteAllCaches() {
      return native_deleteAllCaches(nativeRef);
    }

    private native boolean native_deleteCache(long _nativeRef, String keyOrUrl);

    @Override
    public boolean deleteCache(String keyOrUrl) {
      return native_deleteCache(nativeRef, keyOrUrl);
    }

    private native int native_deleteExportCacheFile(long _nativeRef, String keyOrUrl);

    @Override
    public int deleteExportCacheFile(String keyOrUrl) {
      return native_deleteExportCacheFile(nativeRef, keyOrUrl);
    }

    private native void native_destroy(long _nativeRef);

    /**
     * Calling this leaves nativeRef unchanged and destroyed still false, so a later
     * _djinni_private_destroy or finalization still calls nativeDestroy with the same handle.
     */
    @Override
    public void destroy() {
      native_destroy(nativeRef);
    }

    private native void native_fetchM3u8Url(long _nativeRef, String url, M3u8UrlFetchListener listener, long nextMinTsNum, boolean ets);

    @Override
    public void fetchM3u8Url(String url, M3u8UrlFetchListener listener, long nextMinTsNum, boolean ets) {
      // nextMinTsNum and ets are forwarded together with the listener in one call, and the method
      // returns nothing directly.
      native_fetchM3u8Url(nativeRef, url, listener, nextMinTsNum, ets);
    }

    /**
     * Widens Object.finalize to public and releases the handle through the destroyed flag, so an
     * explicit _djinni_private_destroy call followed later by garbage collection still runs
     * nativeDestroy only once. super.finalize is called after the release, and any Throwable from
     * either step propagates to the finalizer.
     */
    @Override
    public void finalize() throws Throwable {
      _djinni_private_destroy();
      super.finalize();
    }

    private native TaskInfo native_findTask(long _nativeRef, int taskType, TaskType type, String savePath, String key);

    /**
     * findTask and regTaskGlobalListener take the same four arguments in the same order: int
     * taskType, TaskType type, String savePath, String key. Because savePath and key are both
     * String, swapping them still compiles.
     */
    @Override
    public TaskInfo findTask(int taskType, TaskType type, String savePath, String key) {
      return native_findTask(nativeRef, taskType, type, savePath, key);
    }

    private native int native_getAllTaskCnt(long _nativeRef);

    @Override
    public int getAllTaskCnt() {
      return native_getAllTaskCnt(nativeRef);
    }

    private native String native_getAllTaskInfo(long _nativeRef);

    @Override
    public String getAllTaskInfo() {
      return native_getAllTaskInfo(nativeRef);
    }

    private native ArrayList<HashMap<String, String>> native_getAllTaskMapInfo(long _nativeRef);

    @Override
    public ArrayList<HashMap<String, String>> getAllTaskMapInfo() {
      return native_getAllTaskMapInfo(nativeRef);
    }

    private native ArrayList<TaskInfo> native_getAllTasks(long _nativeRef);

    @Override
    public ArrayList<TaskInfo> getAllTasks() {
      return native_getAllTasks(nativeRef);
    }

    private native long native_getCacheAvailableSpace(long _nativeRef);

    @Override
    public long getCacheAvailableSpace() {
      return native_getCacheAvailableSpace(nativeRef);
    }

    private native long native_getCacheDirSize(long _nativeRef);

    @Override
    public long getCacheDirSize() {
      return native_getCacheDirSize(nativeRef);
    }

    private native HashMap<String, String> native_getCacheFileInfo(long _nativeRef, String url, String param);

    @Override
    public HashMap<String, String> getCacheFileInfo(String url, String param) {
      return native_getCacheFileInfo(nativeRef, url, param);
    }

    private native String native_getCacheFilePath(long _nativeRef, String keyOrUrl, String version);

    @Override
    public String getCacheFilePath(String keyOrUrl, String version) {
      return native_getCacheFilePath(nativeRef, keyOrUrl, version);
    }

    private native String native_getCachePath(long _nativeRef, String keyOrUrl);

    @Override
    public String getCachePath(String keyOrUrl) {
      return native_getCachePath(nativeRef, keyOrUrl);
    }

    private native int native_getCacheProgress(long _nativeRef, String url, String version);

    @Override
    public int getCacheProgress(String url, String version) {
      return native_getCacheProgress(nativeRef, url, version);
    }

    private native PicDownConfig native_getPicDownConfig(long _nativeRef);

    @Override
    public PicDownConfig getPicDownConfig() {
      return native_getPicDownConfig(nativeRef);
    }

    private native int native_getPickLevelSpeed(long _nativeRef);

    @Override
    public int getPickLevelSpeed() {
      return native_getPickLevelSpeed(nativeRef);
    }

    private native long native_getPlayCacheSize(long _nativeRef);

    @Override
    public long getPlayCacheSize() {
      return native_getPlayCacheSize(nativeRef);
    }

    private native PlayStatMap native_getPlayStat(long _nativeRef, int pid);

    @Override
    public PlayStatMap getPlayStat(int pid) {
      return native_getPlayStat(nativeRef, pid);
    }

    private native long native_getRealTimeIpPort(long _nativeRef);

    @Override
    public long getRealTimeIpPort() {
      return native_getRealTimeIpPort(nativeRef);
    }

    private native int native_getRealTimeSpeed(long _nativeRef, int sessionId);

    @Override
    public int getRealTimeSpeed(int sessionId) {
      return native_getRealTimeSpeed(nativeRef, sessionId);
    }

    private native PlayStat native_getRunningStat(long _nativeRef, int pid);

    @Override
    public PlayStat getRunningStat(int pid) {
      return native_getRunningStat(nativeRef, pid);
    }

    private native StatController native_getStatController(long _nativeRef);

    @Override
    public StatController getStatController() {
      return native_getStatController(nativeRef);
    }

    private native HashMap<Integer, String> native_getStreamStat(long _nativeRef, int pid);

    @Override
    public HashMap<Integer, String> getStreamStat(int pid) {
      return native_getStreamStat(nativeRef, pid);
    }

    private native TitanStat native_getTitanStat(long _nativeRef);

    @Override
    public TitanStat getTitanStat() {
      return native_getTitanStat(nativeRef);
    }

    private native int native_getVersion(long _nativeRef);

    @Override
    public int getVersion() {
      return native_getVersion(nativeRef);
    }

    private native boolean native_highLevelCanSwitchToAuto(long _nativeRef);

    @Override
    public boolean highLevelCanSwitchToAuto() {
      return native_highLevelCanSwitchToAuto(nativeRef);
    }

    private native void native_initLogger(long _nativeRef, String dir, byte logLevel, boolean forceFlush);

    /**
     * A Java byte is signed, so logLevel covers -128 to 127 and is passed to native code without
     * any conversion.
     */
    @Override
    public void initLogger(String dir, byte logLevel, boolean forceFlush) {
      native_initLogger(nativeRef, dir, logLevel, forceFlush);
    }

    private native boolean native_isCacheDone(long _nativeRef, String url, String param);

    @Override
    public boolean isCacheDone(String url, String param) {
      return native_isCacheDone(nativeRef, url, param);
    }

    private native boolean native_isCacheFull(long _nativeRef);

    @Override
    public boolean isCacheFull() {
      return native_isCacheFull(nativeRef);
    }

    private native boolean native_isExportCacheFileDone(long _nativeRef, String filePath);

    @Override
    public boolean isExportCacheFileDone(String filePath) {
      return native_isExportCacheFileDone(nativeRef, filePath);
    }

    private native boolean native_isLocalTokenExists(long _nativeRef, ChanType chanType);

    @Override
    public boolean isLocalTokenExists(ChanType chanType) {
      return native_isLocalTokenExists(nativeRef, chanType);
    }

    private native boolean native_isVideoDownUseHttp(long _nativeRef);

    @Override
    public boolean isVideoDownUseHttp() {
      return native_isVideoDownUseHttp(nativeRef);
    }

    private native boolean native_lowLevelCanSwitchToAuto(long _nativeRef);

    @Override
    public boolean lowLevelCanSwitchToAuto() {
      return native_lowLevelCanSwitchToAuto(nativeRef);
    }

    private native void native_markFileInUse(long _nativeRef, String filePath, boolean lockFlag);

    @Override
    public void markFileInUse(String filePath, boolean lockFlag) {
      native_markFileInUse(nativeRef, filePath, lockFlag);
    }

    private native void native_markPlayEnd(long _nativeRef, int pid);

    @Override
    public void markPlayEnd(int pid) {
      native_markPlayEnd(nativeRef, pid);
    }

    private native int native_markPlayStart(long _nativeRef);

    /**
     * The int that markPlayStart returns is passed through unchanged. markPlayEnd, getPlayStat,
     * getRunningStat and getStreamStat each take an int pid, and this class keeps no record that
     * links the two.
     */
    @Override
    public int markPlayStart() {
      return native_markPlayStart(nativeRef);
    }

    private native FileInputStream native_newPicStreamTask(long _nativeRef, TaskType taskType, String url, TaskStrategy strategy);

    @Override
    public FileInputStream newPicStreamTask(TaskType taskType, String url, TaskStrategy strategy) {
      return native_newPicStreamTask(nativeRef, taskType, url, strategy);
    }

    private native FileInputStream native_newStreamTask(long _nativeRef, TaskType taskType, String url, ChanSpecEnum chanSpec, TaskStrategy strategy);

    /**
     * newStreamTask takes chanSpec before strategy, while newPicStreamTask has no chanSpec at all.
     * The native declarations must keep these exact orders, because the JNI signature is derived
     * from them.
     */
    @Override
    public FileInputStream newStreamTask(TaskType taskType, String url, ChanSpecEnum chanSpec, TaskStrategy strategy) {
      return native_newStreamTask(nativeRef, taskType, url, chanSpec, strategy);
    }

    private native TaskInfo native_newTask(long _nativeRef, TaskType taskType, String url, String cachePath, TaskStrategy strategy, long limitSize, int flags, ChanSpecEnum chanSpec);

    /**
     * url and cachePath are both String, so swapping them compiles. limitSize (long), flags (int)
     * and chanSpec must keep the order of native_newTask.
     */
    @Override
    public TaskInfo newTask(TaskType taskType, String url, String cachePath, TaskStrategy strategy, long limitSize, int flags, ChanSpecEnum chanSpec) {
      return native_newTask(nativeRef, taskType, url, cachePath, strategy, limitSize, flags, chanSpec);
    }

    private native TaskInfo native_newUploadTask(long _nativeRef, TaskType taskType, String uploadPath, TaskStrategy strategy, int method, HashMap<Integer, String> headers, long limitSize, ChanType chanType, boolean forceHttps, boolean compress, long extra1, int extra2);

    /**
     * This forwards eleven arguments in a fixed order. Several share a type, so mistakes compile
     * silently: method and extra2 are both int, limitSize and extra1 are both long, and forceHttps
     * and compress are both boolean. Any change to the parameter list must be made identically
     * here, in native_newUploadTask and in the native implementation.
     */
    @Override
    public TaskInfo newUploadTask(TaskType taskType, String uploadPath, TaskStrategy strategy, int method, HashMap<Integer, String> headers, long limitSize, ChanType chanType, boolean forceHttps, boolean compress, long extra1, int extra2) {
      return native_newUploadTask(nativeRef, taskType, uploadPath, strategy, method, headers, limitSize, chanType, forceHttps, compress, extra1, extra2);
    }

    private native void native_onBackground(long _nativeRef);

    @Override
    public void onBackground() {
      native_onBackground(nativeRef);
    }

    private native int native_onClientIpChanged(long _nativeRef, int newIp);

    @Override
    public int onClientIpChanged(int newIp) {
      // Returns the native int as is; newIp is passed as a plain Java int, with no conversion or
      // validation in Java.
      return native_onClientIpChanged(nativeRef, newIp);
    }

    private native void native_onCountryCodeChanged(long _nativeRef, String newCountryCode);

    @Override
    public void onCountryCodeChanged(String newCountryCode) {
      native_onCountryCodeChanged(nativeRef, newCountryCode);
    }

    private native void native_onForeground(long _nativeRef);

    @Override
    public void onForeground() {
      native_onForeground(nativeRef);
    }

    private native void native_onLimitMode(long _nativeRef, boolean enable, long startTime, long endTime);

    /**
     * startTime and endTime are both long, so their order is fixed only by this signature. enable
     * travels with them in the same call.
     */
    @Override
    public void onLimitMode(boolean enable, long startTime, long endTime) {
      native_onLimitMode(nativeRef, enable, startTime, endTime);
    }

    private native void native_onNetworkChanged(long _nativeRef, NetworkType newType);

    @Override
    public void onNetworkChanged(NetworkType newType) {
      native_onNetworkChanged(nativeRef, newType);
    }

    private native void native_onUserChanged(long _nativeRef, long userId, int staffType);

    @Override
    public void onUserChanged(long userId, int staffType) {
      native_onUserChanged(nativeRef, userId, staffType);
    }

    private native void native_regTaskGlobalListener(long _nativeRef, int taskType, TaskType type, String savePath, String key);

    @Override
    public void regTaskGlobalListener(int taskType, TaskType type, String savePath, String key) {
      native_regTaskGlobalListener(nativeRef, taskType, type, savePath, key);
    }

    private native void native_resetVideoSwitchStrategyHistory(long _nativeRef);

    @Override
    public void resetVideoSwitchStrategyHistory() {
      native_resetVideoSwitchStrategyHistory(nativeRef);
    }

    private native boolean native_scheduleTask(long _nativeRef, int taskType, TaskStrategy strategy);

    @Override
    public boolean scheduleTask(int taskType, TaskStrategy strategy) {
      return native_scheduleTask(nativeRef, taskType, strategy);
    }

    private native void native_setCacheThreshold(long _nativeRef, long maxSize, long targetSize, long minSize);

    @Override
    public void setCacheThreshold(long maxSize, long targetSize, long minSize) {
      // maxSize, targetSize and minSize are all long and reach native code in this order, so a
      // swapped argument compiles. No ordering between the three values is checked in Java.
      native_setCacheThreshold(nativeRef, maxSize, targetSize, minSize);
    }

    private native void native_setChanCount(long _nativeRef, ChanSpecEnum chanSpec, int count);

    @Override
    public void setChanCount(ChanSpecEnum chanSpec, int count) {
      native_setChanCount(nativeRef, chanSpec, count);
    }

    private native void native_setClientInfo(long _nativeRef, HashMap<Short, String> clientInfo, HashMap<Short, String> extraInfo);

    /**
     * The keys are boxed Short values, so a caller must insert Short objects; Integer keys with
     * the same numeric value are different map keys and do not match.
     */
    @Override
    public void setClientInfo(HashMap<Short, String> clientInfo, HashMap<Short, String> extraInfo) {
      native_setClientInfo(nativeRef, clientInfo, extraInfo);
    }

    private native void native_setClientIpExprieTime(long _nativeRef, long expireTime);

    /**
     * The spelling setClientIpExprieTime is part of the JNI name of native_setClientIpExprieTime;
     * correcting it in Java alone would leave the call unbound.
     */
    @Override
    public void setClientIpExprieTime(long expireTime) {
      native_setClientIpExprieTime(nativeRef, expireTime);
    }

    private native void native_setClientVersion(long _nativeRef, int version);

    @Override
    public void setClientVersion(int version) {
      native_setClientVersion(nativeRef, version);
    }

    private native void native_setDebugHttpIp(long _nativeRef, String ip);

    @Override
    public void setDebugHttpIp(String ip) {
      native_setDebugHttpIp(nativeRef, ip);
    }

    private native void native_setDebugIpPort(long _nativeRef, ChanType chanType, ArrayList<ChanIPPort> ipPorts);

    @Override
    public void setDebugIpPort(ChanType chanType, ArrayList<ChanIPPort> ipPorts) {
      native_setDebugIpPort(nativeRef, chanType, ipPorts);
    }

    private native void native_setDebugShortVideoLevel(long _nativeRef, ShortVideoLevel level);

    @Override
    public void setDebugShortVideoLevel(ShortVideoLevel level) {
      native_setDebugShortVideoLevel(nativeRef, level);
    }

    private native void native_setGlobalEventListener(long _nativeRef, GlobalEventListener listener);

    /**
     * Each listener, handler or provider setter passes the given object reference straight
     * through, null included. Java keeps no reference of its own, so clearing or replacing a
     * listener depends only on what native code does with the value it receives.
     */
    @Override
    public void setGlobalEventListener(GlobalEventListener listener) {
      native_setGlobalEventListener(nativeRef, listener);
    }

    private native void native_setGlobalPlayEventListener(long _nativeRef, GlobalPlayEventListener listener);

    @Override
    public void setGlobalPlayEventListener(GlobalPlayEventListener listener) {
      native_setGlobalPlayEventListener(nativeRef, listener);
    }

    private native void native_setLoggerProvider(long _nativeRef, LoggerProvider provider);

    @Override
    public void setLoggerProvider(LoggerProvider provider) {
      native_setLoggerProvider(nativeRef, provider);
    }

    private native void native_setM3u8NextTsFetcher(long _nativeRef, M3u8NextTsFetcher fetcher);

    @Override
    public void setM3u8NextTsFetcher(M3u8NextTsFetcher fetcher) {
      native_setM3u8NextTsFetcher(nativeRef, fetcher);
    }

    private native void native_setNervEventListener(long _nativeRef, NervEventListener listener);

    @Override
    public void setNervEventListener(NervEventListener listener) {
      native_setNervEventListener(nativeRef, listener);
    }

    private native void native_setNetDetectSrvData(long _nativeRef, byte[] netDetectSrvData);

    @Override
    public void setNetDetectSrvData(byte[] netDetectSrvData) {
      // The byte[] is forwarded as the same reference the caller passed, without being copied or
      // checked for length in Java.
      native_setNetDetectSrvData(nativeRef, netDetectSrvData);
    }

    private native void native_setNetDetectStatHelper(long _nativeRef, NetDetectStatHelper helper);

    @Override
    public void setNetDetectStatHelper(NetDetectStatHelper helper) {
      native_setNetDetectStatHelper(nativeRef, helper);
    }

    private native void native_setNetworkStatus(long _nativeRef, NetworkStatus networkStatus);

    @Override
    public void setNetworkStatus(NetworkStatus networkStatus) {
      native_setNetworkStatus(nativeRef, networkStatus);
    }

    private native void native_setPicDownConfig(long _nativeRef, PicDownConfig config);

    @Override
    public void setPicDownConfig(PicDownConfig config) {
      native_setPicDownConfig(nativeRef, config);
    }

    private native void native_setPlaySessionId(long _nativeRef, String sessionId);

    @Override
    public void setPlaySessionId(String sessionId) {
      native_setPlaySessionId(nativeRef, sessionId);
    }

    private native void native_setRegetTokenHandler(long _nativeRef, RegetTokenHandler handler);

    @Override
    public void setRegetTokenHandler(RegetTokenHandler handler) {
      native_setRegetTokenHandler(nativeRef, handler);
    }

    private native void native_setResolution(long _nativeRef, int width, int height);

    @Override
    public void setResolution(int width, int height) {
      // width and height are both int and are forwarded in this order, with no range check in
      // Java.
      native_setResolution(nativeRef, width, height);
    }

    private native void native_setShortVideoAbTestInfo(long _nativeRef, String abTestInfo, HashMap<String, Long> extraParams);

    @Override
    public void setShortVideoAbTestInfo(String abTestInfo, HashMap<String, Long> extraParams) {
      native_setShortVideoAbTestInfo(nativeRef, abTestInfo, extraParams);
    }

    private native void native_setShortVideoChanType(long _nativeRef, ChanType chanType);

    @Override
    public void setShortVideoChanType(ChanType chanType) {
      native_setShortVideoChanType(nativeRef, chanType);
    }

    private native void native_setShortVideoExtensions(long _nativeRef, String extensions, HashMap<Integer, String> videoFormats);

    @Override
    public void setShortVideoExtensions(String extensions, HashMap<Integer, String> videoFormats) {
      native_setShortVideoExtensions(nativeRef, extensions, videoFormats);
    }

    private native void native_setStatManager(long _nativeRef, IStatManager statManager);

    @Override
    public void setStatManager(IStatManager statManager) {
      native_setStatManager(nativeRef, statManager);
    }

    private native void native_setStorageInfoGetter(long _nativeRef, StorageInfoGetter storageInfoGetter);

    @Override
    public void setStorageInfoGetter(StorageInfoGetter storageInfoGetter) {
      native_setStorageInfoGetter(nativeRef, storageInfoGetter);
    }

    private native void native_setTaskListener(long _nativeRef, TaskListener listener);

    @Override
    public void setTaskListener(TaskListener listener) {
      native_setTaskListener(nativeRef, listener);
    }

    private native void native_setToken(long _nativeRef, ChanType chanType, ArrayList<ChanIPPort> ip, byte[] rawToken, int xid, int srvSpecId, long timeout, boolean strict);

    @Override
    public void setToken(ChanType chanType, ArrayList<ChanIPPort> ip, byte[] rawToken, int xid, int srvSpecId, long timeout, boolean strict) {
      // rawToken is followed by xid and srvSpecId, both int, then timeout (long) and strict
      // (boolean). Swapping xid and srvSpecId compiles, so their order has to match
      // native_setToken.
      native_setToken(nativeRef, chanType, ip, rawToken, xid, srvSpecId, timeout, strict);
    }

    private native void native_setTokenRaw(long _nativeRef, ChanType chanType, byte[] rawToken, int compress, boolean force);

    @Override
    public void setTokenRaw(ChanType chanType, byte[] rawToken, int compress, boolean force) {
      // compress is an int rather than a boolean and is forwarded untouched, along with force.
      native_setTokenRaw(nativeRef, chanType, rawToken, compress, force);
    }

    private native void native_setTokenRawTransfer(long _nativeRef, ChanType chanType, byte[] rawToken, boolean force, HashMap<String, String> params);

    @Override
    public void setTokenRawTransfer(ChanType chanType, byte[] rawToken, boolean force, HashMap<String, String> params) {
      native_setTokenRawTransfer(nativeRef, chanType, rawToken, force, params);
    }

    private native void native_setTransferNervSameToken(long _nativeRef, boolean force);

    @Override
    public void setTransferNervSameToken(boolean force) {
      native_setTransferNervSameToken(nativeRef, force);
    }

    private native void native_stopAll(long _nativeRef);

    @Override
    public void stopAll() {
      native_stopAll(nativeRef);
    }

    private native void native_triggerConnectionPool(long _nativeRef, ChanType chanType);

    @Override
    public void triggerConnectionPool(ChanType chanType) {
      native_triggerConnectionPool(nativeRef, chanType);
    }

    private native void native_updateABConfigs(long _nativeRef, HashMap<Integer, String> configs);

    @Override
    public void updateABConfigs(HashMap<Integer, String> configs) {
      native_updateABConfigs(nativeRef, configs);
    }

    private native boolean native_updateTaskParam(long _nativeRef, int taskType, long taskId, HashMap<Integer, String> params);

    @Override
    public boolean updateTaskParam(int taskType, long taskId, HashMap<Integer, String> params) {
      // taskType is an int here, not the TaskType enum used by newTask, and taskId is a long. The
      // boolean result comes straight from native code.
      return native_updateTaskParam(nativeRef, taskType, taskId, params);
    }

    private native boolean native_updateXFile(long _nativeRef, String data, String meta);

    @Override
    public boolean updateXFile(String data, String meta) {
      // data and meta are both String and are forwarded in this order; the boolean comes back from
      // native code as is.
      return native_updateXFile(nativeRef, data, meta);
    }
  }
}

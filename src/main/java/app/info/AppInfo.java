/*
 * Abstract source of device, app and user facts. Subclasses must supply the identity and
 * environment getters. Every other getter has a fixed fallback, such as the Android platform,
 * empty strings, zero, false or a build number of "0", which a subclass overrides only when it has
 * the real value.
 */
package app.info;

public abstract class AppInfo {

  public abstract String getAppId();

  public abstract String getDeviceId();

  public abstract String getDeviceModel();

  /**
   * 操作系统版本
   */
  public abstract String getOsVersion();

  /**
   * 手机品牌
   */
  public abstract String getBrand();

  public abstract String getCountry();

  public abstract String getRegion();

  /**
   * app 版本
   */
  public abstract int getAppVersionCode();

  public abstract String getProcessName();


  public abstract String getPackageName();

  /**
   * Abstract, so each subclass decides; AppInfoHolder.isAppForeground returns this value for the
   * current provider.
   */
  public abstract boolean isForeground();


  /**
   * Not abstract, so every subclass reports Android unless it overrides this.
   */
  public String getPlatform() {
    return "Android";
  }

  public String getExtra() {
    return "";
  }

  public String getCarrier(){
    return "";
  }

  /**
   * android 上可以用来返回版本名
   */
  public String getBuildNumber() {
    // Returns the string "0", not an empty string, unlike the other string defaults.
    return "0";
  }

  /**
   * 联网的类型
   */
  public int getNetworkType() {
    return 0;
  }

  /**
   * 获得uid
   */
  public String getUid() {
    return "";
  }

  /**
   * 获取系统语言
   */
  public String getLanguage() {
    return "";
  }

  /**
   * 屏幕密度
   */
  public int getScreenDensity() {
    return 0;
  }

  public String getChannel() {
    return "";
  }

  public boolean isTest(){return false;}

  // Device ids and extra facts the stat reports read; empty, zero or false unless overridden.

  public String getImei() {
    return "";
  }

  public String getImsi() {
    return "";
  }

  public String getHdid() {
    return "";
  }

  public String getMac() {
    return "";
  }

  public String getGaid() {
    return "";
  }

  public String getSdkVersion() {
    return "";
  }

  public boolean isDebug() {
    return false;
  }

  public String getProvince() {
    return "";
  }

  public String getUserId() {
    return "";
  }

  public String getUserType() {
    return "";
  }

  public String getLinkType() {
    return "";
  }

  /**
   * Coordinates are longs defaulting to 0L, so an unset location reads as 0, 0.
   */
  public long getLng() {
    return 0L;
  }

  public long getLat() {
    return 0L;
  }
}

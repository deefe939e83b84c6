/*
 * AppInfo built by AppInfoHolder's default provider. Each required string getter returns an empty
 * string, the version code is 0, and isForeground returns true.
 */
package app.info;

public class DefaultAppInfo extends AppInfo {

  public DefaultAppInfo(AppInfoHolder.DefaultProvider provider) {
  }

  @Override
  public String getAppId() {
    return "";
  }

  @Override
  public String getDeviceId() {
    return "";
  }

  @Override
  public String getDeviceModel() {
    return "";
  }

  @Override
  public String getOsVersion() {
    return "";
  }

  @Override
  public String getBrand() {
    return "";
  }

  @Override
  public String getCountry() {
    return "";
  }

  @Override
  public String getRegion() {
    return "";
  }

  @Override
  public int getAppVersionCode() {
    return 0;
  }

  @Override
  public String getProcessName() {
    return "";
  }

  @Override
  public String getPackageName() {
    return "";
  }

  @Override
  public boolean isForeground() {
    // Because this returns true, AppInfoHolder.isAppForeground reports true whenever no custom
    // provider is set.
    return true;
  }
}

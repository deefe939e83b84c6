/*
 * Static registry that chooses which InfoProvider2 supplies AppInfo. It uses a custom provider
 * when one is set, otherwise a built-in default whose info is fixed and reports the app as
 * foreground.
 */
package app.info;

import androidx.annotation.NonNull;

public class AppInfoHolder {
  public static boolean enabled = false;

  /**
   * 应用级 ua, 默认是空字符串
   */
  public static String userAgent = "";

  public AppInfoHolder() {
  }

  public static class DefaultProvider extends BaseInfoProvider {

    private DefaultProvider() {
    }

    @NonNull
    @Override
    public AppInfo getInfo() {
      return new DefaultAppInfo(this);
    }
  }

  public static InfoProvider2 defaultProvider = new DefaultProvider();
  public static InfoProvider2 customProvider;

  @NonNull
  public static InfoProvider2 getProvider() {
    // Setting customProvider back to null restores the default.
    return customProvider != null ? customProvider : defaultProvider;
  }

  /**
   * 便捷方法, 实际取值是 getProvider().getInfo().isForeground()
   */
  public static boolean isAppForeground() {
    // With the default provider this is always true.
    return getProvider().getInfo().isForeground();
  }
}

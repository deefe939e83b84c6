/*
 * Supplies the AppInfo, declared non-null, plus header and extra string maps that may be null.
 */
package app.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public interface InfoProvider2 {

  /**
   * 通过这个接口才能获取{@link AppInfo}
   */
  @NonNull
  AppInfo getInfo();

  @Nullable
  Map<String, String> getHeaders();

  @Nullable
  Map<String, String> getExtras();
}

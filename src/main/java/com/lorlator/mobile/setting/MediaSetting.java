/*
 * Read-only source of host-supplied media settings: AB flag values, plus typed lookups by key that
 * fall back to the caller's default.
 */
package com.lorlator.mobile.setting;

import androidx.annotation.NonNull;

public interface MediaSetting {
    long getRoomAbFlags();

    @NonNull
    String getSdkAbFlags();

    int getIntValue(@NonNull String key, int defaultValue);

    String getStringValue(@NonNull String key, @NonNull String defaultValue);

    boolean getBoolValue(@NonNull String key, boolean defaultValue);
}

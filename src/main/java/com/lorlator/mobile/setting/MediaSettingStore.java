/*
 * Process-wide holder of the MediaSetting in use. Until init is called, get returns an
 * EmptySetting that answers every lookup with zero, an empty string or the caller's default. After
 * init, get returns the host's implementation.
 */
package com.lorlator.mobile.setting;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public class MediaSettingStore {
    @NonNull
    private static MediaSetting sInstance = new EmptySetting();

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public static MediaSetting get() {
        return sInstance;
    }

    /**
     * Throws IllegalArgumentException on null so sInstance is never null. A later init replaces an
     * earlier one.
     */
    public static void init(@NonNull MediaSetting impl) {
        if (impl == null) {
            throw new IllegalArgumentException("impl can not be null !!!!");
        }
        sInstance = impl;
    }

    public static class EmptySetting implements MediaSetting {

        /**
         * Private, so only the store's own field initializer creates it.
         */
        private EmptySetting() {

        }

        @Override
        public long getRoomAbFlags() {
            return 0;
        }

        @NonNull
        @Override
        public String getSdkAbFlags() {
            return "";
        }

        @Override
        public int getIntValue(@NonNull String key, int defaultValue) {
            return defaultValue;
        }

        @Override
        public String getStringValue(@NonNull String key, @NonNull String defaultValue) {
            return defaultValue;
        }

        @Override
        public boolean getBoolValue(@NonNull String key, boolean defaultValue) {
            return defaultValue;
        }
    }
}

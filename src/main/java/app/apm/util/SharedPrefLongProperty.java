/*
 * Kotlin read-write property delegate that keeps a long in SharedPreferences under one key.
 * getValue reads the stored long or the default. setValue unboxes the value and goes through
 * storeValue, which writes with apply, so the disk write is asynchronous while the in-memory value
 * updates at once.
 */
package app.apm.util;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class SharedPrefLongProperty implements ReadWriteProperty<Object, Long> {
    /** 共享首选项 */
    @NonNull
    public final SharedPreferences preferences;
    /** 键 */
    @NonNull
    public final String key;
    /** 默认值 */
    public final long defaultValue;

    /**
     * 共享首选项长属性
     *
     * @param sharedPrefs 共享首选项
     * @param key         键
     * @param defaultVal  默认值
     * @param defaultMask 位掩码，含 4 时默认值取 0
     */
    public SharedPrefLongProperty(
            SharedPreferences sharedPrefs,
            String key, long defaultVal, int defaultMask) {
        Intrinsics.checkParameterIsNotNull(sharedPrefs, "sharedPreferences");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Example: defaultVal 100 with mask 0 keeps 100; mask 4 or 5 has bit 4 set and gives 0.
        long initialDefault = (defaultMask & 4) != 0 ? 0L : defaultVal;
        this.preferences = sharedPrefs;
        this.key = key;
        this.defaultValue = initialDefault;
    }

    /**
     * 保存值
     *
     * @param thisRef  该参考
     * @param property 属性
     * @param value    要保存的值
     */
    public void storeValue(@NonNull Object thisRef,
                            @NonNull KProperty<?> property, long value) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        preferences.edit().putLong(this.key, value).apply();
    }


    @NonNull
    @Override
    public Long getValue(@NonNull Object thisRef,
                        @NonNull KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        // The default is returned but not stored when the key is missing.
        return preferences.getLong(this.key, defaultValue);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Long value) {
        // A null Long fails when unboxed, before anything is written.
        storeValue(thisRef, property, value.longValue());
    }
}

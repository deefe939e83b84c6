/*
 * The override list is fixed at construction, and the two flag getters bypass it entirely, reading
 * only the delegate.
 */
package sg.bigo.hello.config;

import kotlin.collections.CollectionsKt;

import com.lorlator.mobile.setting.MediaSetting;

import java.util.List;

import app.roomab.config.RoomAbConfigSource;
import app.roomab.config.RoomAbSettings;
import app.roomab.config.RoomAbSource;
import app.roomab.config.RoomDevAbSource;

/**
 * Media settings backed by a delegate; a value returned by one of the interrupters
 * takes precedence over the delegate's value.
 */
public final class MediaSettingImpl implements MediaSetting {
    private final RoomAbSettings delegate;

    private final List<RoomAbSource> interrupters;

    public MediaSettingImpl(RoomAbSettings delegate) {
        this.delegate = delegate;
        // Order matters: the dev source is asked first, so its value wins over the config source's
        // for the same key.
        this.interrupters = CollectionsKt.listOf(new RoomAbSource[]{RoomDevAbSource.INSTANCE, RoomAbConfigSource.INSTANCE});
    }

    @Override
    public boolean getBoolValue(String key, boolean defaultValue) {
        // Example: if the dev source returns null for a key and the config source returns false,
        // the result is false and defaultValue is never used. defaultValue reaches the delegate
        // only when both sources return null.
        for (RoomAbSource interrupter : this.interrupters) {
            Boolean res = interrupter.getBoolean(key);
            if (res != null) {
                return res;
            }
        }
        return delegate.getBoolValue(key, defaultValue);
    }

    public final RoomAbSettings getDelegate() {
        return this.delegate;
    }

    @Override
    public int getIntValue(String key, int defaultValue) {
        for (RoomAbSource interrupter : this.interrupters) {
            Integer res = interrupter.getInteger(key);
            if (res != null) {
                return res;
            }
        }
        return delegate.getIntValue(key, defaultValue);
    }

    /**
     * No override source is consulted here or in getSdkAbFlags.
     */
    @Override
    public long getRoomAbFlags() {
        return this.delegate.getRoomAbFlags();
    }

    @Override
    public String getSdkAbFlags() {
        return delegate.getSdkAbFlags();
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        for (RoomAbSource interrupter : this.interrupters) {
            String res = interrupter.getString(key);
            if (res != null) {
                return res;
            }
        }
        return this.delegate.getStringValue(key, defaultValue);
    }
}

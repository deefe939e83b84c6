/*
 * Identifies a blurred result in the image cache by pairing the source Uri with the blur settings,
 * so one image blurred two different ways gets two entries while identical requests share one.
 * Equality and hash both combine the Uri and the setting, so the two stay consistent.
 */
package com.facebook.drawee.view.bigo.blur;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.util.HashCodeUtil;

public class BigoBlurCacheKey implements CacheKey {

    @NonNull
    public final BigoBlurSetting setting;

    @NonNull
    public final Uri uri;

    public BigoBlurCacheKey(@NonNull Uri uri, @NonNull BigoBlurSetting setting) {
        this.setting = setting;
        this.uri = uri;
    }

    @Override
    public String getUriString() {
        return uri.toString();
    }

    @Override
    public boolean containsUri(Uri uri) {
        // Substring match on the Uri strings: a key built from "abcd" reports that it contains
        // "bc".
        return getUriString().contains(uri.toString());
    }

    @Override
    public boolean isResourceIdForDebugging() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!BigoBlurCacheKey.class.isInstance(o)) {
            return false;
        }

        BigoBlurCacheKey other = (BigoBlurCacheKey) o;
        // Relies on BigoBlurSetting.equals, which ignores only the strategy.
        return other.uri.equals(this.uri) && other.setting.equals(this.setting);
    }

    @Override
    public int hashCode() {
        return HashCodeUtil.hashCode(uri, setting);
    }

    @Override
    public String toString() {
        return uri.toString() + setting.toString();
    }
}

/*
 * Defines a three-string record serialized by Gson under the short keys a, b and c, and builds a
 * file path named online_gifts_v2 inside the app's files directory, taken from the context held by
 * AppState.
 */
package app.core.main.gift.cache;

import java.io.File;

import app.util.CommonUtils;

import com.google.gson.annotations.SerializedName;

import app.core.AppState;

public class OnlineGiftCache {

    public static class CacheItem {
        @SerializedName("a")
        public String first;
        @SerializedName("b")
        public String second;
        @SerializedName("c")
        public String third;

        public CacheItem(String first, String second, String third) {
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    /**
     * The path is rebuilt on every call from the current context, joining the directory and name
     * with the platform separator.
     */
    public final String getCachePath() {
        StringBuilder sb = new StringBuilder();
        sb.append(AppState.getContext().getFilesDir());
        return CommonUtils.appendTwoStr(sb, File.separator, "online_gifts_v2");
    }
}

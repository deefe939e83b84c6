/*
 * Static state for the deep link being handled. currentUri backs query lookups, and currentConfig
 * holds ads link settings that the dispatcher and router read and update; clearState resets both
 * together. AdsDeepLinkConfig is a mutable value class whose constructor takes a bitmask choosing
 * which parameters use defaults.
 */
package deeplink;

import android.net.Uri;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class DeepLinkUtils {

    /**
     * getQueryParam reads from this; while it is null every lookup returns an empty result.
     */
    public static Uri currentUri;
    public static AdsDeepLinkConfig currentConfig;

    /**
     * Never returns null: a missing URI and a missing parameter both yield the empty string, so
     * callers cannot tell them apart from a parameter present but empty.
     */
    public static final String getQueryParam(String key) {
        Uri uri = currentUri;
        String queryParameter;
        if (uri != null) {
            queryParameter = uri.getQueryParameter(key);
        } else {
            queryParameter = null;
        }
        return queryParameter == null ? "" : queryParameter;
    }

    /**
     * After this, the dispatcher's chat-room flag and handleFailure's ads updates are skipped,
     * since both require a non-null config.
     */
    public static final void clearState() {
        currentConfig = null;
        currentUri = null;
    }

    @Metadata
    public static final class AdsDeepLinkConfig {

        public String adsChannel;
        public String btnName;
        public String backUrl;
        /**
         * Defaults to true through mask bit 8; handleFailure sets it to false.
         */
        public boolean success;
        /**
         * Defaults to false through mask bit 0x10; the dispatcher sets it to true once the room
         * registry is selected.
         */
        public boolean isToChatroom;
        public Integer bindActivity;

        // mask holds the bits of the parameters left at their default values
        public AdsDeepLinkConfig(String adsChannel, String btnName, String backUrl, boolean success,
                boolean isToChatroom, Integer bindActivity, int mask) {
            // The three strings are checked for null regardless of the mask.
            CommonUtils.checkNotNullParams(adsChannel, "adsChannel", btnName, "btnName", backUrl, "backUrl");
            // Example: mask 0x18 forces success true and isToChatroom false whatever was passed,
            // while mask 0 keeps every argument.
            boolean successValue = (mask & 8) != 0 ? true : success;
            boolean toChatroomValue = (mask & 0x10) != 0 ? false : isToChatroom;
            this.adsChannel = adsChannel;
            this.btnName = btnName;
            this.backUrl = backUrl;
            this.success = successValue;
            this.isToChatroom = toChatroomValue;
            // Bit 0x20 set means bindActivity takes its default of null.
            this.bindActivity = (mask & 0x20) != 0 ? null : bindActivity;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AdsDeepLinkConfig)) {
                return false;
            }
            AdsDeepLinkConfig config = (AdsDeepLinkConfig) other;
            if (!Intrinsics.areEqual(adsChannel, config.adsChannel)) {
                return false;
            }
            if (!Intrinsics.areEqual(btnName, config.btnName)) {
                return false;
            }
            if (!Intrinsics.areEqual(backUrl, config.backUrl)) {
                return false;
            }
            if (success != config.success) {
                return false;
            }
            if (isToChatroom != config.isToChatroom) {
                return false;
            }
            if (!Intrinsics.areEqual(bindActivity, config.bindActivity)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each field is added and then multiplied by 31, booleans counting as 1 or 0, and a
            // null bindActivity adds 0. Because success and isToChatroom are public and mutable,
            // the hash changes when they are updated.
            int result = adsChannel.hashCode() * 31;
            result = CommonUtils.addHash(btnName, result, 31);
            result = CommonUtils.addHash(backUrl, result, 31);
            result = (result + (success ? 1 : 0)) * 31;
            result = (result + (isToChatroom ? 1 : 0)) * 31;
            Integer bindActivity = this.bindActivity;
            return result + (bindActivity == null ? 0 : bindActivity.hashCode());
        }

        @Override
        public String toString() {
            return "AdsDeepLinkConfig(" +
                    "adsChannel=" + adsChannel + ", " +
                    "btnName=" + btnName + ", " +
                    "backUrl=" + backUrl + ", " +
                    "success=" + success + ", " +
                    "isToChatroom=" + isToChatroom + ", "
                    + "bindActivity=" + bindActivity + ")";
        }
    }
}

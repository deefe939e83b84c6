/*
 * load reads a record from shared preferences, needsUpload decides whether a token must be sent
 * again, and save writes the record back after an upload. clearAll empties every type in
 * TOKEN_TYPES and resets the uploaded type and region. A record with an empty token counts as
 * stale for any non-empty token, which is how clearing forces re-uploads.
 */
package app.push.token;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import app.AppUtils;
import app.push.PushConstants;
import app.push.util.PushHelper;
import app.net.info.NetworkUtils2;
import app.util.CommonUtils;

/**
 * Last successful token upload for one token type, persisted under type-suffixed keys in
 * lanvimex_push.
 */
public class TokenUploadRecord {

    public int uploadedUid;
    public String token;
    /**
     * App version code at save time; a different version code forces a new upload.
     */
    public int clientVersion;
    public long uploadTime;
    public String region = "";
    public final int tokenType;

    public TokenUploadRecord(int tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Writes an empty record with uid 0 for each type; save still stamps the current time and
     * version code.
     */
    public static void clearAll() {
        for (int type : PushConstants.TOKEN_TYPES) {
            new TokenUploadRecord(type).save(0, "", "");
        }
        PushHelper.saveUploadedType(-1);
        PushHelper.saveUploadedTokenRegion("");
    }
    
    public static TokenUploadRecord load(int tokenType) {
        TokenUploadRecord record = new TokenUploadRecord(tokenType);
        SharedPreferences pre = AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0);
        int uploadedUid = pre.getInt(CommonUtils.concatStrInt("uploaded_uid_type_", tokenType), 0);
        String uploadedToken = pre.getString(CommonUtils.concatStrInt("uploaded_token_type_", tokenType), "");
        long uploadedTime = pre.getLong(CommonUtils.concatStrInt("uploaded_time_type_", tokenType), 0L);
        String uploadedRegion = pre.getString(CommonUtils.concatStrInt("uploaded_token_region_type_", tokenType), "");
        int uploadedVersion = pre.getInt(CommonUtils.concatStrInt("uploaded_client_ver_type_", tokenType), 0);
        record.token = uploadedToken;
        record.uploadedUid = uploadedUid;
        record.uploadTime = uploadedTime;
        record.clientVersion = uploadedVersion;
        // A null region becomes empty so needsUpload can call equals on it.
        record.region = uploadedRegion != null ? uploadedRegion : "";
        return record;
    }

    /**
     * Returns true when the token should be sent again; a null or empty candidate returns false.
     * Example: same uid, token, type, region and version but saved 13 hours ago gives true from
     * the 12-hour check alone.
     */
    public boolean needsUpload(int uid, String token, int type, String region) {
        if (TextUtils.isEmpty(token)) {
            return false;
        }
        if (TextUtils.isEmpty(this.token)) {
            return true;
        }
        // The time difference is absolute, so a clock set back more than 12 hours also forces an
        // upload; a null region argument counts as empty.
        return uploadedUid != uid || !this.token.equals(token) || tokenType != type
                || /*TTL超时，重传*/Math.abs(System.currentTimeMillis() - uploadTime) >= TimeUnit.HOURS.toMillis(12L) ||
                clientVersion != NetworkUtils2.getVersionCode(PushHelper.context) ||
                !this.region.equals(region == null ? "" : region);
    }

    /**
     * Updates the fields and persists them with apply, which changes the in-memory preferences at
     * once and writes to disk later.
     */
    public void save(int uid, String token, String region) {
        uploadedUid = uid;
        this.token = token;
        this.region = region == null ? "" : region;
        clientVersion = NetworkUtils2.getVersionCode(PushHelper.context);
        uploadTime = System.currentTimeMillis();
        int tokenType = this.tokenType;
        AppUtils.getSharedPreferences(PushHelper.context, "lanvimex_push", 0).edit().putInt(CommonUtils.concatStrInt("uploaded_client_ver_type_", tokenType), clientVersion)
                .putString(CommonUtils.concatStrInt("uploaded_token_type_", tokenType), this.token)
                .putLong(CommonUtils.concatStrInt("uploaded_time_type_", tokenType), uploadTime)
                .putInt(CommonUtils.concatStrInt("uploaded_uid_type_", tokenType), uploadedUid)
                .putString(CommonUtils.concatStrInt("uploaded_token_region_type_", tokenType), this.region).apply();
    }

}

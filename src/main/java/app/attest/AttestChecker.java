/*
 * Gathers device attestation state and turns it into JSON. attest() asks Play services, when
 * present, whether Verify Apps is enabled. It blocks up to 30 seconds on a latch that
 * AttestListener releases. It then loads any stored JWS from the event_collector preferences and
 * decodes its payload into result. toJson() reports the availability flag, the Verify Apps flag
 * and that result. It adds the raw JWS only once a week has passed since the stored submit
 * timestamp, so it reflects whatever the last attest() call left in the public fields.
 */
package app.attest;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import sdk.bio.SolriLinManager;
import app.store.EventStore;
import app.crash.core.MiscUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AttestChecker {
    public static final String TAG = "b";
    /**
     * Set to true only by attest(), when Play services reports SUCCESS; otherwise it stays false.
     */
    public boolean available = false;
    /**
     * Written by AttestListener, and only when the Verify Apps query succeeds and reports the
     * feature on.
     */
    public boolean verifyEnabled = false;
    public String jws;
    /**
     * Decoded JWS payload, null when the stored token is not three dot-separated parts, or the
     * exception message when decoding throws.
     */
    public String result;

    public JSONObject toJson() throws JSONException {
        JSONObject checkerJson = new JSONObject();
        checkerJson.put("available", available);
        checkerJson.put("verify", verifyEnabled);
        if (!TextUtils.isEmpty(jws)) {
            long last = EventStore.getDefault().prefs.getLong("last_submit_jws_timestamp", 0);
            long now = System.currentTimeMillis();
            // 7 days
            if ((now - last) > 0 && (now - last) >= 604800000L) {
                checkerJson.put("jwsResult", jws);
                MiscUtils.logError(TAG, "jws time is up.");
            } else {
                MiscUtils.logError(TAG, "jws time is not up.");
            }
        }
        // JSONObject.put with a null value removes the key, so "result" is absent when decoding
        // yielded nothing.
        checkerJson.put("result", result);
        return checkerJson;
    }


    /**
     * Decodes the payload part of a JWS string.
     */
    @Nullable
    public final String decodePayload(String jwsStr) {
        if (TextUtils.isEmpty(jwsStr)) {
            return null;
        }
        // split drops trailing empty strings, so a token such as "a.b." yields two parts and this
        // returns null.
        String[] secParts = jwsStr.split("\\.");
        if (secParts.length == 3) {
            // The middle segment is the payload; malformed Base64 throws IllegalArgumentException,
            // which attest() catches into result.
            return new String(Base64.decode(secParts[1], Base64.URL_SAFE));
        }
        return null;
    }

    public void attest() {
        // The stored JWS below is read whether or not Play services is available.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(SolriLinManager.appContext) == ConnectionResult.SUCCESS) {
            available = true;
            CountDownLatch latch = new CountDownLatch(1);
            SafetyNet.getClient(SolriLinManager.appContext).isVerifyAppsEnabled()
                    .addOnCompleteListener(new AttestListener(this, latch));
            try {
                // The await result is ignored: after a timeout or interrupt the method carries on
                // with verifyEnabled as it stands, and the interrupt flag is not restored.
                latch.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException ignore) {
            }
        }
        // Both keys must exist; with only one present, jws and result keep their previous values.
        if (EventStore.getDefault().prefs.contains("jws")
                && EventStore.getDefault().prefs.contains("last_attest_timestamp")) {
            jws = EventStore.getDefault().prefs.getString("jws", "");
            try {
                result = decodePayload(jws);
            } catch (Throwable t) {
                result = t.getMessage();
            }
            boolean isAttestTimeUp = true;
            long last = EventStore.getDefault().prefs.getLong("last_attest_timestamp", 0);
            long now = System.currentTimeMillis();
            // 1 day
            if ((now - last) > 0 && (now - last) <= 86400000L) {
                isAttestTimeUp = false;
            }
            if (isAttestTimeUp) {
                MiscUtils.logError(TAG, "attest time is up.");
            } else {
                MiscUtils.logError(TAG, "attest time is not up.");
                return;
            }
        }
    }
}

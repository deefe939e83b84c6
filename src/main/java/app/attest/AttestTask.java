package app.attest;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;

import app.crash.core.MiscUtils;
import app.store.EventStore;
import sdk.bio.SolriLinManager;

/**
 * Runs a SafetyNet attestation over the nonce the submit server answers with (code 1000) and keeps
 * the resulting JWS with its time in the event store ("jws", "last_attest_timestamp"), where
 * AttestChecker.attest picks it up for the next submit.
 */
public final class AttestTask implements Runnable {
    /**
     * The SafetyNet attestation API key of the app. None stands in the tree; while it is empty no
     * attestation is asked for.
     */
    public static String apiKey = "";

    public final String nonce;

    public AttestTask(String nonce) {
        this.nonce = nonce;
    }

    @Override
    public void run() {
        Context context = SolriLinManager.appContext;
        if (context == null || TextUtils.isEmpty(nonce)) {
            return;
        }
        if (TextUtils.isEmpty(apiKey)) {
            MiscUtils.logError(AttestChecker.TAG, "no attest key.");
            return;
        }
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            return;
        }
        SafetyNet.getClient(context).attest(nonce.getBytes(StandardCharsets.UTF_8), apiKey)
                .addOnCompleteListener(new OnCompleteListener<SafetyNetApi.AttestationResponse>() {
                    @Override
                    public void onComplete(@NonNull Task<SafetyNetApi.AttestationResponse> task) {
                        if (!task.isSuccessful() || task.getResult() == null) {
                            MiscUtils.logDebug(AttestChecker.TAG, "attest failed.");
                            return;
                        }
                        EventStore.getDefault().prefs.edit()
                                .putString("jws", task.getResult().getJwsResult())
                                .putLong("last_attest_timestamp", System.currentTimeMillis())
                                .apply();
                    }
                });
    }
}

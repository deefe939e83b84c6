/*
 * Completion callback for the Verify Apps query started by AttestChecker.attest(), writing the
 * answer into that checker and releasing its latch.
 */
package app.attest;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

import app.crash.core.MiscUtils;

public class AttestListener implements OnCompleteListener<SafetyNetApi.VerifyAppsUserResponse> {
    public final AttestChecker checker;
    public final CountDownLatch latch;

    public AttestListener(AttestChecker checker, CountDownLatch latch) {
        this.checker = checker;
        this.latch = latch;
    }

    @Override
    public void onComplete(Task<SafetyNetApi.VerifyAppsUserResponse> task) {
        if (task.isSuccessful()) {
            SafetyNetApi.VerifyAppsUserResponse result = task.getResult();
            // Only a successful task that reports Verify Apps on sets the flag; a failed task or
            // an "off" answer leaves it unchanged.
            if (result.isVerifyAppsEnabled()) {
                checker.verifyEnabled = true;
                String tag = AttestChecker.TAG;
            } else {
                String tag = AttestChecker.TAG;
            }
        } else {
            MiscUtils.logDebug(AttestChecker.TAG, "A general error occurred.");
        }
        // Runs on every path, so the waiting attest() returns before its 30 second timeout.
        latch.countDown();
    }
}

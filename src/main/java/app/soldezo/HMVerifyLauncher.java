/*
 * Starts a verification through one DXVerifier kept in a static field. Each attempt gets a fresh
 * random UUID, which is handed to the verifier and returned to the caller. startVerify$default
 * fills omitted arguments from a bit mask before delegating to startVerify.
 */
package app.soldezo;

import android.app.Activity;

import app.core.AppState;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.humanmachineverify.dingxiang.DXVerifier;

import java.util.UUID;

@Metadata
public final class HMVerifyLauncher {
    public static final HMVerifyLauncher INSTANCE = new HMVerifyLauncher();

    public static HMVerifier verifier;

    static {
        // Set once at class load. startVerify casts this field to DXVerifier, so assigning any
        // other HMVerifier would throw ClassCastException there.
        verifier = new DXVerifier();
    }

    /**
     * userId is checked before the UUID is made, so a null userId throws before anything starts.
     * The returned UUID is the same one passed to the verifier.
     */
    public static final String startVerify(int type, int maxRetry, Activity activity, String userId, VerifyCallback verifyCallback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        ((DXVerifier) verifier).startVerify(uuid, type, maxRetry, activity, userId, 0, verifyCallback);
        return uuid;
    }

    /**
     * Each set mask bit replaces one argument: 2 gives three retries, 4 the app's top activity, 8
     * an empty userId and 16 no callback. With mask 6, retry becomes 3 and the activity comes from
     * AppState, while userId and the callback pass through unchanged.
     */
    public static String startVerify$default(int type, int maxRetry, Activity activity, String userId, VerifyCallback verifyCallback, int mask) {
        int retry = (mask & 2) != 0 ? 3 : maxRetry;
        Activity topActivity = (mask & 4) != 0 ? AppState.getTopActivity() : activity;
        String user = (mask & 8) != 0 ? "" : userId;
        if ((mask & 16) != 0) {
            verifyCallback = null;
        }
        return startVerify(type, retry, topActivity, user, verifyCallback);
    }
}

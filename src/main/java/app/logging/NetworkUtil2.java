package app.logging;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import app.ipc.client.ProtoSourceHelper;
import app.logupload.LogSender;
import app.upload.http.UploadConfig;
import sg.bigo.sdk.exchangekey.SignUtil;
import sg.bigo.sdk.stat.util.MD5Utils;

/**
 * Helpers of the log upload set-up: whether the new uploader is on, and the body of the web
 * upload-token request (unsafeWebMagicGetUploadAuth).
 */
public final class NetworkUtil2 {
    private static final String TAG = "uploadfile";
    /** The bucket of the log uploads, as the tunnel token request names it. */
    private static final String BUCKET = "php-upload";

    private NetworkUtil2() {
    }

    /** The new log uploader is on when the launch config says so (LogSender.useNewUploader). */
    public static boolean isUploadEnabled() {
        return LogSender.useNewUploader;
    }

    /**
     * The fields of the upload-auth request under their proto names: seq_id, bucket, timestamp
     * (seconds) and sign, the hex of the native upload signature over seq_id + bucket + timestamp.
     * When the native signer cannot run the sign is left out and the server refuses the request.
     */
    public static Map<String, String> buildUploadParams() {
        String seqId = String.valueOf(ProtoSourceHelper.getInstance().getNextSeqId() & 0xFFFFFFFFL);
        String bucket = TextUtils.isEmpty(UploadConfig.bucket) ? BUCKET : UploadConfig.bucket;
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        HashMap<String, String> params = new HashMap<>();
        params.put("seq_id", seqId);
        params.put("bucket", bucket);
        params.put("timestamp", timestamp);
        try {
            byte[] sign = SignUtil.signForUpload((seqId + bucket + timestamp).getBytes(StandardCharsets.UTF_8));
            if (sign != null) {
                params.put("sign", MD5Utils.bytesToHexString(sign));
            }
        } catch (Throwable t) {
            Logger.error(TAG, "sign upload params fail", t);
        }
        return params;
    }
}

/*
 * Persists a device identity record, made of a device id, a creation time and a short list of
 * device-fingerprint JSON strings, as an AES-encrypted Java-serialized blob in an SDK file. The
 * constructor calls load, which prefers the v2 file, falls back to the v1 file, and decrypts with
 * the key matching whichever file was read. It then deserializes a DFData and copies its fields
 * into this instance, recording any failure in an ErrorInfo rather than throwing. reset replaces
 * the fields in memory only, and save serializes this object, encrypts it with the v2 key, writes
 * the v2 file and removes the v1 file.
 */
package sg.bigo.sdk.network.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.util.CommonUtils;
import app.log.Log2;
import app.logging.Logger;
import app.push.util.DFInfo;
import app.push.util.DeviceIdReportTask;
import app.push.util.DeviceIdSyncTask;
import app.push.util.PushHelper;
import app.core3.StatusSource;
import app.support.NetworkUtil2;
import app.net.info.NetworkUtils2;

/**
 * Only the non-transient fields configVersion, ctime, devId and dfs go into the blob; the
 * deserialized copy serves only as a field source for copy.
 */
public class DFData implements Serializable {
    /**
     * Must stay at 1 for existing blobs to deserialize; a mismatch makes readObject throw, which
     * load records as load_failed.
     */
    private static final long serialVersionUID = 1;
    private static final String TAG = "DFData";
    private static final int CONFIG_VERSION = 0;
    private static final String FILE_NAME = "df.dat";
    private static final byte[] IV_BYTES = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // Placeholder; the real 16-byte AES key material goes here.
    private static final byte[] KEY_BYTES = new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    private int configVersion = 0;
    /**
     * Zero means no record was loaded, which DeviceId checks; reset never leaves it at zero.
     */
    public long ctime;
    public String devId;
    /**
     * Newest fingerprint first; may be null after loading a record without a list.
     */
    public LinkedList<String> dfs;
    private transient Context mContext;
    /**
     * Filled by load: exceptions accumulate within one load, while type and code hold the last
     * failing step.
     */
    private final transient ErrorInfo mErrorMsg = new ErrorInfo();
    private static final String FILE_V2_NAME = "dfv2.dat";

    /**
     * load runs synchronously here; when it recovers a device id, a DeviceIdSyncTask is posted to
     * the handler from getOtherHandler instead of running on the caller's thread.
     */
    public DFData(Context context) {
        mContext = context;
        load();
        final String newDevId = devId;
        if (!TextUtils.isEmpty(newDevId)) {
            solrilin.AppUtils.getOtherHandler().post(new DeviceIdSyncTask(context, newDevId));
        }
    }

    /**
     * The dfs list reference is shared with src, not duplicated.
     */
    private void copy(DFData src) {
        configVersion = src.configVersion;
        ctime = src.ctime;
        devId = src.devId;
        dfs = src.dfs;
    }

    /**
     * Decrypts with AES/CBC/PKCS5Padding and the fixed IV. If AES is unavailable, it logs and
     * returns the input unchanged. Any other failure, such as a wrong key, bad padding or a length
     * that is not a multiple of 16, is logged with the input bytes and rethrown wrapped as
     * "decrypt error".
     */
    public static byte[] decryptWithoutCatch(byte[] input, byte[] keyBytes) throws Exception {

        final SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        final IvParameterSpec iv = new IvParameterSpec(IV_BYTES);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] ret = cipher.doFinal(input);
            return ret;
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, "sdk cipher.decrypt new key failed:"
                + ",input len:" + input.length
                + ",input data:" + Arrays.toString(input), e);
            return input;
        } catch (Exception e) {
            Logger.error(TAG, "sdk cipher.decrypt new key failed:"
                + ",input len:" + input.length
                + ",input data:" + Arrays.toString(input), e);
            throw new Exception("decrypt error", e);
        }
    }

    /**
     * Returns null on any failure except a missing algorithm, where the input comes back
     * unchanged.
     */
    @Deprecated
    public static byte[] decrypt(byte[] input, byte[] keyBytes) {
        try {
            return decryptWithoutCatch(input, keyBytes);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Only updates the version number and migrates no fields; equal versions leave everything
     * untouched.
     */
    private void doUpgrade(int oldVer, int newVer) {
        if (oldVer == newVer) return;
        configVersion = newVer;
    }

    /**
     * Uses the same cipher and IV as decryptWithoutCatch, so a blob round-trips under the same
     * key. Returns orig unencrypted when AES is unavailable and null on other crypto failures;
     * save treats null as failure and writes nothing.
     */
    @SuppressLint({"TrulyRandom"})
    public static byte[] encrypt(byte[] orig, byte[] keyBytes) {

        final SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        final IvParameterSpec iv = new IvParameterSpec(IV_BYTES);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            return cipher.doFinal(orig);
        } catch (NoSuchAlgorithmException e) {
            Logger.error(TAG, "sdk cipher.encrypt failed, no such algorithm", e);
            return orig;
        } catch (NoSuchPaddingException e) {
            Logger.error(TAG, "sdk cipher.encrypt failed", e);
        } catch (InvalidKeyException e) {
            Logger.error(TAG, "sdk cipher.encrypt failed", e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger.error(TAG, "sdk cipher.encrypt failed", e);
        } catch (IllegalBlockSizeException e) {
            Logger.error(TAG, "sdk cipher.encrypt failed", e);
        } catch (BadPaddingException e) {
            Logger.error(TAG, "sdk cipher.encrypt failed", e);
        }

        return null;
    }

    /**
     * Key for reading the v1 file only, built through compose from KEY_BYTES and the decimal seed
     * string.
     */
    private static byte[] genKeyBytes(Context context) {
        long seed = NetworkUtil2.getSeedValue(context);
        byte[] cipher = KEY_BYTES;
        byte[] key = String.valueOf(seed).getBytes();
        return compose(cipher, key);
    }

    /**
     * Key used both to read dfv2.dat and to write every save.
     */
    private static byte[] genKeyBytesV2(Context context) {
        byte[] cipher = KEY_BYTES;
        byte[] key = context.getPackageName().getBytes();
        return compose(cipher, key);
    }

    // XORs each byte of the base key with its index; the second array is only read for its length.
    private static byte[] compose(byte[] base, byte[] extra) {
        // The result has the same length as base, so a 16-byte base yields an AES-128 key; for
        // example, a base byte 0x0A at index 3 becomes 0x09.
        byte[] ret = new byte[base.length];
        for (int i = 0; i < base.length; i++) {
            byte aByte = base[i];
            int len = extra.length;
            ret[i] = (byte) (aByte ^ (byte) i);
        }
        return ret;
    }

    /**
     * ctime as a decimal string; reset puts it into DFInfo.externalMsg and save stores it through
     * saveExtraMsg, so both carry the same creation time.
     */
    private String getExtraMsg() {
        return String.valueOf(ctime);
    }

    private synchronized void load() {
        // Clears the error record so it reflects this load alone.
        mErrorMsg.type = "";
        mErrorMsg.exceptions.clear();
        mErrorMsg.code = "";
        ObjectInputStream input = null;
        try {
            byte[] encrypted = null;
            byte[] keyBytes;
            File file = PushHelper.getSdkFile(mContext, FILE_V2_NAME);
            try {
                encrypted = NetworkUtils2.readFile(file);
            } catch (Exception e) {
                Log2.warnException("DeviceId", "DFData read v2 file failed.", e);
                mErrorMsg.exceptions.add(e);
                mErrorMsg.type = "read_v2";
                mErrorMsg.code = "read_v2_failed";
            }
            // The v2 file takes precedence; v1 is read only when reading v2 returned null or
            // threw.
            if (encrypted != null) {
                keyBytes = genKeyBytesV2(mContext);
            } else {
                file = PushHelper.getSdkFile(mContext, FILE_NAME);
                try {
                    encrypted = NetworkUtils2.readFile(file);
                } catch (Exception e) {
                    Log2.warnException("DeviceId", "DFData read v1 file failed.", e);
                    mErrorMsg.exceptions.add(e);
                    mErrorMsg.type = "read_v1";
                    mErrorMsg.code = "read_v1_failed";
                }
                // With neither file readable, fields keep their defaults (ctime 0), though read
                // exceptions may already be recorded.
                if (encrypted == null) {
                    Log2.debug("DeviceId", "DFData load empty file.");
                    return;
                }
                keyBytes = genKeyBytes(mContext);
            }
            byte[] decrypted = null;
            try {
                decrypted = decryptWithoutCatch(encrypted, keyBytes);
            } catch (Exception ez) {
                mErrorMsg.exceptions.add(ez);
                mErrorMsg.type = "decrypt";
                mErrorMsg.code = "decrypt_failed";
            }
            // The file that failed to decrypt (v2 or v1) is deleted so later loads skip it, and
            // fields stay at their defaults.
            if (decrypted == null) {
                Log2.warn("DeviceId", "DFData decrypt failed length=" + encrypted.length);
                file.delete();
                return;
            }
            ByteArrayInputStream bais = new ByteArrayInputStream(decrypted);
            input = new ObjectInputStream(bais);
            // A blob holding another class throws ClassCastException here, which the outer catch
            // records as load_failed.
            DFData data = (DFData) input.readObject();
            if (data != null) {
                copy(data);
                // Runs after copy so the loaded version is compared before being overwritten.
                doUpgrade(data.configVersion, CONFIG_VERSION);
            }
            Logger.info("DeviceId", "DFData load df.dat=" + toString());
        } catch (Exception e) {
            Log2.error("DeviceId", "DFData load failed", e);
            mErrorMsg.exceptions.add(e);
            mErrorMsg.type = "load";
            mErrorMsg.code = "load_failed";
        } finally {
            // input is still null when the failure happened before the stream was created.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    Log2.error("DeviceId", "DFData close DFData input stream failed", e);
                }
            }
        }
    }

    /**
     * Returns the live record, so a caller clearing it, as DeviceId does, changes this instance's
     * state.
     */
    @NonNull
    public ErrorInfo getErrorMessage() {
        return mErrorMsg;
    }

    /**
     * Changes memory only; the caller must call save for the new record to persist.
     */
    public synchronized void reset(String newDevId, DFInfo deviceInfo, String resetMsg) {
        Log2.debug("DeviceId", "DFData reset devId=" + newDevId);
        configVersion = CONFIG_VERSION;
        ctime = System.currentTimeMillis();
        // Zero is reserved for "nothing stored", so a zero clock becomes 1.
        if (ctime == 0) {
            ctime = 1;
        }
        devId = newDevId;
        dfs = new LinkedList<>();
        // The new list holds at most one entry: the current fingerprint, tagged with the new
        // ctime.
        if (deviceInfo != null) {
            deviceInfo.externalMsg = getExtraMsg();
            final String df = deviceInfo.toJson();
            dfs.addFirst(df);
        }

        // A null or empty resetMsg posts no report.
        if (!TextUtils.isEmpty(resetMsg)) {
            solrilin.AppUtils.getOtherHandler().post(new DeviceIdReportTask(mContext, devId, resetMsg));
        }
    }

    /**
     * The application context must implement StatusSource, since the cast is outside the try. When
     * isActive is false, the record is not written at all.
     */
    public synchronized void save(Context context) {
        if (!((StatusSource) context.getApplicationContext()).isActive()) {
            Log2.warn("DeviceId", "DFData save must be called from service process");
        } else {
            Log2.debug("DeviceId", "DFData save devId=" + devId);
            ObjectOutputStream out = null;
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                out = new ObjectOutputStream(bos);
                // Writes only the non-transient fields of this instance.
                out.writeObject(this);
                out.flush();
                byte[] clear = bos.toByteArray();
                byte[] newBuffer = encrypt(clear, genKeyBytesV2(mContext));
                if (newBuffer != null) {
                    // The v2 file is written before v1 is deleted, so an exception from writeFile
                    // leaves the old v1 file in place.
                    NetworkUtils2.writeFile(PushHelper.getSdkFile(mContext, FILE_V2_NAME), newBuffer);
                    File oldFile = PushHelper.getSdkFile(mContext, FILE_NAME);
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                    NetworkUtil2.saveExtraMsg(mContext, getExtraMsg());
                } else if (clear != null) {
                    Log2.warn("DeviceId", "DFData network data encrypt failed length=" + clear.length);
                } else {
                    Log2.warn("DeviceId", "DFData network data encrypt failed data is null!");
                }
            } catch (Exception e) {
                Log2.error("DeviceId", "DFData save failed", e);
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        Log2.error("DFData", "DFData close DFData output stream failed", e);
                    }
                }
            }
        }
    }

    /**
     * Includes every fingerprint string, each on its own line inside brackets.
     */
    @Override
    public String toString() {
        final StringBuilder sb = CommonUtils.newBuilderStr("[DFData configVer:");
        sb.append(configVersion);
        sb.append(",ctime=");
        sb.append(ctime);
        sb.append(",devId=");
        sb.append(devId);
        sb.append(",dfs.size=");
        sb.append(dfs == null ? 0 : dfs.size());
        if (dfs != null) {
            sb.append(",dfs={");
            for (String df : dfs) {
                CommonUtils.appendThreeStrings(sb, "\n[", df, "]");
            }
            sb.append("}");
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Collects load failures; DeviceId reads code and type to build report messages.
     */
    public static class ErrorInfo {
        public final List<Exception> exceptions = new ArrayList<>();
        public String type;
        public String code;

        /**
         * For each exception, appends its message (when non-empty) and then its full stack trace,
         * separating entries with newlines; returns an empty string when there are none.
         */
        public String formatErrors() {
            StringBuffer sb = new StringBuffer();
            for (Exception ex : exceptions) {
                if (sb.length() > 0) sb.append("\n");
                String msg = ex.getMessage();
                StringWriter trace = new StringWriter();
                ex.printStackTrace(new PrintWriter(trace));
                if (!TextUtils.isEmpty(msg)) {
                    sb.append(msg);
                    sb.append("\n");
                }
                sb.append(trace.toString());
            }

            return sb.toString();
        }

        /**
         * Based only on the exception list, not on type or code.
         */
        public boolean hasErrors() {
            return !exceptions.isEmpty();
        }
    }
}

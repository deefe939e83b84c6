/*
 * Holds the state shared by the SNS logins and persists their sessions. Subclasses fill userId,
 * accessToken and expiresAt, and saveSession writes them as one JSON object to an app-private
 * per-type file, which QqLogin.login reads back. Reads and writes of that file are coordinated
 * through the per-path read/write lock from SnsUtils.
 */
package sns.login;

import android.app.Activity;
import android.content.Context;

import com.yy.huanju.login.thirdparty.SNSType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;

public abstract class SnsLoginBase {
    public String userId;
    public String accessToken;
    public String expiresAt;
    public SnsLoginCallback loginListener;
    public Context context;
    public String appId;
    public String appKey;
    public String scope;

    public SnsLoginBase() {
        new ConcurrentHashMap<>();
    }

    /**
     * Files live in the app-private "SNS" directory and are named by getTypeName; for example,
     * SNSQQ maps to SNS/qq.
     */
    public static File getCacheFile(Context context, SNSType type) {
        return new File(context.getDir("SNS", Context.MODE_PRIVATE), getTypeName(type));
    }

    /**
     * Each listed SNSType maps to a fixed file name; null gives an empty string, and any other
     * value throws IllegalStateException.
     */
    public static String getTypeName(SNSType type) {
        if (type == null){
            return "";
        }
        String typeName;
        switch (type) {
            case SNSQQ:
                typeName = "qq";
                break;
            case SNSSinaWeibo:
                typeName = "sina";
                break;
            case SNSONELOGIN:
                typeName = "onelogin";
                break;
            case SNSWEIXIN:
                typeName = "wx";
                break;
            case SNSRENREN:
                typeName = "renren";
                break;
            default:
                throw new IllegalStateException("Unknown SNSType:" + type);
        }
        return typeName;
    }

    /**
     * JSONObject.put with a null value removes the key, so a null field is left out of the file
     * and the loader keeps its current value for it.
     */
    public void saveSession(Context ctx, SNSType type) {
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", accessToken);
            json.put("expires_at", expiresAt);
            json.put("userId", userId);

        } catch (JSONException e) {
            Logger.error("login-SNSBase", e.toString());
        }
        String jsonStr = json.toString();

        if (SnsUtils.isBlank(jsonStr)) {
            return;
        }

        File fFile = getCacheFile(ctx, type);
        Lock lock = SnsUtils.getLock(fFile.getAbsolutePath()).writeLock();
        // tryLock fails while any reader or writer holds this file's lock, and in that case the
        // save is dropped instead of waiting.
        if (lock.tryLock()) {
            FileOutputStream fos = null;
            try {
                // Opening with append set to false truncates the file, so each save replaces the
                // whole file.
                fos = new FileOutputStream(fFile, false);
                fos.write(jsonStr.getBytes("utf-8"));
            } catch (Exception e) {

            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }

                lock.unlock();
            }
        }
    }

    public abstract void login(Activity activity, SnsLoginCallback loginCallback);
}

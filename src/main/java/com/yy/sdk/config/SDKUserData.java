/*
 * Keeps the SDK's per-user session and notification settings in one process-wide singleton and
 * stores it by Java-serializing the object itself, encrypting the bytes, and writing them both to
 * a file in the app's files directory and as a hex string in shared preferences. The constructor
 * loads the primary file first and falls back to the preference copy, then copies the fields of
 * the deserialized object into the singleton and pushes the notification flags to NotifyUtil. Only
 * the service process writes, deletes or reports anything; other processes only read and log. Load
 * failures send a stat event and queue a log upload on a background executor.
 */
package com.yy.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import com.yy.sdk.proto.IpInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.logupload.LogSender;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import com.yy.sdk.config2.Crypto;
import app.notification2.NotifyUtil;
import solrilin.DeviceUtils;
import app.util.CommonUtils;

import org.json.JSONObject;

import app.core.AppState;
import app.core.AppVersion2;
import app.apm.util.AppUtils2;
import app.upload.task.UploadDispatcher;
import app.logupload.LogUploader;
import app.core3.StatusSource;
import sg.bigo.sdk.stat.util.MD5Utils;
import app.net.info.NetworkUtils2;
import app.livestats.StatReporter;
import app.log.Log2;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class SDKUserData implements Serializable {
    private static final String FILE_NAME = "yyuser.dat";
    /**
     * Fixed so stored files keep deserializing; a mismatch makes readObject throw
     * InvalidClassException, an IOException, which load catches by clearing the preference backup.
     */
    private static final long serialVersionUID = 1000;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    public static volatile SDKUserData sInstance;
    public String appIdStr;
    public String appSecret;
    public int areaCode;
    public String broadcastAction;
    public int clientIp;
    public byte[] cookie;
    public boolean enable1v1MediaCall;
    public boolean enableMsgDetailed;
    public boolean enableMsgNotify;
    public boolean enableMsgRing;
    public boolean enableMsgVibrate;
    public boolean enableNightMode;
    public int[] encryptedPasswordMd5;
    public boolean isFirstActivated;
    public boolean keepBackground;
    /**
     * Transient, so it is never stored; after load, copy sets it from a deserialized object whose
     * transient fields hold defaults, making it null.
     */
    public transient List<IpInfo> linkAddrs;
    public int loginTS;
    public int mayUid;
    private transient boolean mIsServiceProcess;
    public String name;
    public String thirdUserId;
    private transient Context mContext;
    /**
     * -1 marks no app id; clear and clearForLogout restore it.
     */
    public int appId = -1;
    public transient String token;
    /**
     * Not written to storage and not touched by copy, so the singleton keeps the value read at
     * construction.
     */
    public transient boolean isVisitorServiceValid = YYGlobals.visitorServiceEnabled;
    public byte[] visitorCookie;
    public int visitorUid;
    public int uid;

    /**
     * Notification flags are pushed only after load, so NotifyUtil sees the stored values, or
     * false when nothing could be loaded.
     */
    private SDKUserData(Context context, boolean isServiceProcess) {
        mIsServiceProcess = isServiceProcess;
        mContext = context;
        load();
        initNotifySetting();
    }

    /**
     * Only the service process may delete storage; other processes leave the file in place.
     */
    private void checkDeleteFile(String fileName) {
        if (mIsServiceProcess) {
            mContext.deleteFile(fileName);
        }
    }

    /**
     * Shallow copy: cookie arrays and the list are shared with res, not duplicated. mContext,
     * mIsServiceProcess and isVisitorServiceValid are not copied, so the singleton keeps its own.
     */
    private void copy(SDKUserData res) {
        uid = res.uid;
        name = res.name;
        cookie = res.cookie;
        linkAddrs = res.linkAddrs;
        token = res.token;
        loginTS = res.loginTS;
        appId = res.appId;
        clientIp = res.clientIp;
        keepBackground = res.keepBackground;
        broadcastAction = res.broadcastAction;
        appIdStr = res.appIdStr;
        appSecret = res.appSecret;
        enableMsgNotify = res.enableMsgNotify;
        enableMsgRing = res.enableMsgRing;
        enableMsgVibrate = res.enableMsgVibrate;
        enableMsgDetailed = res.enableMsgDetailed;
        enableNightMode = res.enableNightMode;
        enable1v1MediaCall = res.enable1v1MediaCall;
        isFirstActivated = res.isFirstActivated;
        encryptedPasswordMd5 = res.encryptedPasswordMd5;
        thirdUserId = res.thirdUserId;
        areaCode = res.areaCode;
        visitorCookie = res.visitorCookie;
        visitorUid = res.visitorUid;
    }

    /**
     * Double-checked locking: the first caller's isServiceProcess is kept, and later arguments are
     * ignored. The application context is stored so a short-lived context is not kept alive by the
     * singleton.
     */
    public static SDKUserData getInstance(Context context, boolean isServiceProcess) {
        if (sInstance == null) {
            synchronized (SDKUserData.class) {
                if (sInstance == null) {
                    sInstance = new SDKUserData(context.getApplicationContext(), isServiceProcess);
                }
            }
        }
        return sInstance;
    }

    /**
     * enableMsgNotify is not pushed here; only ring, vibrate, detail and night-mode reach
     * NotifyUtil.
     */
    private void initNotifySetting() {
        NotifyUtil.setSoundEnabled(enableMsgRing);
        NotifyUtil.sVibrateEnabled = enableMsgVibrate;
        NotifyUtil.sShowDetail = enableMsgDetailed;
        NotifyUtil.sQuietHoursEnabled = enableNightMode;
    }

    /**
     * Order: primary file, then the preference backup, then deserialize. fileVer becomes 1 only
     * when the file returned bytes. fileExistAndError is set only when those bytes fail to
     * decrypt.
     */
    private synchronized void load() {
        ObjectInputStream ois = null;
        byte[] buffer = null;
        boolean fileExistAndError = false;
        int fileVer = 0;
        try {
            File file = new File(mContext.getFilesDir(), "yyuser.dat");
            byte[] data = DeviceUtils.readFileWithBackup(file, mIsServiceProcess);
            if (data != null) {
                fileVer = 1;
                buffer = Crypto.decrypt(mContext, data);
                // An empty result counts as a failure, the same as null; in the service process
                // the unreadable file is deleted before the backup is tried.
                if (buffer == null || buffer.length == 0) {
                    Logger.error("lorlator-svc", "## sdk user data decrypt failed, remove.");
                    checkDeleteFile(FILE_NAME);
                    fileExistAndError = true;
                }
            } else {
                Logger.error("lorlator-svc", "load: data is null.");
            }
            // Reached with an empty buffer both when the file is missing and when it failed to
            // decrypt; the backup is tried in either case.
            if (buffer == null || buffer.length == 0) {
                buffer = getBakSdkUserData(mContext);
            }
            // Example: the file exists but decrypts to nothing, and the preference copy is empty,
            // so a stat with ver=1 is sent. If the file is simply absent and there is no backup,
            // only a log line is written and no stat is sent.
            if (buffer == null || buffer.length == 0) {
                if (fileExistAndError) {
                    Log2.error("lorlator-svc", "sdkuserdata file not exist or decrypt failed, fileExistAndError: " + fileExistAndError + ", ver is " + fileVer);
                    Map<String, String> event = new HashMap();
                    event.put("ver", String.valueOf(fileVer));
                    sendErrorStat(event);
                } else {
                    Log2.error("lorlator-svc", "SdkUserData: no data file exists");
                }
                // An early return leaves every field at its declared default.
                return;
            }
            // readObject builds the object without running this class's constructor, so it does
            // not reenter load or touch NotifyUtil.
            ois = new ObjectInputStream(new ByteArrayInputStream(buffer));
            // A stream holding some other type throws ClassCastException, which reaches only the
            // Throwable handler and is rethrown out of the constructor and getInstance.
            SDKUserData result = (SDKUserData) ois.readObject();
            copy(result);
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    Logger.warn("lorlator-svc", "close SdkUserData input stream failed");
                }
            }
        } catch (ClassNotFoundException ex) {
            ex.printStackTrace();
            SdkHelper.clearBakUserData(mContext);
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    Logger.warn("lorlator-svc", "close SdkUserData input stream failed");
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            SdkHelper.clearBakUserData(mContext);
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    Logger.warn("lorlator-svc", "close SdkUserData input stream failed");
                }
            }
        } catch (Throwable th) {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    Logger.warn("lorlator-svc", "close SdkUserData input stream failed");
                }
            }
            throw th;
        }
    }

    /**
     * The preference holds a hex string of encrypted bytes, as save writes it. It returns the
     * decrypted bytes, or null when the string is empty, the hex gives no bytes, or decryption
     * yields nothing. In that last case the preference is cleared so the bad copy is not tried
     * again.
     */
    private byte[] getBakSdkUserData(Context context) {
        String bakSdkUserDataStr = SdkHelper.getBakUserDataString(context);
        if (!TextUtils.isEmpty(bakSdkUserDataStr)) {
            byte[] encryptBytes = DeviceUtils.hexToBytes(bakSdkUserDataStr);
            if (encryptBytes != null && encryptBytes.length > 0) {
                byte[] decryptBytes = Crypto.decrypt(context, encryptBytes);
                if (decryptBytes == null || decryptBytes.length == 0) {
                    SdkHelper.clearBakUserData(context);
                    Log2.error("lorlator-svc", "pref bakdata decrypt failed, raw is " + MD5Utils.bytesToHexString(encryptBytes) + ", null decrypt? " + (decryptBytes == null));
                } else {
                    Log2.error("lorlator-svc", "use pref bakdata");
                    // Using the backup means the primary file was unusable, so that state is
                    // reported before the bytes are returned.
                    sendUserDataFileError();
                    return decryptBytes;
                }
            }
        }
        return null;
    }

    /**
     * Only the service process reports. The stat event is sent at once; the log upload runs later
     * on an IO thread.
     */
    private void sendErrorStat(Map<String, String> params) {
        if (mIsServiceProcess) {
            StatReporter.reportEvent("050101009", params);
            final Context context = AppState.getContext();
            AppExecutors executors = AppExecutors.k();
            Runnable task = new Runnable() {
                public void run() {
                    // Assumes the application object implements StatusSource; otherwise the cast
                    // fails inside the background task.
                    int fromCount = ((StatusSource) context.getApplicationContext()).getStatus();
                    byte[] cookie = null;
                    // The cookie is used only by the older uploader path.
                    try {
                        // A failure to read the session cookie is ignored. The upload still runs,
                        // with a null cookie.
                        cookie = RennoRexUtils.getCookie();
                    } catch (Exception e) {
                        // upload goes on without the cookie
                    }
                    // When the newer uploader is enabled it takes over, and the status count and
                    // cookie are unused.
                    if (LogSender.useNewUploader) {
                        new UploadDispatcher.UploadRequest(9).execute();
                        return;
                    }
                    LogUploader.zipAndUpload(context, 9, String.valueOf(fromCount), cookie, 18, String.valueOf(AppVersion2.getVersionCode()), null, null, null, 1);
                }
            };
            executors.h(TaskType.IO, new AppExecutors.RunnableTask(executors, task), null, null);
        }
    }

    /**
     * Builds a stat event from the state of the files directory and the raw and decrypted contents
     * of the primary file, then queues a log upload on the NETWORK executor. Any exception while
     * building or sending is logged and swallowed, so load goes on to use the backup bytes.
     */
    private void sendUserDataFileError() {
        if (mIsServiceProcess) {
            try {
                Map<String, String> event = new HashMap(4);
                event.put("action", "1");
                JSONObject jFiles = new JSONObject();
                File filesDir = AppState.getContext().getFilesDir();
                File[] fileList = filesDir.listFiles();
                // A null or empty listing is reported as count 0 and no user file, without
                // checking the path.
                if (AppUtils2.isArrayEmpty(fileList)) {
                    jFiles.put("count", 0).put("yyuser", false);
                } else {
                    File yyuserFile = new File(filesDir, FILE_NAME);
                    jFiles.put("count", fileList.length).put("yyuser", yyuserFile.exists());
                }
                event.put("files", jFiles.toString());
                File userDataFile = new File(filesDir, FILE_NAME);
                // The file is read and decrypted again here, separately from load, so the event
                // shows what is on disk at the time of reporting.
                byte[] originData = DeviceUtils.readFileWithBackup(userDataFile, mIsServiceProcess);
                byte[] decryptData = null;
                if (originData != null) {
                    decryptData = Crypto.decrypt(mContext, originData);
                }
                // Bytes are sent as hex, with the literal "null" when there were none.
                event.put("origin_data", originData == null ? "null" : MD5Utils.bytesToHexString(originData));
                event.put("decrypt_data", decryptData == null ? "null" : MD5Utils.bytesToHexString(decryptData));
                StatReporter.reportEvent("0501074", event);
                AppExecutors executors = AppExecutors.k();
                Runnable task = new Runnable() {
                    public void run() {
                        if (LogSender.useNewUploader) {
                            new UploadDispatcher.UploadRequest(9).execute();
                            return;
                        }
                        LogUploader.upload(AppState.getContext(), 9, SdkHelper.getReportId(AppState.getContext()), null, 18, AppVersion2.getVersionName(), null);
                    }
                };
                executors.h(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, task), null, null);
            } catch (Exception e) {
                StringBuilder stringBuilder = CommonUtils.newBuilderStr("sendUserDataFileError: ");
                CommonUtils.logExceptionInfo(e, stringBuilder, "lorlator-svc");
            }
        } else {
            Log2.info("lorlator-cookie", "SDKUserData.sendUserDataFileError not service process return");
        }
    }

    /**
     * Resets the session and the notification settings to their defaults, then deletes both the
     * file and the preference backup instead of saving. visitorCookie and visitorUid are left as
     * they are. Other processes only log.
     */
    public synchronized void clear() {
        Log2.info("lorlator-cookie", "SDKUserData.clear");
        if (mIsServiceProcess) {
            this.uid = 0;
            this.name = "";
            this.cookie = null;
            this.linkAddrs = null;
            this.token = null;
            this.loginTS = 0;
            this.appId = -1;
            this.clientIp = 0;
            this.keepBackground = false;
            this.broadcastAction = null;
            this.appIdStr = "YOUR_APP_ID";
            this.appSecret = "YOUR_APP_SECRET";
            this.enableMsgNotify = false;
            this.enableMsgRing = true;
            this.enableMsgVibrate = true;
            this.enableMsgDetailed = true;
            this.enableNightMode = false;
            this.enable1v1MediaCall = true;
            this.isFirstActivated = false;
            this.encryptedPasswordMd5 = null;
            this.thirdUserId = "";
            this.areaCode = 0;
            // getFileStreamPath resolves to the same files-directory path that save and load use.
            this.mContext.getFileStreamPath(FILE_NAME).delete();
            SdkHelper.clearBakUserData(mContext);
        } else {
            Log2.info("lorlator-cookie", "SDKUserData.clear not service process return");
        }
    }

    /**
     * Drops session credentials but keeps name, notification flags, thirdUserId, areaCode and the
     * visitor fields, then saves, so the next load sees the logged-out state. uid is zeroed only
     * when the visitor service is enabled.
     */
    public synchronized void clearForLogout() {
        Log2.info("lorlator-cookie", "SDKUserData.clearForLogout");
        if (mIsServiceProcess) {
            if (YYGlobals.visitorServiceEnabled) {
                this.uid = 0;
            }
            this.cookie = null;
            this.linkAddrs = null;
            this.token = null;
            this.loginTS = 0;
            this.appId = -1;
            this.clientIp = 0;
            this.keepBackground = false;
            this.broadcastAction = null;
            this.appIdStr = "YOUR_APP_ID";
            this.appSecret = "YOUR_APP_SECRET";
            this.isFirstActivated = false;
            this.encryptedPasswordMd5 = null;
            save();
        } else {
            Log2.info("lorlator-cookie", "SDKUserData.clearForLogout not service process return");
        }
    }

    /**
     * Either a non-empty login cookie or a non-empty visitor cookie counts as valid.
     */
    public boolean isCookieValid() {
        return (this.cookie != null && this.cookie.length > 0) || (this.visitorCookie != null && this.visitorCookie.length > 0);
    }

    /**
     * linkAddrs is transient, so this is false after a fresh load until something sets it again in
     * memory.
     */
    public boolean isLinkdValid() {
        return this.linkAddrs != null && !this.linkAddrs.isEmpty();
    }

    /**
     * Serializes this object, so transient fields such as token and linkAddrs are never stored.
     * The preference backup is written before the file, with the same encrypted bytes. When
     * encryption gives nothing, neither store is touched, and other exceptions are swallowed after
     * the stream is closed.
     */
    public synchronized void save() {
        if (mIsServiceProcess) {
            ObjectOutputStream oos = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(baos);
                oos.writeObject(this);
                oos.flush();
                byte[] encrypted = Crypto.encrypt(baos.toByteArray());
                if (encrypted == null || encrypted.length == 0) {
                    Logger.error("lorlator-svc", "## sdk user data encrypt failed.");
                } else {
                    // apply() commits the preference asynchronously, so it may land after the file
                    // write returns.
                    AppUtils.getSharedPreferences(mContext, "service_pref_data", 0).edit().putString("bak_sdk_user_data", MD5Utils.bytesToHexString(encrypted)).apply();
                    NetworkUtils2.writeFile(new File(mContext.getFilesDir(), FILE_NAME), encrypted);
                }
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                        Logger.warn("lorlator-svc", "close SdkUserData output stream failed");
                    }
                }
            } catch (Exception ex) {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                        Logger.warn("lorlator-svc", "close SdkUserData output stream failed");
                    }
                }
            } catch (Throwable th) {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                        Logger.warn("lorlator-svc", "close SdkUserData output stream failed");
                    }
                }
                throw th;
            }
        } else {
            Log2.info("lorlator-cookie", "SDKUserData.save not service process return");
        }
    }

    /**
     * List and array fields are shown defensively: a null list prints "null", visitorCookie shows
     * only its length, and the password array goes through Arrays.toString.
     */
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("SDKUserData uid=");
        sb.append(this.uid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cookie=");
        // Cookie bytes are decoded with the platform default charset.
        sb.append(this.cookie == null ? "null" : new String(this.cookie));
        sb.append(", linkAddrs size=");
        sb.append(this.linkAddrs == null ? "null" : Integer.valueOf(this.linkAddrs.size()));
        sb.append(": ");
        if (this.linkAddrs != null) {
            for (IpInfo ip : this.linkAddrs) {
                sb.append(ip.toString());
                sb.append(";");
            }
        }
        sb.append(", loginTS=");
        sb.append(this.loginTS);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", clientIp=");
        sb.append(this.clientIp);
        sb.append(", keepBackground=");
        sb.append(this.keepBackground);
        sb.append(", broadcastAction=");
        sb.append(this.broadcastAction);
        sb.append(", appIdStr=");
        sb.append(this.appIdStr);
        sb.append(", appSecret=");
        sb.append(this.appSecret);
        sb.append(", token=");
        sb.append(this.token);
        sb.append(", enableMsgNotify=");
        sb.append(this.enableMsgNotify);
        sb.append(", enableMsgRing=");
        sb.append(this.enableMsgRing);
        sb.append(", enableMsgVibrate=");
        sb.append(this.enableMsgVibrate);
        sb.append(", enableMsgDetailed=");
        sb.append(this.enableMsgDetailed);
        sb.append(", enableNightMode=");
        sb.append(this.enableNightMode);
        sb.append(", enable1v1MediaCall=");
        sb.append(this.enable1v1MediaCall);
        sb.append(", isFirstActivated=");
        sb.append(this.isFirstActivated);
        sb.append(", encryptedPasswordMd5=");
        sb.append(Arrays.toString(this.encryptedPasswordMd5));
        sb.append(", visitorCookie=");
        sb.append(this.visitorCookie == null ? "null" : Integer.valueOf(this.visitorCookie.length));
        sb.append(", visitorUid=");
        sb.append(this.visitorUid);
        return sb.toString();
    }
}

/*
 * Keeps the signed-in account's fields and privacy flags in one process-wide instance that saves
 * itself to a private app file using Java serialization plus encryption. getInstance builds the
 * instance once, and the constructor calls load right away. load reads the file, decrypts it,
 * deserializes a temporary AppUserData and copies its fields into the singleton. Only an instance
 * created with isServiceProcess true may write or delete the file, because save, clear and the
 * failure path of load check that flag; other processes only read it. Follower uids are stored as
 * one colon-joined string and converted to and from integer lists on each access.
 */
package com.yy.sdk.config;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger;
import com.yy.sdk.config2.Crypto;
import solrilin.DeviceUtils;
import app.log.Log2;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUserData implements Serializable {
    /**
     * Name of the file under the app's files directory: load reads it and save replaces it.
     */
    private static final String FILE_NAME = "appuser.dat";
    /**
     * Must match the value inside previously saved files. If it differs, readObject in load throws
     * InvalidClassException, which is an IOException, and the instance keeps its current field
     * values.
     */
    private static final long serialVersionUID = 2;
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile AppUserData sInstance = null;
    public String bindedYYPassport;
    public int birthday;
    public boolean canRecommendFriend = true;
    public boolean canSearchMeById = true;
    public boolean canSearchMeByPhone = true;
    public String email;
    public String geeTestNickName = null;
    public String geeTestUrl = null;
    public int gender;
    public String helloid;
    public String homePage;
    public String huanjuId;
    private String imei;
    private String imsi;
    public boolean isNeedBuddyCheck = true;
    public boolean isReplyToAdd = false;
    public boolean isThirdAccount = false;
    public String mRegisterTime;
    public boolean mNeedSuggestWelcomeMsg = true;
    /**
     * transient, so save never writes it. A deserialized copy has it null, which is why load
     * copies fields into this instance instead of replacing it.
     */
    private transient Context mContext;
    private long curPhoneNo;
    /**
     * Follower uids joined with ':', such as "5:7:9"; null and empty both mean no followers.
     */
    private String followerUids;
    /**
     * Fixed at construction; it decides whether save, clear and a failed load may touch the file.
     * transient, so it is not part of the saved data.
     */
    private final transient boolean mIsServiceProcess;
    public int bindStatus = 0;
    public String nickName;
    public int officialFlag;
    public long phoneNo;
    public boolean syncContact = false;
    public String url;
    public String vision;

    /**
     * Copies each persisted field from a freshly deserialized object and leaves mContext and
     * mIsServiceProcess alone. A new field that must survive a restart needs a line here, or load
     * drops its saved value.
     */
    private void copy(AppUserData appUserData) {
        this.phoneNo = appUserData.phoneNo;
        this.huanjuId = appUserData.huanjuId;
        this.nickName = appUserData.nickName;
        this.helloid = appUserData.helloid;
        this.email = appUserData.email;
        this.bindStatus = appUserData.bindStatus;
        this.isNeedBuddyCheck = appUserData.isNeedBuddyCheck;
        this.isReplyToAdd = appUserData.isReplyToAdd;
        this.canSearchMeByPhone = appUserData.canSearchMeByPhone;
        this.canSearchMeById = appUserData.canSearchMeById;
        this.canRecommendFriend = appUserData.canRecommendFriend;
        this.imei = appUserData.imei;
        this.imsi = appUserData.imsi;
        this.curPhoneNo = appUserData.curPhoneNo;
        this.url = appUserData.url;
        this.syncContact = appUserData.syncContact;
        this.gender = appUserData.gender;
        this.birthday = appUserData.birthday;
        this.mNeedSuggestWelcomeMsg = appUserData.mNeedSuggestWelcomeMsg;
        this.followerUids = appUserData.followerUids;
        this.bindedYYPassport = appUserData.bindedYYPassport;
        this.isThirdAccount = appUserData.isThirdAccount;
        this.homePage = appUserData.homePage;
        this.geeTestNickName = appUserData.geeTestNickName;
        this.geeTestUrl = appUserData.geeTestUrl;
        this.mRegisterTime = appUserData.mRegisterTime;
        this.officialFlag = appUserData.officialFlag;
        this.vision = appUserData.vision;
    }

    /**
     * The context and flag of the first call decide the singleton's role, and arguments of later
     * calls are ignored. Only the application context is kept, so the singleton holds no
     * shorter-lived component.
     */
    public static AppUserData getInstance(Context context, boolean isServiceProcess) {
        if (sInstance == null) {
            synchronized (AppUserData.class) {
                if (sInstance == null) {
                    sInstance = new AppUserData(context.getApplicationContext(), isServiceProcess);
                }
            }
        }
        return sInstance;
    }

    /**
     * load runs synchronously here, so the first getInstance call reads and decrypts the file on
     * the caller's thread.
     */
    private AppUserData(Context context, boolean isServiceProcess) {
        this.mContext = context;
        this.mIsServiceProcess = isServiceProcess;
        load();
    }

    /**
     * In the service process this resets the account fields to empty or default values (gender and
     * birthday to -1) and saves. In any other process it only logs and changes nothing. The
     * GeeTest fields are reset separately by clearGeeTestData.
     */
    public void clear() {
        if (this.mIsServiceProcess) {
            this.phoneNo = 0;
            this.huanjuId = null;
            this.nickName = null;
            this.helloid = null;
            this.email = null;
            this.bindStatus = 0;
            this.isNeedBuddyCheck = true;
            this.isReplyToAdd = false;
            this.canSearchMeByPhone = true;
            this.canSearchMeById = true;
            this.canRecommendFriend = true;
            this.imei = null;
            this.imsi = null;
            this.curPhoneNo = 0;
            this.url = null;
            this.syncContact = false;
            this.gender = -1;
            this.birthday = -1;
            this.mNeedSuggestWelcomeMsg = true;
            this.followerUids = null;
            this.bindedYYPassport = null;
            this.isThirdAccount = false;
            this.homePage = null;
            this.mRegisterTime = null;
            save();
            return;
        }
        Log2.d("appsdk-cookie", "AppUserData.clear not service process return");
    }

    /**
     * save writes only in the service process, so elsewhere the two fields are cleared in memory
     * only.
     */
    public void clearGeeTestData() {
        this.geeTestNickName = null;
        this.geeTestUrl = null;
        save();
    }

    /**
     * Parses the stored string on every call and returns a new mutable list. For example,
     * "12:34:x" gives [12, 34]: a part that Integer.valueOf rejects is printed and skipped. A null
     * or empty string gives an empty list.
     */
    public List<Integer> getFollowerUids() {
        List<Integer> followerUids = new ArrayList();
        if (!TextUtils.isEmpty(this.followerUids)) {
            String[] uidArr = this.followerUids.split(":");
            if (uidArr != null) {
                for (String uid : uidArr) {
                    try {
                        followerUids.add(Integer.valueOf(uid));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return followerUids;
    }

    /**
     * Rebuilds the list from the stored string each time, so the cost grows with the number of
     * followers.
     */
    public boolean isUidFollowed(int uid) {
        List<Integer> uids = getFollowerUids();
        return uids != null && uids.contains(Integer.valueOf(uid));
    }

    /**
     * Deserialization does not run the private constructor, so reading the saved object does not
     * call load again.
     */
    public void load() {
        byte[] data = DeviceUtils.readFileWithBackup(new File(this.mContext.getFilesDir(), FILE_NAME), this.mIsServiceProcess);
        if (data != null) {
            byte[] clearData = Crypto.decrypt(this.mContext, data);
            // When decryption fails, the service process deletes the file and other processes
            // leave it in place. In both cases the current field values stay.
            if (clearData == null) {
                Logger.warn("appsdk-svc", "## AppUserData data decrypt failed, remove.");
                if (this.mIsServiceProcess) {
                    this.mContext.deleteFile(FILE_NAME);
                    return;
                }
                return;
            }
            ByteArrayInputStream baiStream = null;
            ObjectInputStream ois = null;
            try {
                baiStream = new ByteArrayInputStream(clearData);
                ois = new ObjectInputStream(baiStream);
                // Copying into this keeps the singleton's identity and its transient fields. The
                // register time goes to shared preferences only after a successful read, not after
                // an IOException or ClassNotFoundException.
                copy((AppUserData) ois.readObject());
                SharePrefManager.setUserRegisterTime(this.mRegisterTime);
            } catch (IOException e) {
                // unreadable data leaves the current values in place
            } catch (ClassNotFoundException e) {
                // unreadable data leaves the current values in place
            } finally {
                if (ois != null) {
                    try {
                        ois.close();
                    } catch (IOException e) {
                    }
                }
                if (baiStream != null) {
                    try {
                        baiStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Serializes the whole object without its transient fields, encrypts the bytes and replaces
     * the file. Outside the service process it only logs.
     */
    public void save() {
        if (this.mIsServiceProcess) {
            ByteArrayOutputStream baoStream = null;
            ObjectOutputStream oos = null;
            OutputStream fos = null;
            try {
                baoStream = new ByteArrayOutputStream();
                oos = new ObjectOutputStream(baoStream);
                oos.writeObject(this);
                byte[] clearData = baoStream.toByteArray();
                byte[] data = Crypto.encrypt(clearData);
                // If encryption yields null, nothing is written and the previous file stays as it
                // was.
                if (data == null) {
                    Logger.warn("appsdk-svc", "## app user data encrypt failed.");
                    return;
                }
                // Mode 0 is Context.MODE_PRIVATE: the file is private to the app and any earlier
                // content is replaced.
                fos = this.mContext.openFileOutput(FILE_NAME, 0);
                fos.write(data);
            } catch (IOException e) {
                // write failures are ignored
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (IOException e) {
                    }
                }
                if (baoStream != null) {
                    try {
                        baoStream.close();
                    } catch (IOException e) {
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        } else {
            Log2.d("appsdk-cookie", "AppUserData.save not service process return");
        }
    }

    /**
     * Joins the list with ':', so [12, 34] becomes "12:34", then saves. An empty or null list ends
     * up stored as an empty string.
     */
    public void setFollowerUids(List<Integer> followerUids) {
        if (followerUids == null) {
            this.followerUids = null;
        }
        StringBuilder sb = new StringBuilder();
        if (followerUids != null) {
            Iterator<Integer> iter = followerUids.iterator();
            while (iter.hasNext()) {
                sb.append(((Integer) iter.next()).toString());
                if (iter.hasNext()) {
                    sb.append(":");
                }
            }
        }
        this.followerUids = sb.toString();
        save();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[appUser phone:").append(this.phoneNo).append(",huanjuId:").append(this.huanjuId).append(",nickName:").append(this.nickName).append(",helloid:").append(this.helloid).append(",email:").append(this.email).append(",bindStatus:").append(this.bindStatus).append(",isNeedBuddyCheck:").append(this.isNeedBuddyCheck).append(",isReplyToAdd:").append(this.isReplyToAdd).append(",canSearchMeByPhone:").append(this.canSearchMeByPhone).append(",canSearchMeById:").append(this.canSearchMeById).append(",canRecommendFriend:").append(this.canRecommendFriend).append(",imei:").append(this.imei).append(",imsi:").append(this.imsi).append(",curPhoneNo:").append(this.curPhoneNo).append(",url:").append(this.url).append(",syncContact:").append(this.syncContact).append(",gender:").append(this.gender).append(",birthday:").append(this.birthday).append(",mNeedSuggestWelcomeMsg:").append(this.mNeedSuggestWelcomeMsg).append(", followerUids = ").append(this.followerUids).append(", bindedYYPassport = ").append(this.bindedYYPassport).append(",isThirdAccount = ").append(this.isThirdAccount).append(", geeTestNickName = ").append(this.geeTestNickName).append(",geeTestUrl = ").append(this.geeTestUrl).append(",mRegisterTime = ").append(this.mRegisterTime).append("]");
        return sb.toString();
    }

    /**
     * Operate 1 adds each uid not already present and operate 2 removes it; any other value leaves
     * the list as it was but still saves it. For stored "5:7", operate 1 with [7, 9] gives
     * "5:7:9". A null or empty change list returns without saving.
     */
    public void updateFollowerUids(int operate, List<Integer> changedUids) {
        if (changedUids != null && changedUids.size() != 0) {
            List<Integer> oldUids = getFollowerUids();
            for (Integer uid : changedUids) {
                if (operate == 1) {
                    if (!oldUids.contains(uid)) {
                        oldUids.add(uid);
                    }
                } else if (operate == 2) {
                    // uid is an Integer, so this calls remove(Object) and drops the first matching
                    // value, not the element at that index.
                    oldUids.remove(uid);
                }
            }
            setFollowerUids(oldUids);
        }
    }
}

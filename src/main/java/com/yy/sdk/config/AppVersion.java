/*
 * Carries the result of a version check: the latest and minimum version codes, download URL,
 * language, explanation text, version name, md5 and an array of patch entries. covertAppVersion
 * fills an instance from a HelloCheckVersionRes, parsing the name, explanation and md5 from its
 * JSON text. fromSdkAppVersion produces a copy in which each null string becomes an empty one. The
 * class is Parcelable so it can be passed in a Parcel; writeToParcel and the Parcel constructor
 * must list the same seven fields in the same order, and the patch array is not part of the
 * parcel.
 */
package com.yy.sdk.config;

import android.os.Parcel;
import android.os.Parcelable;

import app.threading.SdkHelper;
import app.versioncheck.HelloCheckVersionRes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class AppVersion implements Parcelable {
    /**
     * Same value both constructors give versionCode and miniVersionCode before anything else is
     * set.
     */
    private static final int UNDEFINED = -1;
    public static final Companion Companion = new Companion(null);
    /**
     * Required by Parcelable; rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<AppVersion> CREATOR = new Parcelable.Creator<AppVersion>() {
        @Override // android.os.Parcelable.Creator
        public AppVersion createFromParcel(Parcel source) {
            return new AppVersion(source);
        }

        @Override // android.os.Parcelable.Creator
        public AppVersion[] newArray(int size) {
            return new AppVersion[size];
        }
    };
    private String downloadUrl;
    private String explain;
    private String lang;
    private String md5Value;
    private int miniVersionCode;
    private PatchInfo[] patchInfoArray;
    private int versionCode;
    private String versionName;

    /**
     * One patch download entry; its equality and hash both cover all four fields.
     */
    public static final class PatchInfo {
        public int patchVersionCode;
        public String patchUrl;
        public String patchMd5Value;
        public String patchSizeText;

        public PatchInfo() {
            // Defaults to version code 0 and empty strings, which keeps hashCode away from null
            // strings.
            this(0, "", "", "");
        }

        public PatchInfo(int patchVersionCode, String patchUrl, String patchMd5Value, String patchSizeText) {
            this.patchVersionCode = patchVersionCode;
            this.patchUrl = patchUrl;
            this.patchMd5Value = patchMd5Value;
            this.patchSizeText = patchSizeText;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PatchInfo)) {
                return false;
            }
            PatchInfo patchInfo = (PatchInfo) obj;
            // Intrinsics.areEqual treats two nulls as equal, so equals accepts null string fields.
            return !(this.patchVersionCode != patchInfo.patchVersionCode || !Intrinsics.areEqual(this.patchUrl, patchInfo.patchUrl) || !Intrinsics.areEqual(this.patchMd5Value, patchInfo.patchMd5Value)) && Intrinsics.areEqual(this.patchSizeText, patchInfo.patchSizeText);
        }

        @Override
        public int hashCode() {
            // Equals ((code * 31 + url hash) * 31 + md5 hash) * 31 + size hash. For code 1 and
            // three empty strings that is 31 * 31 * 31 = 29791. Each string must be non-null here,
            // unlike in equals.
            return this.patchSizeText.hashCode() + ((this.patchMd5Value.hashCode() + ((this.patchUrl.hashCode() + (this.patchVersionCode * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("PatchInfo(patchVersionCode=");
            sb.append(this.patchVersionCode);
            sb.append(", patchUrl=");
            sb.append(this.patchUrl);
            sb.append(", patchMd5Value=");
            sb.append(this.patchMd5Value);
            sb.append(", patchSizeText=");
            sb.append(this.patchSizeText);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Starts with -1 codes, empty strings and an empty patch array, so the getters return no null
     * until a setter stores one.
     */
    public AppVersion() {
        this.versionCode = -1;
        this.miniVersionCode = -1;
        this.downloadUrl = "";
        this.lang = "";
        this.explain = "";
        this.versionName = "";
        this.md5Value = "";
        this.patchInfoArray = new PatchInfo[0];
    }

    /**
     * A null source gives a default instance. A null patch array becomes one default PatchInfo,
     * while an empty array stays empty. Each PatchInfo is rebuilt with null strings replaced, so
     * the copy shares no patch objects with the source.
     */
    public static final AppVersion fromSdkAppVersion(AppVersion from) {
        String empty = "";
        if (from == null) {
            return new AppVersion();
        }
        AppVersion appVersion = new AppVersion();
        appVersion.setVersionCode(from.getVersionCode());
        appVersion.setMiniVersionCode(from.getMiniVersionCode());
        String url = from.getDownloadUrl();
        if (url == null) {
            url = empty;
        }
        appVersion.setDownloadUrl(url);
        String lang = from.getLang();
        if (lang == null) {
            lang = empty;
        }
        appVersion.setLang(lang);
        String explain = from.getExplain();
        if (explain == null) {
            explain = empty;
        }
        appVersion.setExplain(explain);
        String versionName = from.getVersionName();
        if (versionName == null) {
            versionName = empty;
        }
        appVersion.setVersionName(versionName);
        String md5 = from.getMd5Value();
        if (md5 == null) {
            md5 = empty;
        }
        appVersion.setMd5Value(md5);
        PatchInfo[] patchInfoList = from.getPatchInfoArray();
        if (patchInfoList == null) {
            patchInfoList = new PatchInfo[1];
            PatchInfo defaultPatchInfo = new PatchInfo();
            patchInfoList[0] = defaultPatchInfo;
        }
        PatchInfo[] result = new PatchInfo[patchInfoList.length];
        int length = patchInfoList.length;
        int index = 0;
        while (index < length) {
            PatchInfo patchInfo = patchInfoList[index];
            int patchVersionCode = patchInfo.patchVersionCode;
            String patchUrl = patchInfo.patchUrl;
            if (patchUrl == null) {
                patchUrl = empty;
            }
            String patchMd5 = patchInfo.patchMd5Value;
            String patchMd5Value = patchMd5 != null ? patchMd5 : empty;
            result[index] = new PatchInfo(patchVersionCode, patchUrl, patchMd5Value, patchInfo.patchSizeText != null ? patchInfo.patchSizeText : empty);
            index++;
        }
        appVersion.setPatchInfoArray(result);
        return appVersion;
    }

    /**
     * Both codes are copied as they are, and a null url or lang becomes empty. Blank jsonData
     * leaves versionName, explain and md5 with their previous values.
     */
    public final void covertAppVersion(HelloCheckVersionRes res) {
        this.versionCode = res.versionCode;
        this.miniVersionCode = res.minimum;
        String url = res.url;
        if (url == null) {
            url = "";
        }
        this.downloadUrl = url;
        String lang = res.lang;
        if (lang == null) {
            lang = "";
        }
        this.lang = lang;
        String jsonData = res.jsonData;
        // StringsKt.isBlank is true for empty or whitespace-only text.
        boolean isBlank = jsonData == null || StringsKt.isBlank(jsonData);
        boolean exception = false;
        if (!isBlank) {
            String explainOrEmpty = null;
            try {
                explainOrEmpty = res.jsonData;
                JSONObject jObj = SdkHelper.stringToJsonObject2("covert_app_version", explainOrEmpty);
                // getString throws when a key is missing, and the three fields are set in order. A
                // missing "Explain" therefore keeps the new versionName, while explain and md5
                // stay unchanged.
                this.versionName = jObj.getString("VersionName");
                this.explain = jObj.getString("Explain");
                this.md5Value = jObj.getString("md5");
            } catch (Exception e) {
                exception = true;
            }
            // After a parse failure, the raw jsonData replaces explain, but only when explain is
            // blank.
            if (exception && StringsKt.isBlank(this.explain)) {
                // For jsonData {"VersionName":"2.0"} on a fresh instance, versionName becomes
                // "2.0" and the lookup of "Explain" throws. explain is still blank, so it receives
                // the whole JSON text.
                this.explain = explainOrEmpty != null ? explainOrEmpty : "";
            }
        }
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final String getExplain() {
        return this.explain;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getMd5Value() {
        return this.md5Value;
    }

    public final int getMiniVersionCode() {
        return this.miniVersionCode;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements show up in this
     * instance.
     */
    public final PatchInfo[] getPatchInfoArray() {
        return this.patchInfoArray;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public final void setExplain(String explain) {
        this.explain = explain;
    }

    public final void setLang(String lang) {
        this.lang = lang;
    }

    public final void setMd5Value(String md5Value) {
        this.md5Value = md5Value;
    }

    public final void setMiniVersionCode(int miniVersionCode) {
        this.miniVersionCode = miniVersionCode;
    }

    public final void setPatchInfoArray(PatchInfo[] patchInfoArr) {
        this.patchInfoArray = patchInfoArr;
    }

    public final void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AppVersion [versionCode=");
        sb.append(this.versionCode);
        sb.append(", miniVersionCode=");
        sb.append(this.miniVersionCode);
        sb.append(", url=");
        sb.append(this.downloadUrl);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", explain=");
        sb.append(this.explain);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", md5=");
        sb.append(this.md5Value);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in AppVersion(Parcel); patchInfoArray is not written.
        dest.writeInt(this.versionCode);
        dest.writeInt(this.miniVersionCode);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.lang);
        dest.writeString(this.explain);
        dest.writeString(this.versionName);
        dest.writeString(this.md5Value);
    }

    /**
     * Sets the same defaults as the no-arg constructor, then reads the seven fields in write
     * order. patchInfoArray stays an empty array.
     */
    public AppVersion(Parcel parcel) {
        this.versionCode = -1;
        this.miniVersionCode = -1;
        this.downloadUrl = "";
        this.lang = "";
        this.explain = "";
        this.versionName = "";
        this.md5Value = "";
        this.patchInfoArray = new PatchInfo[0];
        this.versionCode = parcel.readInt();
        this.miniVersionCode = parcel.readInt();
        this.downloadUrl = String.valueOf(parcel.readString());
        this.lang = String.valueOf(parcel.readString());
        this.explain = String.valueOf(parcel.readString());
        this.versionName = String.valueOf(parcel.readString());
        this.md5Value = String.valueOf(parcel.readString());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }
}

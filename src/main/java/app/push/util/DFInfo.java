/*
 * Holds a device fingerprint of thirteen string attributes, gathered by collect from storage
 * sizes, the running process list, system properties and shared ID holders, and round-tripped
 * through JSON. score compares this fingerprint with earlier ones, the first treated as the
 * reference, and returns 0 to 100 where 100 means nothing differed. isSameAs demands every field
 * match, treating null as empty, and getDeviceId picks the first present identifier. Both JSON and
 * map forms store lcdDensity under the key lcd_density.
 */
package app.push.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.support.NetworkUtil2;
import app.net.info.NetworkUtils2;
import app.log.Log2;
import app.util.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DFInfo {
    public String appFirstInstallTime;

    /**
     * Total bytes of the data partition as decimal text, "0" when it can't be read.
     */
    public String romCapacity;

    /**
     * Same measure for external storage, also "0" on failure.
     */
    public String sdcardCapacity;

    public String imei;

    /**
     * Uid of the running process whose name equals the package name, as text; null when none is
     * found.
     */
    public String linuxUid;

    public String androidId;

    public String advertisingId;

    public String sn;

    public String product;

    public String manufacturer;

    public String model;

    public String lcdDensity;

    public String externalMsg;

    /**
     * Returns null for null or empty input and for malformed JSON; absent keys become empty
     * strings because optString defaults to "", so parsed fields are never null.
     */
    public static DFInfo fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            DFInfo data = new DFInfo();
            JSONObject jsonObj = new JSONObject(json);
            data.appFirstInstallTime = jsonObj.optString("appFirstInstallTime");
            data.romCapacity = jsonObj.optString("romCapacity");
            data.sdcardCapacity = jsonObj.optString("sdcardCapacity");
            data.imei = jsonObj.optString("imei");
            data.linuxUid = jsonObj.optString("linuxUid");
            data.androidId = jsonObj.optString("androidId");
            data.advertisingId = jsonObj.optString("advertisingId");
            data.sn = jsonObj.optString("sn");
            data.product = jsonObj.optString("product");
            data.manufacturer = jsonObj.optString("manufacturer");
            data.model = jsonObj.optString("model");
            data.lcdDensity = jsonObj.optString("lcd_density");
            data.externalMsg = jsonObj.optString("externalMsg");
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Each capacity is blockCount times blockSize in bytes, left at 0 if StatFs throws; imei is
     * always set to empty here.
     */
    public static DFInfo collect(Context context) {
        DFInfo df = new DFInfo();
        df.appFirstInstallTime = String.valueOf(NetworkUtils2.getFirstInstallTime(context));
        long size = 0;
        try {
            File dir = Environment.getDataDirectory();
            StatFs sf = new StatFs(dir.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            // For example 1,000,000 blocks of 4096 bytes give 4,096,000,000, which fits because
            // both factors are longs.
            size = (blockCount * blockSize);
        } catch (Exception e) {
        }

        df.romCapacity = String.valueOf(size);
        // Reset so that a failure reading external storage reports 0 rather than the internal
        // size.
        size = 0;
        try {
            File root = Environment.getExternalStorageDirectory();
            StatFs sf = new StatFs(root.getPath());
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            size = blockSize * blockCount;
        } catch (Exception e) {
        }
        df.sdcardCapacity = String.valueOf(size);

        df.imei = "";
        String uid = null;
        List<ActivityManager.RunningAppProcessInfo> list = NetworkUtils2.getRunningAppProcesses(context);
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.processName != null && info.processName.equals(context.getPackageName())) {
                    uid = Integer.toString(info.uid);
                    break;
                }
            }
        }
        df.linuxUid = uid;

        // loadAndroidId does its lookup only once per process; later calls return at once, so this
        // just makes sure the static is filled.
        AndroidIdHelper.loadAndroidId(context);
        df.androidId = AndroidIdHelper.androidId;

        AndroidIdHelper.loadAndroidId(context);
        df.advertisingId = NetworkUtils2.advertisingId;

        df.sn = NetworkUtils2.getSystemProperty("ro.serialno", null);
        df.product = NetworkUtils2.getSystemProperty("ro.build.product", null);
        df.manufacturer = NetworkUtils2.getSystemProperty("ro.product.manufacturer", null);
        df.model = NetworkUtils2.getSystemProperty("ro.product.model", null);
        df.lcdDensity = NetworkUtils2.getSystemProperty("ro.sf.lcd_density", null);

        df.externalMsg = NetworkUtil2.getExternalMessage(context, null);
        Log2.d("DFInfo", CommonUtils.newBuilderStr("getDFInfo: ").append(df.toString()).toString());
        return df;
    }

    /**
     * True only when v1 has content and equals v2; a null or empty v1 never matches, even against
     * another empty value.
     */
    public final boolean matchesValue(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            return false;
        }
        return TextUtils.equals(v1, v2);
    }

    /**
     * True only when both values have content and differ, so a field missing on either side never
     * counts as a difference.
     */
    public final boolean differsValue(String v1, String v2) {
        if (TextUtils.isEmpty(v1)) {
            return false;
        }
        if (TextUtils.isEmpty(v2)) {
            return false;
        }
        return !TextUtils.equals(v1, v2);
    }

    /**
     * Starts at 100 and subtracts a penalty per field, 10 for most and 5 for the two capacities,
     * when this and the first entry both have the field and it differs. Each later entry that
     * still holds the first entry's value adds 1 to that field's penalty. Example: this.model "A",
     * first entry "B", two later entries "B": modelScore = 10 + 1 + 1 = 12, giving 88 if nothing
     * else differs.
     */
    public short score(LinkedList<DFInfo> infoList) {
        // No history, or a null first entry, leaves nothing to compare and yields the full 100.
        if (infoList.isEmpty()) {
            Log2.d("DFInfo", "infos=" + infoList);
            return 100;
        }
        DFInfo bestDf = infoList.getFirst();
        if (bestDf == null) {
            Log2.d("DFInfo", "first=null");
            return 100;
        }

        int appFirstInstallTimeScore = differsValue(this.appFirstInstallTime, bestDf.appFirstInstallTime) ? 10 : 0;
        int romCapacityScore = differsValue(this.romCapacity, bestDf.romCapacity) ? 5 : 0;
        int sdcardCapacityScore = differsValue(this.sdcardCapacity, bestDf.sdcardCapacity) ? 5 : 0;
        int imeiScore = differsValue(this.imei, bestDf.imei) ? 10 : 0;
        int linuxUidScore = differsValue(this.linuxUid, bestDf.linuxUid) ? 10 : 0;
        int androidIdScore = differsValue(this.androidId, bestDf.androidId) ? 10 : 0;
        int advertisingIdScore = differsValue(this.advertisingId, bestDf.advertisingId) ? 10 : 0;
        int snScore = differsValue(this.sn, bestDf.sn) ? 10 : 0;
        int productScore = differsValue(this.product, bestDf.product) ? 10 : 0;
        int manufacturerScore = differsValue(this.manufacturer, bestDf.manufacturer) ? 10 : 0;
        int modelScore = differsValue(this.model, bestDf.model) ? 10 : 0;
        int lcd_densityScore = differsValue(this.lcdDensity, bestDf.lcdDensity) ? 10 : 0;
        // externalMsg is inverted: it is penalized unless it has content and equals the reference,
        // so an empty value here also costs 10.
        int externalMsgScore = matchesValue(this.externalMsg, bestDf.externalMsg) ? 0 : 10;

        // Starts at 1 because index 0 is the reference; null entries are skipped, and a penalty of
        // 0 never grows, so only fields that already differed collect extra points.
        for (int i = 1; i < infoList.size(); i++) {
            DFInfo df = infoList.get(i);
            if (df != null) {
                appFirstInstallTimeScore += (appFirstInstallTimeScore != 0 && matchesValue(bestDf.appFirstInstallTime, df.appFirstInstallTime)) ? 1 : 0;
                romCapacityScore += (romCapacityScore != 0 && matchesValue(bestDf.romCapacity, df.romCapacity)) ? 1 : 0;
                sdcardCapacityScore += (sdcardCapacityScore != 0 && matchesValue(bestDf.sdcardCapacity, df.sdcardCapacity)) ? 1 : 0;
                imeiScore += (imeiScore != 0 && matchesValue(bestDf.imei, df.imei)) ? 1 : 0;
                linuxUidScore += (linuxUidScore != 0 && matchesValue(bestDf.linuxUid, df.linuxUid)) ? 1 : 0;
                androidIdScore += (androidIdScore != 0 && matchesValue(bestDf.androidId, df.androidId)) ? 1 : 0;
                advertisingIdScore += (advertisingIdScore != 0 && matchesValue(bestDf.advertisingId, df.advertisingId)) ? 1 : 0;
                snScore += (snScore != 0 && matchesValue(bestDf.sn, df.sn)) ? 1 : 0;
                productScore += (productScore != 0 && matchesValue(bestDf.product, df.product)) ? 1 : 0;
                manufacturerScore += (manufacturerScore != 0 && matchesValue(bestDf.manufacturer, df.manufacturer)) ? 1 : 0;
                modelScore += (modelScore != 0 && matchesValue(bestDf.model, df.model)) ? 1 : 0;
                lcd_densityScore += (lcd_densityScore != 0 && matchesValue(bestDf.lcdDensity, df.lcdDensity)) ? 1 : 0;
                externalMsgScore += (externalMsgScore != 0 && matchesValue(bestDf.externalMsg, df.externalMsg)) ? 1 : 0;
            }
        }

        // The penalties can exceed 100: if all twelve other fields differ they start at 10×10 + 5
        // + 5 = 110, taking total to −10 before externalMsg.
        short total = 100;
        total -= appFirstInstallTimeScore;
        total -= romCapacityScore;
        total -= sdcardCapacityScore;
        total -= imeiScore;
        total -= linuxUidScore;
        total -= androidIdScore;
        total -= advertisingIdScore;
        total -= snScore;
        total -= productScore;
        total -= manufacturerScore;
        total -= modelScore;
        total -= lcd_densityScore;
        // externalMsg counts only when some other field already lowered the total, so a lone
        // externalMsg mismatch leaves the score at 100.
        total -= (total == 100) ? 0 : externalMsgScore;

        // Logs the nonzero penalties only when the score dropped; the detail string ends with
        // "end".
        if (total != 100) {
            StringBuilder sb = new StringBuilder();
            if (appFirstInstallTimeScore != 0) {
                CommonUtils.appendStrIntStr(sb, "appFirstInstallTimeScore=", appFirstInstallTimeScore, ", ");
            }
            if (romCapacityScore != 0) {
                CommonUtils.appendStrIntStr(sb, "romCapacityScore=", romCapacityScore, ", ");
            }
            if (sdcardCapacityScore != 0) {
                CommonUtils.appendStrIntStr(sb, "sdcardCapacityScore=", sdcardCapacityScore, ", ");
            }
            if (imeiScore != 0) {
                CommonUtils.appendStrIntStr(sb, "imeiScore=", imeiScore, ", ");
            }
            if (linuxUidScore != 0) {
                CommonUtils.appendStrIntStr(sb, "linuxUidScore=", linuxUidScore, ", ");
            }
            if (androidIdScore != 0) {
                CommonUtils.appendStrIntStr(sb, "androidIdScore=", androidIdScore, ", ");
            }
            if (advertisingIdScore != 0) {
                CommonUtils.appendStrIntStr(sb, "advertisingIdScore=", advertisingIdScore, ", ");
            }
            if (snScore != 0) {
                CommonUtils.appendStrIntStr(sb, "snScore=", snScore, ", ");
            }
            if (productScore != 0) {
                CommonUtils.appendStrIntStr(sb, "productScore=", productScore, ", ");
            }
            if (manufacturerScore != 0) {
                CommonUtils.appendStrIntStr(sb, "manufacturerScore=", manufacturerScore, ", ");
            }
            if (modelScore != 0) {
                CommonUtils.appendStrIntStr(sb, "modelScore=", modelScore, ", ");
            }
            if (lcd_densityScore != 0) {
                CommonUtils.appendStrIntStr(sb, "lcd_densityScore=", lcd_densityScore, ", ");
            }
            if (externalMsgScore != 0) {
                CommonUtils.appendStrIntStr(sb, "externalMsgScore=", externalMsgScore, ", ");
            }
            Log2.d("DFInfo", "df score: " + total + " detail: " + sb.append("end").toString());
        }

        // Negative totals clamp to 0; the result never exceeds 100 since penalties are never
        // negative.
        return (total <= 0) ? (short) 0 : (short) total;
    }

    /**
     * Compares all thirteen fields, null and empty alike; unlike matchesValue, two empty values
     * count as equal here.
     */
    public boolean isSameAs(DFInfo other) {
        if (other == null) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.appFirstInstallTime), nullToEmpty(other.appFirstInstallTime))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.romCapacity), nullToEmpty(other.romCapacity))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.sdcardCapacity), nullToEmpty(other.sdcardCapacity))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.imei), nullToEmpty(other.imei))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.linuxUid), nullToEmpty(other.linuxUid))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.androidId), nullToEmpty(other.androidId))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.advertisingId), nullToEmpty(other.advertisingId))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.sn), nullToEmpty(other.sn))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.product), nullToEmpty(other.product))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.manufacturer), nullToEmpty(other.manufacturer))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.model), nullToEmpty(other.model))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.lcdDensity), nullToEmpty(other.lcdDensity))) {
            return false;
        }
        if (!TextUtils.equals(nullToEmpty(this.externalMsg), nullToEmpty(other.externalMsg))) {
            return false;
        }
        return true;
    }

    /**
     * Used by collect's debug log; null fields print as "null".
     */
    @Override
    public String toString() {
        return "[DFData "
                + " appFirstInstallTime:" + this.appFirstInstallTime
                + ",romCapacity:" + this.romCapacity
                + ",sdcardCapacity:" + this.sdcardCapacity
                + ",imei:" + this.imei
                + ",linuxUid:" + this.linuxUid
                + ",androidId:" + this.androidId
                + ",advertisingId:" + this.advertisingId
                + ",sn:" + this.sn
                + ",product:" + this.product
                + ",manufacturer:" + this.manufacturer
                + ",model:" + this.model
                + ",lcd_density:" + this.lcdDensity
                + ",externalMsg:" + this.externalMsg
                + "]";
    }

    /**
     * Takes the first non-empty of advertisingId, imei and androidId; with none present it returns
     * a fresh random UUID on each call, so the result differs between calls.
     */
    public String getDeviceId() {
        if (!TextUtils.isEmpty(advertisingId)) {
            Log2.d("DeviceId", CommonUtils.newBuilderStr("DFInfo get deviceId by advertisingId:").append(this.advertisingId).toString());
            return advertisingId;
        }
        if (!TextUtils.isEmpty(imei)) {
            Log2.d("DeviceId", CommonUtils.newBuilderStr("DFInfo get deviceId by imei:").append(this.imei).toString());
            return imei;
        }
        if (!TextUtils.isEmpty(androidId)) {
            Log2.d("DeviceId", CommonUtils.newBuilderStr("DFInfo get deviceId by androidId:").append(this.androidId).toString());
            return androidId;
        }
        return UUID.randomUUID().toString();
    }

    /**
     * JSONObject.put with a null value removes the key, so null fields are simply absent and come
     * back from fromJson as empty strings, which isSameAs still treats as equal.
     */
    public String toJson() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("appFirstInstallTime", appFirstInstallTime);
            jsonObj.put("romCapacity", romCapacity);
            jsonObj.put("sdcardCapacity", sdcardCapacity);
            jsonObj.put("imei", imei);
            jsonObj.put("linuxUid", linuxUid);
            jsonObj.put("androidId", androidId);
            jsonObj.put("advertisingId", advertisingId);
            jsonObj.put("sn", sn);
            jsonObj.put("product", product);
            jsonObj.put("manufacturer", manufacturer);
            jsonObj.put("model", model);
            jsonObj.put("lcd_density", lcdDensity);
            jsonObj.put("externalMsg", externalMsg);
            return jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike toJson, always carries all thirteen keys, with null fields mapped to empty strings.
     */
    public Map<String, String> toMap() {
        Map<String, String> out = new HashMap();
        out.put("appFirstInstallTime", nullToEmpty(this.appFirstInstallTime));
        out.put("romCapacity", nullToEmpty(this.romCapacity));
        out.put("sdcardCapacity", nullToEmpty(this.sdcardCapacity));
        out.put("imei", nullToEmpty(this.imei));
        out.put("linuxUid", nullToEmpty(this.linuxUid));
        out.put("androidId", nullToEmpty(this.androidId));
        out.put("advertisingId", nullToEmpty(this.advertisingId));
        out.put("sn", nullToEmpty(this.sn));
        out.put("product", nullToEmpty(this.product));
        out.put("manufacturer", nullToEmpty(this.manufacturer));
        out.put("model", nullToEmpty(this.model));
        out.put("lcd_density", nullToEmpty(this.lcdDensity));
        out.put("externalMsg", nullToEmpty(this.externalMsg));
        return out;
    }

    /**
     * Shared by isSameAs and toMap so that null and "" compare and export the same way.
     */
    public final String nullToEmpty(String cs) {
        return cs == null ? "" : cs;
    }
}

/*
 * Gathers per-uri HTTP request statistics and reports them as a flat string map or passes them
 * across processes as a Parcelable. The add methods count occurrences of host names and error
 * codes in maps, and mTotalA to mTotalD collect raw samples. calculate must run before toEventsMap
 * or writeToParcel: it turns each sample list into a byte count and an integer average and each
 * map into a JSON string. Only the scalar and string fields are written to the Parcel, in the
 * order the Parcel constructor reads them.
 */
package sg.bigo.svcapi.stat.httpstat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import app.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class HttpStatUnit implements Parcelable {
    private static final String TAG = "HttpStatUnit";

    public String uri;
    public byte net;

    public int c_ip;
    public int s_ip;

    public byte c_total;
    public byte c_total_noreply;
    public byte c_total_retry;
    public byte c_total_retry_suc;
    public byte c_total_req_token;
    public byte c_total_req_token_suc;

    public byte c_noreply_dns_err;
    public byte c_noreply_connect_err;
    public byte c_noreply_ssl_err;
    public byte c_noreply_token_err;
    public byte c_noreply_readbody_err;
    public byte c_noreply_other_err;
    public String c_noreply_other_codes;

    public byte c_reply_200;
    public byte c_reply_200_req_token;
    public String c_reply_others;
    public byte c_invaild_reply;
    public String c_proto_reply_codes;
    public String c_host_name;


    public byte c_distA;
    public byte c_distB;
    public byte c_distC;
    public byte c_distD;

    /**
     * Filled by calculate as the truncated mean of the matching mTotal list, passed through a
     * short cast.
     */
    public int avg_distA;
    public int avg_distB;
    public int avg_distC;
    public int avg_distD;

    /**
     * Only the size and the sum of each list are used, by calculate.
     */
    public ArrayList<Integer> mTotalA = new ArrayList<>();
    public ArrayList<Integer> mTotalB = new ArrayList<>();
    public ArrayList<Integer> mTotalC = new ArrayList<>();
    public ArrayList<Integer> mTotalD = new ArrayList<>();
    /**
     * Maps each raw code string to its number of occurrences; a null code is a valid key.
     */
    public HashMap<String, Integer> mNoReplyOtherCodes = new HashMap<>();
    // 请求返回非200
    public HashMap<Integer, Integer> mNot200ReplyCodes = new HashMap<>();
    // 请求200解析出错
    public HashMap<Integer, Integer> mProtoReplyErrCodes = new HashMap<>();
    public HashMap<String, Integer> mHostName = new HashMap<>();

    /**
     * All counters start at 0 and the string fields at null until calculate or the caller sets
     * them.
     */
    public HttpStatUnit() {
    }

    /**
     * Logs each entry at error level, followed by the total length of all values. A null value
     * makes length() throw, and toEventsMap can put null for uri and c_noreply_other_codes.
     */
    public static void printStatEvents(HashMap<String, String> map) {
        StringBuilder sb = CommonUtils.newBuilderStr("\n=================begin====================");
        long len = 0;
        for (String key : map.keySet()) {
            sb.append(CommonUtils.buildThreeStrNew("\n[", key, "] ").append(map.get(key)).toString());
            len += map.get(key).length();
        }
        sb.append("\n=================end size:" + len + "====================\n");

        Logger.e(TAG, sb.toString());
    }

    /**
     * Null or empty names are ignored; a new name starts at 1 and each repeat adds 1.
     */
    public void addHostName(String hostname) {
        if (TextUtils.isEmpty(hostname)) {
            return;
        }
        int value = 0;
        if (mHostName.containsKey(hostname)) {
            value = mHostName.get(hostname);
        }
        value = value + 1;
        mHostName.put(hostname, value);
    }

    /**
     * Unlike addHostName there is no empty check, so null and "" are counted as their own codes.
     */
    public void addNoReplyOtherCode(String code) {
        int value = 0;
        if (mNoReplyOtherCodes.containsKey(code)) {
            value = mNoReplyOtherCodes.get(code);
        }
        value = value + 1;
        mNoReplyOtherCodes.put(code, value);
    }

    public void addNot200ReplyCode(Integer code) {
        int value = 0;
        if (mNot200ReplyCodes.containsKey(code)) {
            value = mNot200ReplyCodes.get(code);
        }
        value = value + 1;
        mNot200ReplyCodes.put(code, value);
    }

    public void addProtoReplyErrCode(Integer code) {
        int value = 0;
        if (mProtoReplyErrCodes.containsKey(code)) {
            value = mProtoReplyErrCodes.get(code);
        }
        value = value + 1;
        mProtoReplyErrCodes.put(code, value);
    }

    public void calculate() {
        // The byte cast wraps: 200 samples give -56 and 256 give 0, and either way the count fails
        // the > 0 test below, so the average is set to 0.
        this.c_distA = (byte) mTotalA.size();
        c_distB = (byte) mTotalB.size();
        c_distC = (byte) mTotalC.size();
        c_distD = (byte) mTotalD.size();

        if (this.c_distA > 0) {
            int totalA = 0;
            for (int i = 0; i < mTotalA.size(); i++) {
                totalA += mTotalA.get(i);
            }
            // Integer division truncates: samples 100, 150 and 201 sum to 451, giving 150. The
            // short cast keeps the low 16 bits, so an average of 40000 is stored as -25536.
            this.avg_distA = (short) (totalA / this.c_distA);
        } else {
            avg_distA = 0;
        }

        if (c_distB > 0) {
            int totalB = 0;
            for (int i = 0; i < mTotalB.size(); i++) {
                totalB += mTotalB.get(i);
            }
            this.avg_distB = (short) (totalB / this.c_distB);
        } else {
            avg_distB = 0;
        }

        if (c_distC > 0) {
            int totalC = 0;
            for (int i = 0; i < mTotalC.size(); i++) {
                totalC += mTotalC.get(i);
            }

            this.avg_distC = (short) (totalC / this.c_distC);
        } else {
            avg_distC = 0;
        }

        if (c_distD > 0) {
            int totalD = 0;
            for (int i = 0; i < mTotalD.size(); i++) {
                totalD += mTotalD.get(i);
            }
            this.avg_distD = (short) (totalD / this.c_distD);
        } else {
            avg_distD = 0;
        }

        if (mNot200ReplyCodes.size() > 0) {
            JSONObject json = new JSONObject();
            String value = null;
            for (Integer key : mNot200ReplyCodes.keySet()) {
                Integer v = mNot200ReplyCodes.get(key);
                try {
                    // Masking with 0xFFFFFFFFL prints a negative int as its unsigned value, so
                    // code -1 becomes "4294967295". A map of 404 seen three times yields
                    // {"404":"3"}.
                    json.put(String.valueOf(key.intValue() & 0xFFFFFFFFL), String.valueOf(v.intValue() & 0xFFFFFFFFL));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            value = json.toString();
            if (value == null) {
                value = "";
            }
            this.c_reply_others = value;
        } else {
            // An empty map yields "" rather than "{}".
            this.c_reply_others = "";
        }

        if (mProtoReplyErrCodes.size() > 0) {
            JSONObject json = new JSONObject();
            String value = null;
            for (Integer key : mProtoReplyErrCodes.keySet()) {
                Integer v = mProtoReplyErrCodes.get(key);
                try {
                    json.put(String.valueOf(key.intValue() & 0xFFFFFFFFL), String.valueOf(v.intValue() & 0xFFFFFFFFL));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            value = json.toString();
            if (value == null) {
                value = "";
            }
            this.c_proto_reply_codes = value;
        } else {
            this.c_proto_reply_codes = "";
        }

        if (mHostName.size() > 0) {
            JSONObject json = new JSONObject();
            String value = null;
            for (String key : mHostName.keySet()) {
                // addHostName never stores a null key, so this only matters when mHostName is
                // filled directly through the public field.
                if (key != null) {
                    Integer v = mHostName.get(key);
                    try {
                        json.put(key, String.valueOf(v.intValue() & 0xFFFFFFFFL));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            value = json.toString();
            if (value == null) {
                value = "";
            }
            this.c_host_name = value;
        } else {
            this.c_host_name = "";
        }

        if (mNoReplyOtherCodes.size() > 0) {
            JSONObject json = new JSONObject();
            String value = null;
            for (String key : mNoReplyOtherCodes.keySet()) {
                Integer v = mNoReplyOtherCodes.get(key);
                try {
                    // String.valueOf turns a null code into the key "null".
                    json.put(String.valueOf(key), String.valueOf(v.intValue() & 0xFFFFFFFFL));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            value = json.toString();
            if (value == null) {
                value = "";
            }
            this.c_noreply_other_codes = value;
        } else {
            this.c_noreply_other_codes = "";
        }
    }

    /**
     * Keys for the dist fields are lowercase here (c_dista, avg_dista). uri and
     * c_noreply_other_codes go in as they are and may be null. The three JSON fields below fall
     * back to "" when null or empty. Byte counters print signed, so a wrapped count shows as
     * negative.
     */
    public HashMap<String, String> toEventsMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uri", this.uri);
        map.put("net", String.valueOf(this.net));

        // Renders the 32-bit address as an unsigned decimal, e.g. -1 becomes 4294967295.
        map.put("c_ip", String.valueOf(this.c_ip & 0xFFFFFFFFL));
        map.put("s_ip", String.valueOf(this.s_ip & 0xFFFFFFFFL));
        map.put("c_total", String.valueOf(this.c_total));
        map.put("c_total_noreply", String.valueOf(this.c_total_noreply));
        map.put("c_total_retry", String.valueOf(this.c_total_retry));
        map.put("c_total_retry_suc", String.valueOf(this.c_total_retry_suc));
        map.put("c_total_req_token", String.valueOf(this.c_total_req_token));
        map.put("c_total_req_token_suc", String.valueOf(this.c_total_req_token_suc));

        map.put("c_noreply_dns_err", String.valueOf(this.c_noreply_dns_err));
        map.put("c_noreply_connect_err", String.valueOf(this.c_noreply_connect_err));
        map.put("c_noreply_ssl_err", String.valueOf(this.c_noreply_ssl_err));
        map.put("c_noreply_token_err", String.valueOf(this.c_noreply_token_err));
        map.put("c_noreply_readbody_err", String.valueOf(this.c_noreply_readbody_err));
        map.put("c_noreply_other_err", String.valueOf(this.c_noreply_other_err));
        map.put("c_noreply_other_codes", this.c_noreply_other_codes);

        map.put("c_reply_200", String.valueOf(this.c_reply_200));
        map.put("c_reply_200_req_token", String.valueOf(this.c_reply_200_req_token));
        map.put("c_reply_others", TextUtils.isEmpty(this.c_reply_others) ? "" : this.c_reply_others);
        map.put("c_invaild_reply", String.valueOf(this.c_invaild_reply));
        map.put("c_proto_reply_codes", TextUtils.isEmpty(this.c_proto_reply_codes) ? "" : this.c_proto_reply_codes);
        map.put("c_host_name", TextUtils.isEmpty(this.c_host_name) ? "" : this.c_host_name);

        map.put("c_dista", String.valueOf(this.c_distA));
        map.put("c_distb", String.valueOf(this.c_distB));
        map.put("c_distc", String.valueOf(this.c_distC));
        map.put("c_distd", String.valueOf(this.c_distD));
        map.put("avg_dista", String.valueOf(this.avg_distA));
        map.put("avg_distb", String.valueOf(this.avg_distB));
        map.put("avg_distc", String.valueOf(this.avg_distC));
        map.put("avg_distd", String.valueOf(this.avg_distD));

        return map;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.uri);
        out.writeByte(this.net);

        out.writeInt(this.c_ip);
        out.writeInt(this.s_ip);
        out.writeByte(this.c_total);
        out.writeByte(this.c_total_noreply);
        out.writeByte(this.c_total_retry);
        out.writeByte(this.c_total_retry_suc);
        out.writeByte(this.c_total_req_token);
        out.writeByte(this.c_total_req_token_suc);

        out.writeByte(this.c_noreply_dns_err);
        out.writeByte(this.c_noreply_connect_err);
        out.writeByte(this.c_noreply_ssl_err);
        out.writeByte(this.c_noreply_token_err);
        out.writeByte(this.c_noreply_readbody_err);
        out.writeByte(this.c_noreply_other_err);
        out.writeString(this.c_noreply_other_codes);

        out.writeByte(this.c_reply_200);
        out.writeByte(this.c_reply_200_req_token);
        out.writeString(this.c_reply_others);
        out.writeByte(this.c_invaild_reply);
        out.writeString(this.c_proto_reply_codes);
        out.writeString(this.c_host_name);

        out.writeByte(this.c_distA);
        out.writeByte(this.c_distB);
        out.writeByte(this.c_distC);
        out.writeByte(this.c_distD);
        out.writeInt(this.avg_distA);
        out.writeInt(this.avg_distB);
        out.writeInt(this.avg_distC);
        out.writeInt(this.avg_distD);

    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<HttpStatUnit> CREATOR = new Creator<HttpStatUnit>() {
        @Override
        public HttpStatUnit createFromParcel(Parcel in) {
            return new HttpStatUnit(in);
        }

        @Override
        public HttpStatUnit[] newArray(int size) {
            return new HttpStatUnit[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them; the maps and lists start empty.
     */
    public HttpStatUnit(Parcel in) {
        uri = in.readString();
        net = in.readByte();
        c_ip = in.readInt();
        s_ip = in.readInt();
        c_total = in.readByte();
        c_total_noreply = in.readByte();
        c_total_retry = in.readByte();
        c_total_retry_suc = in.readByte();
        c_total_req_token = in.readByte();
        c_total_req_token_suc = in.readByte();
        c_noreply_dns_err = in.readByte();
        c_noreply_connect_err = in.readByte();
        c_noreply_ssl_err = in.readByte();
        c_noreply_token_err = in.readByte();
        c_noreply_readbody_err = in.readByte();
        c_noreply_other_err = in.readByte();
        c_noreply_other_codes = in.readString();
        c_reply_200 = in.readByte();
        c_reply_200_req_token = in.readByte();
        c_reply_others = in.readString();
        c_invaild_reply = in.readByte();
        c_proto_reply_codes = in.readString();
        c_host_name = in.readString();
        c_distA = in.readByte();
        c_distB = in.readByte();
        c_distC = in.readByte();
        c_distD = in.readByte();

        avg_distA = in.readInt();
        avg_distB = in.readInt();
        avg_distC = in.readInt();
        avg_distD = in.readInt();

    }

}

/*
 * Tracks a wear status per seat as a fixed array of SEAT_SIZE (nine) ints and moves it between
 * JSON text, used by ThemeManager in requests and replies, and Parcels. The JSON form is an object
 * whose "seatWearStatus" key holds the array. Conversion in either direction swallows errors and
 * falls back to an empty string or a fresh all-zero status.
 */
package com.yy.sdk.module.theme;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

import app.threading.SdkHelper;

/**
 * status and params of theme
 */

public class ThemeStatus implements Parcelable {

    private static final String TAG = "ThemeStatus";
    public static final int STATUS_CLOSE = 0;
    public static final int STATUS_OPEN = 1;
    public static final int SEAT_SIZE = 9;

    /**
     * Sized by the literal 9, which must stay equal to SEAT_SIZE: decoding only fills arrays of
     * that length, and the Parcel reader reuses this array.
     */
    public int[] seatWearStatus = new int[9];

    public static String convertToJSON(ThemeStatus themeStatus) {
        // A null status or null array yields "", and so does any JSON exception; e.g. seats
        // {1,0,0,0,0,0,0,0,1} give {"seatWearStatus":[1,0,0,0,0,0,0,0,1]}.
        if (themeStatus != null && themeStatus.seatWearStatus != null) {
            try {
                JSONObject root = new JSONObject();
                JSONArray seatArray = new JSONArray();
                for (int i = 0; i < themeStatus.seatWearStatus.length; ++i) {
                    int value = themeStatus.seatWearStatus[i];
                    seatArray.put(value);
                }
                root.put("seatWearStatus", seatArray);
                return root.toString();
            } catch (Exception e) {
            }
        }
        return "";
    }
    public static ThemeStatus convertToThemeStatus(String jsonStr) {
        ThemeStatus themeStatus = new ThemeStatus();
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject jsonObject = SdkHelper.stringToJsonObject2("convert_to_theme_status", jsonStr);
                JSONArray seatArray = jsonObject.optJSONArray("seatWearStatus");
                if (seatArray != null) {
                    // Arrays of any other length are ignored entirely, leaving all seats at 0
                    // rather than filling part of them.
                    if (seatArray.length() == SEAT_SIZE) {
                        for (int i = 0; i < seatArray.length(); ++i) {
                            Object status = seatArray.opt(i);
                            // Non-integer entries such as "1" or 1.5 leave that seat at 0.
                            if (status instanceof Integer) {
                                themeStatus.seatWearStatus[i] = (Integer) status;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return themeStatus;
    }

    public ThemeStatus copy() {
        ThemeStatus copy = new ThemeStatus();
        // Loops over the copy's nine slots, reading the same indexes from this instance.
        for (int i = 0; i < copy.seatWearStatus.length; ++i) {
            copy.seatWearStatus[i] = this.seatWearStatus[i];
        }
        return copy;
    }

    public static boolean isOpen(int status) {
        return status == ThemeStatus.STATUS_OPEN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder("ThemeStatus ");
        builder.append("seatWearStatus=").append(Arrays.toString(seatWearStatus));
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(seatWearStatus);
    }

    public static final Creator<ThemeStatus> CREATOR = new Creator<ThemeStatus>() {

        @Override
        public ThemeStatus createFromParcel(Parcel source) {
            ThemeStatus status = new ThemeStatus();
            // readIntArray fills the existing nine-element array, so the written array must also
            // have nine entries or Parcel throws.
            source.readIntArray(status.seatWearStatus);
            return status;
        }

        @Override
        public ThemeStatus[] newArray(int size) {
            return new ThemeStatus[size];
        }
    };
}

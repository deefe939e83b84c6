/*
 * Records a detection event as a timestamp plus an integer hackId, serialised as JSON with keys t
 * and id, as "timestamp,id", or as a Parcel. The class defines four id constants, but the
 * constructor accepts any int.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class HackEventModel extends EventModel {
    //java层被调试
    public static int HACK_ID_JAVA_DEBUG = 1;
    //so层被调试
    public static int HACK_ID_NATIVE_DEBUG = 2;
    /**
     * Values 1 to 4 are the only ids defined here; nothing restricts hackId to them.
     */
    public static int HACK_ID_INJECT = 3;
    public static int HACK_ID_CERT = 4;

    public int hackId;

    public HackEventModel(long timestamp, int hackId) {
        this.timestamp = timestamp;
        this.hackId = hackId;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("id", hackId);

        return json;
    }

    @Override
    @NonNull
    public String toString() {
        // For example, timestamp 1000 with HACK_ID_INJECT gives "1000,3".
        return String.valueOf(timestamp) + EVENT_FIELD_DELIMITER + hackId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id follows the timestamp, matching the read order of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.hackId);
    }

    public HackEventModel(Parcel in) {
        super(in);
        this.hackId = in.readInt();
    }

    public static final Parcelable.Creator<HackEventModel> CREATOR = new Parcelable.Creator<HackEventModel>() {
        @Override
        public HackEventModel createFromParcel(Parcel source) {
            return new HackEventModel(source);
        }

        @Override
        public HackEventModel[] newArray(int size) {
            return new HackEventModel[size];
        }
    };
}

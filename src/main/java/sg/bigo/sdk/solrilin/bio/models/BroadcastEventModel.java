/*
 * Records one broadcast event as a timestamp, an action string and an info string, serialised as
 * JSON with keys t, a and i, as a comma-joined string, or as a Parcel. The collector fills action
 * with a numeric id as text and fills info with a package name or an empty string.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class BroadcastEventModel extends EventModel {
    /**
     * As filled by BroadcastEventCollector this is an id string from "0" to "4", not the Intent
     * action itself.
     */
    public String action;
    public String info;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("a", action);
        json.put("i", info);

        return json;
    }

    @Override
    @NonNull
    public String toString() {
        // For example, timestamp 1000, action "2" and info "pkg" give "1000,2,pkg"; an empty info
        // leaves a trailing comma.
        return String.valueOf(timestamp) + EVENT_FIELD_DELIMITER + action + EVENT_FIELD_DELIMITER + info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The strings follow the timestamp in the same order the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.action);
        dest.writeString(this.info);
    }

    public BroadcastEventModel(long timestamp, String action, String info) {
        this.timestamp = timestamp;
        this.action = action;
        this.info = info;
    }

    public BroadcastEventModel(Parcel in) {
        super(in);
        this.action = in.readString();
        this.info = in.readString();
    }

    public static final Parcelable.Creator<BroadcastEventModel> CREATOR = new Parcelable.Creator<BroadcastEventModel>() {
        @Override
        public BroadcastEventModel createFromParcel(Parcel source) {
            return new BroadcastEventModel(source);
        }

        @Override
        public BroadcastEventModel[] newArray(int size) {
            return new BroadcastEventModel[size];
        }
    };
}

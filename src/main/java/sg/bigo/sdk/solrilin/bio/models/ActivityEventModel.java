/*
 * Records an activity lifecycle event: a timestamp, a name and a type code, where 0 means resume
 * and 1 means pause. It is serialised as JSON with keys t, n and ty, as a comma-joined string, or
 * as a Parcel whose order (timestamp, name, type) the Parcel constructor mirrors.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityEventModel extends EventModel {
    /**
     * The type field is a plain int and is never checked against these two constants.
     */
    public static final int ACTIVITY_EVENT_TYPE_RESUME = 0;
    public static final int ACTIVITY_EVENT_TYPE_PAUSE = 1;

    public String name;
    public int type;
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("n", name);
        json.put("ty", type);

        return json;
    }

    @Override
    @NonNull
    public String toString() {
        // The name is inserted unescaped, so a name that contains a comma adds an extra field to
        // the joined string.
        return String.valueOf(timestamp) + EVENT_FIELD_DELIMITER + name + EVENT_FIELD_DELIMITER + type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is timestamp, then name, then type; it must match the reads in the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeInt(this.type);
    }

    public ActivityEventModel(long timestamp, String name, int type) {
        this.timestamp = timestamp;
        this.name = name;
        this.type = type;
    }

    public ActivityEventModel(Parcel in) {
        super(in);
        this.name = in.readString();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<ActivityEventModel> CREATOR = new Parcelable.Creator<ActivityEventModel>() {
        @Override
        public ActivityEventModel createFromParcel(Parcel source) {
            return new ActivityEventModel(source);
        }

        @Override
        public ActivityEventModel[] newArray(int size) {
            return new ActivityEventModel[size];
        }
    };
}

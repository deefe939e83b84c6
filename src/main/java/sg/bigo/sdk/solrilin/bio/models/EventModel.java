/*
 * Base of every event record: it holds the shared timestamp, declares toJSON, and writes the
 * timestamp to a Parcel first so that each subclass appends its own fields after it. Subclass
 * string forms join fields with ",", and ";" separates whole events.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventModel implements Parcelable {
    public static final String EVENT_MODEL_DELIMITER = ";";
    public static final String EVENT_FIELD_DELIMITER = ",";

    public long timestamp;

    public abstract JSONObject toJSON() throws JSONException;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamp);
    }

    public EventModel() {
    }

    public EventModel(Parcel in) {
        this.timestamp = in.readLong();
    }
}

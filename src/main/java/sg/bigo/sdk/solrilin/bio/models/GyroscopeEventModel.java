/*
 * Holds one gyroscope sample, a timestamp plus x, y and z floats, and renders it as JSON with keys
 * t, x, y and z, as a comma-joined string, or as a Parcel. The Parcel holds the timestamp first
 * (through EventModel), then x, y and z, and the Parcel constructor reads them in that same order
 * so that CREATOR can rebuild the object.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.crash.core.MiscUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GyroscopeEventModel extends EventModel {
    public float x;
    public float y;
    public float z;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("x", x);
        json.put("y", y);
        json.put("z", z);

        return json;
    }
    @Override
    @NonNull
    public String toString() {
        // Timestamp 1000 yields "1000,x,y,z", with each axis formatted by MiscUtils.formatFloat.
        return String.valueOf(timestamp) + EVENT_FIELD_DELIMITER + MiscUtils.formatFloat(x) + EVENT_FIELD_DELIMITER + MiscUtils.formatFloat(y) + EVENT_FIELD_DELIMITER + MiscUtils.formatFloat(z);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes the timestamp before the axes; changing this order desynchronises
        // reads in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
        dest.writeFloat(this.z);
    }

    public GyroscopeEventModel(long timestamp, float x, float y, float z) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public GyroscopeEventModel(Parcel in) {
        // Mirrors writeToParcel: timestamp, then x, y and z.
        super(in);
        this.x = in.readFloat();
        this.y = in.readFloat();
        this.z = in.readFloat();
    }

    public static final Parcelable.Creator<GyroscopeEventModel> CREATOR = new Parcelable.Creator<GyroscopeEventModel>() {
        @Override
        public GyroscopeEventModel createFromParcel(Parcel source) {
            return new GyroscopeEventModel(source);
        }

        @Override
        public GyroscopeEventModel[] newArray(int size) {
            return new GyroscopeEventModel[size];
        }
    };
}

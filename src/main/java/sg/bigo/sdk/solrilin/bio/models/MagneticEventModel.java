/*
 * Holds one magnetic sensor sample, a timestamp plus rx, ry and rz floats, and renders it as JSON
 * with keys t, rx, ry and rz, as a comma-joined string, or as a Parcel. The Parcel holds the
 * timestamp first (through EventModel), then rx, ry and rz, and the Parcel constructor reads them
 * back in that order for CREATOR.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.crash.core.MiscUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MagneticEventModel extends EventModel {
    public float rx;
    public float ry;
    public float rz;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("rx", rx);
        json.put("ry", ry);
        json.put("rz", rz);

        return json;
    }

    @Override
    @NonNull
    public String toString() {
        // Timestamp 1000 yields "1000,rx,ry,rz", with each value formatted by
        // MiscUtils.formatFloat.
        return String.valueOf(timestamp) + EVENT_FIELD_DELIMITER + MiscUtils.formatFloat(rx) + EVENT_FIELD_DELIMITER + MiscUtils.formatFloat(ry) + EVENT_FIELD_DELIMITER + MiscUtils.formatFloat(rz);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The timestamp comes first through the superclass; the three floats must keep this order
        // to match the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeFloat(this.rx);
        dest.writeFloat(this.ry);
        dest.writeFloat(this.rz);
    }

    public MagneticEventModel(long timestamp, float rx, float ry, float rz) {
        this.timestamp = timestamp;
        this.rx = rx;
        this.ry = ry;
        this.rz = rz;
    }

    public MagneticEventModel(Parcel in) {
        // Reads in exactly the order writeToParcel wrote: timestamp, rx, ry, rz.
        super(in);
        this.rx = in.readFloat();
        this.ry = in.readFloat();
        this.rz = in.readFloat();
    }

    public static final Parcelable.Creator<MagneticEventModel> CREATOR = new Parcelable.Creator<MagneticEventModel>() {
        @Override
        public MagneticEventModel createFromParcel(Parcel source) {
            return new MagneticEventModel(source);
        }

        @Override
        public MagneticEventModel[] newArray(int size) {
            return new MagneticEventModel[size];
        }
    };
}

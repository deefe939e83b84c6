/*
 * Records a timing statistic as a timestamp, an integer statId and a long costTime. It is
 * serialised as JSON with keys t, sid and ct, as a comma-joined string, or as a Parcel. The Parcel
 * order is timestamp, then the int id, then the long cost, and the Parcel constructor reads them
 * back in that order.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticEventModel extends EventModel {
    /**
     * Ids 1 to 3 are defined here, but statId accepts any int and is never checked against them.
     */
    public static int STAT_ID_PRE_SCAN = 1;
    public static int STAT_ID_SCAN_ENV = 2;
    public static int STAT_ID_SCAN_ENV_SHORTLY = 3;

    public int statId;
    public long costTime;

    /**
     * The cost time is stored as given; its unit is set by the caller.
     */
    public StatisticEventModel(long timestamp, int statId, long costTime) {
        this.timestamp = timestamp;
        this.statId = statId;
        this.costTime = costTime;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("sid", statId);
        json.put("ct", costTime);

        return json;
    }

    @Override
    @NonNull
    public String toString() {
        // For example, timestamp 1000, STAT_ID_SCAN_ENV and cost 35 give "1000,2,35".
        return String.valueOf(timestamp) + EVENT_FIELD_DELIMITER + statId + EVENT_FIELD_DELIMITER + costTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written before the long, and the Parcel constructor must read them with
        // matching types in the same order.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.statId);
        dest.writeLong(this.costTime);
    }

    public StatisticEventModel(Parcel in) {
        super(in);
        this.statId = in.readInt();
        this.costTime = in.readLong();
    }

    public static final Parcelable.Creator<StatisticEventModel> CREATOR = new Parcelable.Creator<StatisticEventModel>() {
        @Override
        public StatisticEventModel createFromParcel(Parcel source) {
            return new StatisticEventModel(source);
        }

        @Override
        public StatisticEventModel[] newArray(int size) {
            return new StatisticEventModel[size];
        }
    };
}

/*
 * Records a message together with its timestamp, serialised as JSON with keys t and m or as a
 * Parcel that holds the timestamp and then the message. The Parcel constructor restores them in
 * that order.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ExceptionEventModel extends EventModel {
    public String msg;

    /**
     * Takes the message before the timestamp, the reverse of the argument order used by the
     * sibling models.
     */
    public ExceptionEventModel(String msg, long timestamp) {
        this.timestamp = timestamp;
        this.msg = msg;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("m", msg);

        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The message follows the timestamp written by EventModel; the Parcel constructor reads
        // them in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.msg);
    }

    public ExceptionEventModel(Parcel in) {
        // The timestamp must be read first, because writeToParcel puts it ahead of the message.
        super(in);
        this.msg = in.readString();
    }

    public static final Parcelable.Creator<ExceptionEventModel> CREATOR = new Parcelable.Creator<ExceptionEventModel>() {
        @Override
        public ExceptionEventModel createFromParcel(Parcel source) {
            return new ExceptionEventModel(source);
        }

        @Override
        public ExceptionEventModel[] newArray(int size) {
            return new ExceptionEventModel[size];
        }
    };
}

/*
 * Records a text value together with the id of the view it came from, serialised as JSON with keys
 * t, ids and tx, as a comma-joined string, or as a Parcel. The constructor derives the view id
 * from a View, giving an empty string for null. The Parcel order (timestamp, viewId, text) is
 * mirrored by the Parcel constructor.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class TextEventModel extends EventModel {
    public String viewId;
    public String text;
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("ids", viewId);
        json.put("tx", text);

        return json;
    }

    @Override
    @NonNull
    public String toString() {
        // The text is inserted unescaped, so commas inside it add fields to the joined string.
        return String.valueOf(timestamp) + EVENT_FIELD_DELIMITER + viewId + EVENT_FIELD_DELIMITER + text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // viewId is written before text, matching the order in which the Parcel constructor reads
        // them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.viewId);
        dest.writeString(this.text);
    }

    /**
     * The text argument comes before the view; only the view's id is kept, not the view itself.
     */
    public TextEventModel(long timestamp, String text, View captureView) {
        this.timestamp = timestamp;

        this.viewId = getViewId(captureView);

        this.text = text;
    }

    /**
     * A null view gives ""; otherwise the result is the view's integer id as decimal text, for
     * example "-1" for View.NO_ID.
     */
    private String getViewId(View captureView) {
        if (captureView == null)
            return "";
        return Integer.toString(captureView.getId());
    }

    public TextEventModel(Parcel in) {
        // The timestamp is read first through EventModel, then viewId and text in the order they
        // were written.
        super(in);
        this.viewId = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<TextEventModel> CREATOR = new Parcelable.Creator<TextEventModel>() {
        @Override
        public TextEventModel createFromParcel(Parcel source) {
            return new TextEventModel(source);
        }

        @Override
        public TextEventModel[] newArray(int size) {
            return new TextEventModel[size];
        }
    };
}

/*
 * Captures one pointer of a MotionEvent as a record. The constructor reads, in one pass, the
 * pointer's event-local position, its position relative to the capture view's screen origin,
 * pressure, touch-major size, the view id, and a phase code derived from the masked action. The
 * record is serialised as JSON with short keys, as a comma-joined string, or as a Parcel; the
 * Parcel stores both PointF values with writeValue and the Parcel constructor restores them with
 * readValue in the same order.
 */
package sg.bigo.sdk.solrilin.bio.models;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public class MotionEventModel extends EventModel {
    public int touchId;
    public int phase;

    public String viewId;

    public PointF absolutePoint;
    public PointF relativePoint;

    public float force;

    public float radius;

    /**
     * captureView must be non-null, because getLocationOnScreen is called on it without a check,
     * and index must be a valid pointer index for motionEvent.
     */
    public MotionEventModel(long timestamp, int touchId, MotionEvent motionEvent,
                            int index, View captureView, boolean isSJ) {
        this.timestamp = timestamp;
        this.touchId = touchId;
        //如果是SJ设置绝对坐标为0
        if (!isSJ) {
            // Uses the coordinates of the chosen pointer in the event's own coordinate space.
            absolutePoint = new PointF(motionEvent.getX(index), motionEvent.getY(index));
        } else {
            absolutePoint = new PointF(0, 0);
        }

        viewId = getViewId(captureView);

        int[] location = new int[2];
        captureView.getLocationOnScreen(location);

        // getRawX() minus getX() is the screen offset of the event's coordinate space, taken from
        // the primary pointer. Adding the chosen pointer's local x gives its screen x, and
        // subtracting the capture view's screen position makes the value view-relative. Example:
        // getX(index)=50, getRawX()=140, getX()=40, location[0]=100 gives 50+140-40-100=50.
        relativePoint = new PointF(motionEvent.getX(index) + motionEvent.getRawX() - motionEvent.getX() - location[0],
                motionEvent.getY(index) + motionEvent.getRawY() - motionEvent.getY() - location[1]);

        // Pressure and touch-major axis are taken for the same pointer index, as the platform
        // reports them.
        force = motionEvent.getPressure(index);
        radius = motionEvent.getTouchMajor(index);

        // The phase is derived from the masked action, so the pointer-index bits of POINTER_DOWN
        // and POINTER_UP are dropped first.
        phase = convertToIosTouchPhase(motionEvent.getActionMasked());
    }

    /**
     * Returns an empty string for a null view; otherwise the numeric id as decimal text, for
     * example "-1" for a view with View.NO_ID.
     */
    private String getViewId(View captureView) {
        if (captureView == null)
            return "";
        return Integer.toString(captureView.getId());
    }


    /**
     * ACTION_DOWN and ACTION_POINTER_DOWN give 0, ACTION_MOVE gives 1, ACTION_UP and
     * ACTION_POINTER_UP give 3, and ACTION_CANCEL gives 4. Any other action value is returned
     * unchanged, so ACTION_HOVER_MOVE stays 7.
     */
    public int convertToIosTouchPhase(int action) {
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                return MotionEvent.ACTION_DOWN;
            case MotionEvent.ACTION_POINTER_DOWN:
                return 0;
            case MotionEvent.ACTION_POINTER_UP:
                return 3;
            case MotionEvent.ACTION_MOVE:
                return 1;
            case MotionEvent.ACTION_UP:
                return 3;
            case MotionEvent.ACTION_CANCEL:
                return 4;
            default:
                return action;
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("t", timestamp);
        json.put("tid", touchId);        //touch id
        json.put("p", phase);    //phase

        json.put("vid", viewId);

        json.put("x", absolutePoint.x);  //absolute x
        json.put("y", absolutePoint.y);  //absolute y

        json.put("rx", relativePoint.x);   //relative x
        json.put("ry", relativePoint.y);   //relative y

        json.put("f", force);   //force
        json.put("r", radius);   //radius

        return json;
    }

    @Override
    @NonNull
    public String toString() {
        // The ten fields appear in this order: timestamp, touch id, phase, view id, absolute x and
        // y, relative x and y, force, radius. Floats use plain String.valueOf here, not
        // MiscUtils.formatFloat.
        return String.valueOf(timestamp) + EVENT_FIELD_DELIMITER + touchId + EVENT_FIELD_DELIMITER + phase + EVENT_FIELD_DELIMITER + viewId + EVENT_FIELD_DELIMITER + absolutePoint.x + EVENT_FIELD_DELIMITER + absolutePoint.y + EVENT_FIELD_DELIMITER + relativePoint.x + EVENT_FIELD_DELIMITER + relativePoint.y + EVENT_FIELD_DELIMITER + force + EVENT_FIELD_DELIMITER + radius;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.touchId);
        dest.writeInt(this.phase);
        dest.writeString(this.viewId);
        // writeValue records a type tag with each PointF, so readValue can rebuild it; the two
        // points must stay in this order.
        dest.writeValue(this.absolutePoint);
        dest.writeValue(this.relativePoint);
        dest.writeFloat(this.force);
        dest.writeFloat(this.radius);
    }

    public MotionEventModel(Parcel in) {
        super(in);
        this.touchId = in.readInt();
        this.phase = in.readInt();
        this.viewId = in.readString();
        // The points are read in the same order they were written, between viewId and force, using
        // the PointF class loader.
        this.absolutePoint = (PointF) in.readValue(PointF.class.getClassLoader());
        this.relativePoint = (PointF) in.readValue(PointF.class.getClassLoader());
        this.force = in.readFloat();
        this.radius = in.readFloat();
    }

    public static final Parcelable.Creator<MotionEventModel> CREATOR = new Parcelable.Creator<MotionEventModel>() {
        @Override
        public MotionEventModel createFromParcel(Parcel source) {
            return new MotionEventModel(source);
        }

        @Override
        public MotionEventModel[] newArray(int size) {
            return new MotionEventModel[size];
        }
    };
}

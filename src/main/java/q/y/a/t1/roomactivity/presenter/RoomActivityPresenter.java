/*
 * A presenter for the room activity config view. Its static parseConfig turns a config JSON string
 * into a RoomActivityConfigModel: it passes the string, tagged common_room_activity, to
 * SdkHelper.stringToJsonObject2, takes the room_components object from the result, and copies its
 * id, url and vm_type entries into the model. All other keys are ignored.
 */
package q.y.a.t1.roomactivity.presenter;

import android.text.TextUtils;

import q.y.a.t1.roomactivity.model.RoomActivityConfigModel;
import q.y.a.t1.roomactivity.view.RoomActivityConfigView;
import app.presenter.BasePresenter;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.threading.SdkHelper;

public class RoomActivityPresenter extends BasePresenter<RoomActivityConfigView> {
    public RoomActivityPresenter(RoomActivityConfigView roomActivityConfigView) {
        super(roomActivityConfigView);
    }

    public static RoomActivityConfigModel parseConfig(RoomActivityPresenter roomActivityPresenter, String configJson) throws JSONException, JsonStrNullException {
        // The presenter argument is only null-checked; a null presenter throws before any parsing
        // starts.
        Objects.requireNonNull(roomActivityPresenter);
        RoomActivityConfigModel roomActivityConfigModel = new RoomActivityConfigModel();
        // Null or empty input returns a default model, with id 0, url null and vmType 0, instead
        // of throwing.
        if (!TextUtils.isEmpty(configJson)) {
            JSONObject optJSONObject = SdkHelper.stringToJsonObject2("common_room_activity", configJson).optJSONObject("room_components");
            // If room_components is missing or is not an object, the same default model is
            // returned.
            if (optJSONObject != null) {
                Iterator<String> keys = optJSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    if ("id".equals(next)) {
                        // optInt converts numeric strings and falls back to 0 otherwise. For
                        // example, {"id":"7"} gives id 7 and {"id":"x"} gives id 0; vm_type is
                        // treated the same way.
                        roomActivityConfigModel.id = optJSONObject.optInt(next, 0);
                    } else if ("url".equals(next)) {
                        roomActivityConfigModel.url = optJSONObject.optString(next, "0");
                    } else if ("vm_type".equals(next)) {
                        roomActivityConfigModel.vmType = optJSONObject.optInt(next, 0);
                    }
                }
            }
        }
        return roomActivityConfigModel;
    }
}

/*
 * Models a video message backed by two JSON texts. Content holds the remote url, thumbnail url,
 * duration, width and height, and the path text holds the local video and thumbnail paths. Each
 * content setter rebuilds the content text at once through genContentText, while the path fields
 * are parsed on first get and guarded by isPathParse. The superclass drives the generic text
 * handling and calls back into the gen and parse JSON methods here. copyFrom and clone refill the
 * fields by parsing both texts again.
 */
package sg.bigo.sdk.message.datatype;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;
import app.core.AppState;
import app.log.Log2;

import org.json.JSONException;
import org.json.JSONObject;

public class BigoVideoMessage
        extends BigoMultiMediaMessage implements Parcelable {

    private static final long serialVersionUID = 1;
    public static final String CONTENT_PREFIX = "/{rmvideo:";
    public static final String RM_VIDEO = "/{rmvideo";
    private static final String JSON_KEY_URL = "url";
    private static final String JSON_KEY_THUMBNAIL_URL = "thumb";
    private static final String JSON_KEY_DURATION = "duration";
    private static final String JSON_KEY_WIDTH = "w";
    private static final String JSON_KEY_HEIGHT = "h";
    /**
     * The path JSON reuses the key names "url" and "thumb" from the content JSON. That works
     * because the two objects are built and parsed by separate methods.
     */
    private static final String JSON_KEY_VIDEO_PATH = "url";
    private static final String JSON_KEY_THUMBNAIL_PATH = "thumb";

    private String url;
    private String thumbUrl;
    private long duration = 0l;
    private int width;
    private int height;

    private String videoPath;
    private String thumbPath;
    /**
     * Once true, getVideoPath and getThumbPath return the fields directly and trigger no further
     * parsing.
     */
    private boolean isPathParse = false;

    public BigoVideoMessage() {
        super(TYPE_VIDEO);
    }

    @Override
    public String prefix() {
        return CONTENT_PREFIX;
    }

    @Nullable
    public final String getVideoUrl() {
        return url;
    }

    @Nullable
    public final String getThumbUrl() {
        return thumbUrl;
    }

    public final long getDuration() {
        return duration;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public final String getVideoPath() {
        if (!isPathParse) {
            parsePathText();
        }
        return videoPath;
    }

    public final String getThumbPath() {
        if (!isPathParse) {
            parsePathText();
        }
        return thumbPath;
    }

    /**
     * Null and "" both count as not uploaded. On Android, putting a null url drops the key from
     * the JSON, so after a round trip it reads back as "".
     */
    public final boolean isVideoUploaded() {
        return !TextUtils.isEmpty(url);
    }

    public final boolean isThumbUploaded() {
        return !TextUtils.isEmpty(thumbUrl);
    }

    public final void setVideoUrl(String url) {
        this.url = url;
        genContentText();
    }

    public final void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        genContentText();
    }

    public final void setDuration(long duration) {
        this.duration = duration;
        genContentText();
    }

    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        genContentText();
    }

    /**
     * Setting isPathParse first makes the getters return these values directly, and genPathText
     * then rebuilds the path text from them.
     */
    public final void setPath(String videoPath, String thumbPath) {
        this.videoPath = videoPath;
        this.thumbPath = thumbPath;
        isPathParse = true;
        genPathText();
    }

    @CallSuper
    @Override
    public void genContentText() {
        super.genContentText();
    }

    @CallSuper
    @NonNull
    @Override
    public JSONObject genContentJson() {
        JSONObject videoJson = new JSONObject();
        try {
            videoJson.put(JSON_KEY_URL, url);
            videoJson.put(JSON_KEY_THUMBNAIL_URL, thumbUrl);
            videoJson.put(JSON_KEY_DURATION, duration);
            videoJson.put(JSON_KEY_WIDTH, width);
            videoJson.put(JSON_KEY_HEIGHT, height);
        } catch (JSONException e) {
            // In debug builds a compose failure is thrown as IllegalArgumentException. Otherwise
            // it is logged and the partly filled object is still returned.
            if (AppState.debug) {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoVideoMessage genContentJson: compose json failed, ", e));
            }
            Log2.error("imsdk-message", "BigoVideoMessage genContentJson: compose json failed, " + e);
        }
        return videoJson;
    }

    @CallSuper
    @Override
    public boolean parseContentText() {
        return super.parseContentText();
    }

    @CallSuper
    @Override
    public boolean parseContentJson(@NonNull JSONObject jsonObject) {
        // For absent keys the opt getters return "" or 0, so a partial JSON still returns true and
        // resets every field.
        url = jsonObject.optString(JSON_KEY_URL);
        thumbUrl = jsonObject.optString(JSON_KEY_THUMBNAIL_URL);
        duration = jsonObject.optLong(JSON_KEY_DURATION);
        width = jsonObject.optInt(JSON_KEY_WIDTH);
        height = jsonObject.optInt(JSON_KEY_HEIGHT);
        return true;
    }

    @CallSuper
    @Override
    public boolean parsePathText() {
        // The flag is set before delegating, so the getters do not try again even when the
        // superclass parse returns false.
        isPathParse = true;
        return super.parsePathText();
    }

    @CallSuper
    @NonNull
    @Override
    public JSONObject genPathJson() {
        JSONObject videoJson = new JSONObject();
        try {
            videoJson.put(JSON_KEY_VIDEO_PATH, videoPath);
            videoJson.put(JSON_KEY_THUMBNAIL_PATH, thumbPath);
        } catch (JSONException e) {
            if (AppState.debug) {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoVideoMessage genPathJson: compose json failed, ", e));
            }
            Log2.error("imsdk-message", "BigoVideoMessage genPathJson: compose json failed, " + e);
        }
        return videoJson;
    }

    @CallSuper
    @Override
    public boolean parsePathJson(@NonNull JSONObject jsonObject) {
        isPathParse = true;
        videoPath = jsonObject.optString(JSON_KEY_VIDEO_PATH);
        thumbPath = jsonObject.optString(JSON_KEY_THUMBNAIL_PATH);
        return true;
    }

    @CallSuper
    @Override
    public void genPathText() {
        super.genPathText();
    }

    @CallSuper
    @Override
    public boolean copyFrom(ContentValues cv) {
        boolean result;
        // Fields are refreshed only when the superclass copy succeeds. Both texts are parsed again
        // because the superclass cannot set this class's private fields.
        if (result = super.copyFrom(cv)) {
            parseContentText();
            parsePathText();
        }
        return result;
    }

    @CallSuper
    @Override
    public boolean copyFrom(BigoMessage msg) {
        boolean result;
        if (result = super.copyFrom(msg)) {
            parseContentText();
            parsePathText();
        }
        return result;
    }

    @Override
    public BigoVideoMessage clone() {
        // The copy is built by parsing the copied content and path texts through copyFrom, not by
        // copying fields one at a time.
        BigoVideoMessage imVideoBean = new BigoVideoMessage();
        imVideoBean.copyFrom(this);
        return imVideoBean;
    }

    /**
     * Only the superclass reads the parcel. The path fields are filled later by the getters on
     * demand.
     */
    public BigoVideoMessage(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BigoVideoMessage> CREATOR = new Parcelable.Creator<BigoVideoMessage>() {

        @Override
        public BigoVideoMessage createFromParcel(Parcel source) {
            return new BigoVideoMessage(source);
        }

        @Override
        public BigoVideoMessage[] newArray(int size) {
            return new BigoVideoMessage[size];
        }

    };
}

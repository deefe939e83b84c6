/*
 * Stores an at-message as a list of units, each holding text, a flag and a uid, mirrored in the
 * inherited content string as JSON shaped like {"l":[{"c":..,"f":..,"u":..}]}. setAllContentUnit
 * replaces the list and rewrites the string. copyFrom and the Parcel constructor go the other way,
 * clearing the list and refilling it from the string. getContentList parses lazily while
 * isContentParse is false, so a string that failed to parse is tried again on every call.
 */
package sg.bigo.sdk.message.datatype;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AppState;
import app.log.Log2;
import app.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BigoAtMessage extends BigoMessage {
    public static final Parcelable.Creator<BigoAtMessage> CREATOR = new Parcelable.Creator<BigoAtMessage>() {
        @Override
        public BigoAtMessage createFromParcel(Parcel in) {
            return new BigoAtMessage(in);
        }

        @Override
        public BigoAtMessage[] newArray(int size) {
            return new BigoAtMessage[size];
        }
    };
    private static final String JSON_KEY_CONTENT_SPLIT_LIST = "l";
    /**
     * CopyOnWriteArrayList lets genContentJson iterate over a snapshot; getContentList hands out
     * this same list, so changes made through it do not update content.
     */
    private final List<ContentUnit> contentList = new CopyOnWriteArrayList<>();
    /**
     * True once the list matches content; set by a successful parse or by generating content.
     */
    private boolean isContentParse = false;

    public BigoAtMessage() {
        super(TYPE_AT);
    }

    private void genContentText() {
        final JSONObject rootObj = genContentJson();
        content = rootObj.toString();

        isContentParse = true;
    }

    private boolean parseContentText() {
        // Cleared first because parseContentJson only appends, so without this a reparse would
        // duplicate units.
        contentList.clear();

        if (TextUtils.isEmpty(content)) {
            Log2.warn("imsdk-message", "BigoAtMessage parseContentText: empty text");
            return false;
        }

        boolean res = false;

        JSONObject contentJson = null;

        try {
            contentJson = new JSONObject(content);
            res = parseContentJson(contentJson);
        } catch (JSONException e) {
            Log2.error("imsdk-message", "BigoAtMessage parseContentText: parse failed: ", e);
        }

        return res;
    }

    @Override
    @CallSuper
    public boolean copyFrom(ContentValues values) {
        boolean res = super.copyFrom(values);

        // Content is reparsed only when the parent copy succeeded.
        if (res) {
            parseContentText();
        }

        return res;
    }

    @NonNull
    public JSONObject genContentJson() {
        final JSONObject root = new JSONObject();
        final JSONArray list = new JSONArray();

        try {

            for (ContentUnit unit : contentList) {
                list.put(ContentUnit.toJson(unit));
            }

            root.put(JSON_KEY_CONTENT_SPLIT_LIST, list);
        } catch (JSONException e) {
            // Debug builds throw; otherwise the warning is logged and a root that may lack the
            // list key is returned.
            if (AppState.debug) {
                throw new IllegalArgumentException(CommonUtils.concatJsonE("BigoAtMessage genPathJson: compose json failed, ", e));
            }
            Log2.warn("imsdk-message", "BigoAtMessage genPathJson: compose json failed, " + e);
        }

        return root;
    }

    public boolean parseContentJson(@NonNull JSONObject json) {
        final JSONArray list = json.optJSONArray(JSON_KEY_CONTENT_SPLIT_LIST);

        // A missing or non-array "l" counts as a parse failure and leaves isContentParse
        // unchanged.
        if (list == null) {
            return false;
        }

        for (int i = 0; i < list.length(); i++) {
            final JSONObject item = list.optJSONObject(i);

            // Stops at the first non-object entry and returns false; units added before it stay in
            // the list.
            if (item == null) {
                return false;
            }

            ContentUnit unit = new ContentUnit(item);

            contentList.add(unit);
        }

        isContentParse = true;

        return true;
    }

    public List<ContentUnit> getContentList() {
        if (!isContentParse) {
            parseContentText();
        }

        return contentList;
    }

    public void setAllContentUnit(Collection<? extends ContentUnit> newContentList) {
        contentList.clear();
        // addAll throws NullPointerException for a null collection, after the list has already
        // been cleared.
        contentList.addAll(newContentList);

        genContentText();
        isContentParse = true;
    }

    @Override
    public BigoAtMessage clone() {
        BigoAtMessage cloneItem = new BigoAtMessage();
        // The clone is filled by copyFrom(BigoMessage), which reparses the copied content into the
        // clone's own list.
        cloneItem.copyFrom(this);

        return cloneItem;
    }

    @CallSuper
    @Override
    public boolean copyFrom(BigoMessage src) {
        boolean res = super.copyFrom(src);

        if (res) {
            parseContentText();
        }

        return res;
    }

    public BigoAtMessage(Parcel in) {
        super(in);

        // Parsed eagerly here, unlike a message built with the default constructor.
        parseContentText();
    }

    public static class ContentUnit {
        public final String text;
        public final int flag;
        public final int uid;

        private static final String JSON_KEY_CONTENT = "c";
        private static final String JSON_KEY_FLAG = "f";
        private static final String JSON_KEY_UID = "u";

        public ContentUnit(@NonNull JSONObject json) {
            // Absent keys give an empty string and 0, which are the values toJson leaves out.
            text = json.optString(JSON_KEY_CONTENT);
            flag = json.optInt(JSON_KEY_FLAG);
            uid = json.optInt(JSON_KEY_UID);
        }

        public static JSONObject toJson(ContentUnit unit) {
            Objects.requireNonNull(unit);

            final JSONObject json = new JSONObject();

            try {
                // Empty or null text and a zero flag or uid are omitted. For example, text "hi",
                // flag 0 and uid 5 become {"c":"hi","u":5} and parse back to the same values,
                // while null text comes back as "".
                if (!TextUtils.isEmpty(unit.text)) {
                    json.put(JSON_KEY_CONTENT, unit.text);
                }

                if (unit.flag != 0) {
                    json.put(JSON_KEY_FLAG, unit.flag);
                }

                if (unit.uid != 0) {
                    json.put(JSON_KEY_UID, unit.uid);
                }
            } catch (JSONException e) {
                if (AppState.debug) {
                    throw new IllegalArgumentException(CommonUtils.newBuilderStr("BigoAtMessage$ContentEntry genJSONObject: compose json failed, ContentUnit = ").append(unit.toString()).append(", e = ").append(e).toString());
                }
                Log2.warn("imsdk-message", CommonUtils.newBuilderStr("BigoAtMessage$ContentEntry genJSONObject: compose json failed, ContentUnit = ").append(unit.toString()).append(", e = ").append(e).toString());
            }

            return json;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ContentUnit{");
            sb.append("mContent='");
            CommonUtils.appendWithChar(sb, text, '\'', ", mFlag=");
            sb.append(flag);
            sb.append(", mUid=").append(uid);
            sb.append('}');
            return sb.toString();
        }
    }
}

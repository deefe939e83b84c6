/*
 * An expand-message entity holding a list of image items, each with a remote url, a thumbnail url
 * and a local path. getmJSONObjectStr wraps the items in an "entity" array inside a new object,
 * leaving out the paths when the filter flag is set. parsemJSONObject appends items read from such
 * an array. Only the item list crosses a Parcel, so the canceled and filter flags come back false
 * after unparcelling.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YYExpandMessageEntityAlbum extends YYExpandMessage.YYExpandMessageEntity {
    /**
     * The array sits under its own "entity" key. Once nested by YYExpandMessage.genMessageText, it
     * therefore ends up at entity.entity in the message JSON.
     */
    public static final String JSON_KEY_ENTITY = "entity";
    private static final String TAG = "YYExpandMessageEntityAlbum";

    private ArrayList<EntityItem> mEntities;
    private boolean mCanceled;
    /**
     * When true, each item's local path is left out of the generated JSON and only the two urls
     * are sent. It starts false.
     */
    private boolean mFilterInvilad = false;

    @Override
    public JSONObject getmJSONObjectStr() {
        if (mEntities == null) {
            // A null list yields null, and genMessageText's put then drops the entity key instead
            // of writing an empty array.
            return null;
        }

        JSONObject imgObj = new JSONObject();
        try {
            JSONArray imgArray = new JSONArray();

            for (EntityItem itemimg : mEntities) {

                JSONObject json = new JSONObject();
                json.put(EntityItem.JSON_KEY_URL, itemimg.getUrl());
                json.put(EntityItem.JSON_KEY_THUMB_URL, itemimg.getThumbUrl());

                if (!mFilterInvilad) {
                    json.put(EntityItem.JSON_KEY_PATH, itemimg.getPath());
                }

                imgArray.put(json);
            }

            imgObj.put(JSON_KEY_ENTITY, imgArray);
        } catch (JSONException exce) {
            // A JSON error only prints a stack trace. The returned object may lack the array.
            exce.printStackTrace();
        }
        return imgObj;
    }

    @Override
    public void parsemJSONObject(JSONObject json) {

        if (json == null) {
            return;
        }

        JSONArray imgArr = json.optJSONArray(JSON_KEY_ENTITY);
        if (imgArr == null) {
            return;
        }

        // Items are appended rather than replacing the list. With 2 items already held and an
        // array of 3, the list ends with 5, so parsing the same JSON twice duplicates every item.
        if (mEntities == null) {
            mEntities = new ArrayList<EntityItem>();
        }
        for (int i = 0; i < imgArr.length(); i++) {
            EntityItem itemImg = new EntityItem();
            itemImg.setUrl(imgArr.optJSONObject(i).optString(EntityItem.JSON_KEY_URL));
            itemImg.setThumbUrl(imgArr.optJSONObject(i).optString(EntityItem.JSON_KEY_THUMB_URL));
            // An item built with the filter on has no path key, so optString gives it path ""
            // rather than null.
            itemImg.setPath(imgArr.optJSONObject(i).optString(EntityItem.JSON_KEY_PATH));
            mEntities.add(itemImg);
        }
    }

    public YYExpandMessageEntityAlbum() {
        mEntities = new ArrayList<EntityItem>();
    }

    public ArrayList<EntityItem> getEntities() {
        return mEntities;
    }

    public void setEntities(ArrayList<EntityItem> entities) {
        this.mEntities = entities;
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public void setCanceled(boolean canceled) {
        this.mCanceled = canceled;
    }

    public void setFilterInvilad(boolean filterInvilad) {
        this.mFilterInvilad = filterInvilad;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the list is written, and writeList records each item's class. The canceled and
        // filter flags are not restored on the other side.
        dest.writeList(mEntities);
    }

    public static final Parcelable.Creator<YYExpandMessageEntityAlbum> CREATOR = new Parcelable.Creator<YYExpandMessageEntityAlbum>() {

        @Override
        public YYExpandMessageEntityAlbum[] newArray(int size) {
            return new YYExpandMessageEntityAlbum[size];
        }

        @Override
        public YYExpandMessageEntityAlbum createFromParcel(Parcel source) {
            return new YYExpandMessageEntityAlbum(source);
        }
    };

    /**
     * readList appends into this freshly created list, using EntityItem's class loader to find its
     * CREATOR.
     */
    public YYExpandMessageEntityAlbum(Parcel src) {
        mEntities = new ArrayList<YYExpandMessageEntityAlbum.EntityItem>();
        src.readList(mEntities, EntityItem.class.getClassLoader());
    }

    public static class EntityItem implements Parcelable {

        public static final String JSON_KEY_URL = "url";
        public static final String JSON_KEY_THUMB_URL = "thumb_url";
        public static final String JSON_KEY_UPLOAD_STATUS = "status";
        public static final String JSON_KEY_PATH = "path";

        private String mUrl;
        private String mPath;
        private String mThumbUrl;

        /**
         * mThumbUrl is not set here, so all three strings start null.
         */
        public EntityItem() {
            mUrl = null;
            mPath = null;
        }

        public String getUrl() {
            return mUrl;
        }

        public void setUrl(String url) {
            this.mUrl = url;
        }

        public String getThumbUrl() {
            return mThumbUrl;
        }

        public void setThumbUrl(String mIcon) {
            this.mThumbUrl = mIcon;
        }

        public String getPath() {
            return mPath;
        }

        public void setPath(String mPath) {
            this.mPath = mPath;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order url, thumbnail, path must match the Parcel constructor below.
            dest.writeString(mUrl);
            dest.writeString(mThumbUrl);
            dest.writeString(mPath);
        }

        public static final Parcelable.Creator<EntityItem> CREATOR = new Parcelable.Creator<EntityItem>() {

            @Override
            public EntityItem createFromParcel(Parcel source) {
                return new EntityItem(source);
            }

            @Override
            public EntityItem[] newArray(int size) {
                return new EntityItem[size];
            }
        };

        public EntityItem(Parcel src) {
            mUrl = src.readString();
            mThumbUrl = src.readString();
            mPath = src.readString();
        }
    }
}

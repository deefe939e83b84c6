/*
 * Describes a message text decorated with spans, together with a subType that classifies the
 * message. Each span is an EntityItem holding a start offset, an end offset, a color string and an
 * intent string. In JSON the entity is a "spans" array of short-keyed objects plus "subType". In a
 * parcel it is the subType followed by the list, and each item writes itself through its own
 * Parcelable methods. EntityItem's JSON keys are private to it, but the outer class reads them and
 * does all the JSON mapping for the items.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public final class YYExpandMessageEntityTextSpansIntent extends
        YYExpandMessage.YYExpandMessageEntity {

    private static final String JSON_KEY_SPANS    = "spans";
    private static final String JSON_KEY_SUB_TYPE = "subType";
    
    public static final int     TYPE_GIFT_MSG         = 2;
    public static final int TYPE_USER_NOBLE_OPEN_MSG = 20;   //贵族开通消息
    /**
     * The message category. The two constants above are values it can hold, and it becomes 0 when
     * the JSON lacks the key.
     */
    public int                  subType;
    
    /**
     * Stays null after the no-argument constructor until parsing or parcel reading assigns it. The
     * int constructor instead sets an immutable empty list.
     */
    public List<EntityItem>     items;

    public YYExpandMessageEntityTextSpansIntent() {

    }

    public YYExpandMessageEntityTextSpansIntent(int mType) {
        subType = mType;
        // Collections.emptyList is immutable, so adding spans to this instance means assigning a
        // new list first.
        items = Collections.emptyList();
    }
    
    
    
    private YYExpandMessageEntityTextSpansIntent(Parcel src) {
        readFromParcel(src);
    }
    
    
    private void readFromParcel(Parcel src) {
        subType = src.readInt();
        // A new list is always created so that readList appends into an empty, mutable list. The
        // EntityItem class loader lets the framework find EntityItem.CREATOR for each element.
        items = new ArrayList<EntityItem>();
        src.readList(items, EntityItem.class.getClassLoader());
    }

    @Override
    public JSONObject getmJSONObjectStr() {
        JSONObject json = new JSONObject();
        try {
            JSONArray ia = new JSONArray();
            // Each item becomes an object such as {"s":0,"e":4,"c":"...","i":"..."}, added in list
            // order, so the order of spans survives a round trip.
            for (int i = 0; i < items.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(EntityItem.JSON_KEY_START, items.get(i).start);
                jsonObject.put(EntityItem.JSON_KEY_END, items.get(i).end);
                jsonObject.put(EntityItem.JSON_KEY_COLOR, items.get(i).color);
                jsonObject.put(EntityItem.JSON_KEY_INTENT, items.get(i).intent);
                ia.put(jsonObject);
            }
            json.put(JSON_KEY_SPANS, ia);
            json.put(JSON_KEY_SUB_TYPE, subType);
        } catch (JSONException e) {
            throw new IllegalArgumentException(
                    CommonUtils.concatJsonE("YYExpandMessageEntityTextSpansIntent genMessageText: compose json failed", e));
        }
        return json;
    }

    @Override
    public void parsemJSONObject(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONArray ja = json.optJSONArray(JSON_KEY_SPANS);
        // When the spans key is missing or is not an array, the existing items list is kept
        // unchanged.
        if (ja != null) {
            items = new ArrayList<EntityItem>();
            for (int i = 0; i < ja.length(); i++) {
                EntityItem item = new EntityItem();
                
                // An array entry that is not an object still produces an item, with zero offsets
                // and empty strings, so the item count always equals the array length. For
                // example, [{"s":1,"e":3}, 7] gives two items, and the second is all zeros and
                // empty strings.
                if(ja.opt(i) instanceof JSONObject) {
                    item.start = ((JSONObject) ja.opt(i)).optInt(EntityItem.JSON_KEY_START);
                    item.end= ((JSONObject) ja.opt(i)).optInt(EntityItem.JSON_KEY_END);
                    item.color = ((JSONObject) ja.opt(i)).optString(EntityItem.JSON_KEY_COLOR);
                    item.intent = ((JSONObject) ja.opt(i)).optString(EntityItem.JSON_KEY_INTENT);
                } else {
                    item.start = 0;
                    item.end = 0;
                    item.color = "";
                    item.intent = "";
                }
                items.add(item);
            }
        }
        subType = json.optInt(JSON_KEY_SUB_TYPE);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(subType);
        // writeList stores each element's class name and its own writeToParcel output;
        // readFromParcel reverses this with readList.
        dest.writeList(items);
    }
    
    /**
     * One span of the message text. The outer class handles its JSON, but it is also Parcelable on
     * its own so the outer list can be written with writeList.
     */
    public static class EntityItem implements Parcelable {
        public int    start;
        public int    end;
        public String color;
        public String intent;

        public EntityItem() {

        }
        private static final String JSON_KEY_START  = "s";
        private static final String JSON_KEY_END    = "e";
        private static final String JSON_KEY_COLOR  = "c";
        private static final String JSON_KEY_INTENT = "i";
        
        public static final Parcelable.Creator<EntityItem> CREATOR = new Parcelable.Creator<EntityItem>() {

            public EntityItem createFromParcel(Parcel in) {
                return new EntityItem(in);
            }

            public EntityItem[] newArray(int size) {
                return new EntityItem[size];
            }
        };
        
        private EntityItem(Parcel in) {
              readFromParcel(in);
          }
        
        /**
         * The field order here must match writeToParcel below: two ints, then color, then intent.
         */
        public void readFromParcel(Parcel in) {
            start = in.readInt();
            end = in.readInt();
            color = in.readString();
            intent = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }
        
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(start);
            dest.writeInt(end);
            dest.writeString(color);
            dest.writeString(intent);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<YYExpandMessageEntityTextSpansIntent> CREATOR = new Creator<YYExpandMessageEntityTextSpansIntent>() {
        @Override
        public YYExpandMessageEntityTextSpansIntent createFromParcel(
                Parcel source) {
            return new YYExpandMessageEntityTextSpansIntent(source);
        }

        @Override
        public YYExpandMessageEntityTextSpansIntent[] newArray(int size) {
            return new YYExpandMessageEntityTextSpansIntent[size];
        }
    };

}

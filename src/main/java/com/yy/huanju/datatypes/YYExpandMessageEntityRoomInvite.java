/*
 * Carries a room invitation as a long room id and an int user count. getmJSONObjectStr and
 * parsemJSONObject map them to the keys room_id and room_user_count. writeToParcel and
 * readFromParcel move them as a long followed by an int. Setters let a sender fill the values
 * before serialising.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

/**
 * 邀请入房消息体，字段为 room_id 和 room_user_count。
 */
public class YYExpandMessageEntityRoomInvite extends YYExpandMessage.YYExpandMessageEntity {

    private static final String JSON_KEY_ROOM_ID = "room_id";
    private static final String JSON_KEY_ROOM_USER_COUNT = "room_user_count";
    
    private long room_id;
    /**
     * The default of 1 holds only until a parse. parsemJSONObject uses optInt, which gives 0 for a
     * missing key, so {"room_id":42} leaves room_id 42 and the count 0.
     */
    private int room_user_count = 1;
    
    public YYExpandMessageEntityRoomInvite(){
        
    }

    public long getRoomId(){
        return this.room_id;
    }
    
    public int getUserCount(){
        return this.room_user_count;
    }
    
    @Override
    public JSONObject getmJSONObjectStr() {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is rethrown as an unchecked IllegalArgumentException.
        try {
            jsonObject.put(JSON_KEY_ROOM_ID, this.room_id);
            jsonObject.put(JSON_KEY_ROOM_USER_COUNT, this.room_user_count);
        } catch (JSONException e) {
            throw new IllegalArgumentException(CommonUtils.concatJsonE("YYExpandMessageEntityRoomInvite genMessageText: compose json failed", e));
        }
        return jsonObject;
    }

    @Override
    public void parsemJSONObject(JSONObject jsonObject) {
        // A null argument leaves both fields unchanged. optLong gives 0 for a missing key and
        // coerces the string "42" to 42.
        if(null != jsonObject){
            this.room_id = jsonObject.optLong(JSON_KEY_ROOM_ID);
            this.room_user_count = jsonObject.optInt(JSON_KEY_ROOM_USER_COUNT);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is long then int, and readFromParcel must read in the same order.
        dest.writeLong(this.room_id);
        dest.writeInt(this.room_user_count);
    }

    public static final Creator<YYExpandMessageEntityRoomInvite> CREATOR = new Creator<YYExpandMessageEntityRoomInvite>() {
        @Override
        public YYExpandMessageEntityRoomInvite createFromParcel(Parcel source) {
            return new YYExpandMessageEntityRoomInvite(source);
        }

        @Override
        public YYExpandMessageEntityRoomInvite[] newArray(int size) {
            return new YYExpandMessageEntityRoomInvite[size];
        }
    };
    
    private YYExpandMessageEntityRoomInvite(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Public, so it can overwrite an existing instance's values from a Parcel.
     */
    public void readFromParcel(Parcel in) {
        this.room_id = in.readLong();
        this.room_user_count = in.readInt();
    }

    /**
     * No check is made, so any value is stored as given, including 0 or a negative count.
     */
    public void setRoomId(long id){
        this.room_id = id;
    }
    
    public void setUserCount(int userCount){
        this.room_user_count = userCount;
    }
}

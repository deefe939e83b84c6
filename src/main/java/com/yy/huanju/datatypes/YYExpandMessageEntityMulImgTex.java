/*
 * Holds a multi-image text card. It has a top-level image URL and target URL, four display flags,
 * and a list of EntityItem entries that each carry an image URL, title and target URL.
 * getmJSONObjectStr writes the flags, the URLs and always an items array. parsemJSONObject reads
 * them back and uses the current flag values as defaults for missing keys. On a Parcel the order
 * is four flag bytes, the two URL strings, then the item list through writeList, where each
 * EntityItem writes its own three strings.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class YYExpandMessageEntityMulImgTex extends YYExpandMessage.YYExpandMessageEntity {
	
	private static final String JSON_KEY_GOTOURL = "gotourl";
	private static final String JSON_KEY_IMGURL = "imgurl";
	private static final String JSON_KEY_ITEMS = "items";
	private static final String JSON_KEY_NEED_TOKEN = "need_token";
	private static final String JSON_KEY_HASTOPBAR = "has_topbar";
	private static final String JSON_KEY_FOLLOW_WEB_TITLE = "follow_web_title";
	private static final String JSON_KEY_EXTERNAL_WEB = "external_web";

	/**
	 * Rebuilds instances from a Parcel through the private constructor, which delegates to
	 * readFromParcel.
	 */
	public static final Creator<YYExpandMessageEntityMulImgTex> CREATOR = new Creator<YYExpandMessageEntityMulImgTex>() {
        @Override
        public YYExpandMessageEntityMulImgTex createFromParcel(Parcel source) {
            return new YYExpandMessageEntityMulImgTex(source);
        }

        @Override
        public YYExpandMessageEntityMulImgTex[] newArray(int size) {
            return new YYExpandMessageEntityMulImgTex[size];
        }
    };
	private String gotourl;
	private String imgurl;
	/**
	 * These defaults (has_topbar true, the others false) also act as fallbacks in
	 * parsemJSONObject, so a key absent from the JSON keeps them.
	 */
	private boolean need_token = false;
	private boolean has_topbar = true;
	private boolean follow_web_title = false;
	private boolean external_web = false;
	/**
	 * Null until a parse finds an items array or the object is unparcelled.
	 */
	private List<EntityItem> items;
	
	public String getGotourl() {
		return gotourl;
	}
	public String getImgurl() {
		return imgurl;
	}
	/**
	 * Returns the stored list itself, which may be null.
	 */
	public List<EntityItem> getItems() {
		return items;
	}
	public boolean isNeedToken(){
		return need_token;
	}
	public boolean isHasTopbar() {
		return has_topbar;
	}
	
	public boolean goExternalWeb(){
		return external_web;
	}
	
	public boolean isFollowWebTitle(){
		return follow_web_title;
	}
	@Override
	public JSONObject getmJSONObjectStr() {
		JSONObject jsonObject = new JSONObject();
		// The items key is always written. A null list becomes [], which parses back as an empty
		// list, not null.
		try {
			jsonObject.put(JSON_KEY_EXTERNAL_WEB, external_web);
			jsonObject.put("follow_web_title", follow_web_title);
			jsonObject.put(JSON_KEY_HASTOPBAR, has_topbar);
			jsonObject.put(JSON_KEY_NEED_TOKEN, need_token);
			jsonObject.put(JSON_KEY_IMGURL, imgurl);
			jsonObject.put(JSON_KEY_GOTOURL, gotourl);
			JSONArray itemsArray = new JSONArray();
			// items is only set by parsing a present "items" array or by unparcelling, so this
			// loop is skipped while items is null.
			for(int i = 0; items != null && i < items.size(); i++){
				JSONObject item = new JSONObject();
				item.put(JSON_KEY_IMGURL, items.get(i).getImgurl());
				item.put("title", items.get(i).getTitle());
				item.put(JSON_KEY_GOTOURL, items.get(i).getGotourl());
				itemsArray.put(item);
			}
			jsonObject.put(JSON_KEY_ITEMS, itemsArray);
		} catch (JSONException e) {
			throw new IllegalArgumentException(CommonUtils.concatJsonE("YYExpandMessageEntityMulImgTex genMessageText: compose json failed", e));
		}
		return jsonObject;
	}

	@Override
	public void parsemJSONObject(JSONObject jsonObject) {
		if(jsonObject != null){
			// optBoolean keeps the current value when a key is missing and coerces the strings
			// "true" and "false".
			this.external_web = jsonObject.optBoolean(JSON_KEY_EXTERNAL_WEB, external_web);
			this.follow_web_title = jsonObject.optBoolean("follow_web_title", follow_web_title);
			this.has_topbar = jsonObject.optBoolean(JSON_KEY_HASTOPBAR, has_topbar);
			this.need_token = jsonObject.optBoolean("need_token", need_token);
			// optString gives "" for a missing key, so both URLs become empty rather than null.
			this.imgurl = jsonObject.optString(JSON_KEY_IMGURL);
			this.gotourl = jsonObject.optString(JSON_KEY_GOTOURL);
			// When items is missing or not an array, the existing list is kept. A present array
			// replaces it with a new list.
			JSONArray jsonArray = jsonObject.optJSONArray(JSON_KEY_ITEMS);
			if(jsonArray != null){
				this.items = new ArrayList<EntityItem>();
				for(int i=0; i<jsonArray.length(); ++i){
					EntityItem item = new EntityItem();
					// A non-object element still yields an item, with three empty strings, so
					// positions stay aligned. Example: [{"title":"a"}, 5] gives two items, the
					// second one all empty.
					if(jsonArray.opt(i) instanceof JSONObject){
						item.setGotourl(((JSONObject)jsonArray.opt(i)).optString(JSON_KEY_GOTOURL));
						item.setTitle(((JSONObject)jsonArray.opt(i)).optString("title"));
						item.setImgurl(((JSONObject)jsonArray.opt(i)).optString(JSON_KEY_IMGURL));
					}
					else{
						item.setGotourl("");
						item.setTitle("");
						item.setImgurl("");
					}
					items.add(item);
				}
					
			}
		}
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each flag is written as byte 1 or 0, and readFromParcel treats any nonzero byte as true.
		// Both methods must keep the same field order.
		dest.writeByte((byte) (external_web ? 0x01 : 0x00));
		dest.writeByte((byte) (follow_web_title ? 0x01 : 0x00));
		dest.writeByte((byte) (has_topbar ? 0x01 : 0x00));
		dest.writeByte((byte) (need_token ? 0x01 : 0x00));
		dest.writeString(imgurl);
		dest.writeString(gotourl);
		// writeList stores each EntityItem through its own writeToParcel, and reading it back
		// needs EntityItem's class loader.
		dest.writeList(items);
	}
	public YYExpandMessageEntityMulImgTex(){
		
	}
	private YYExpandMessageEntityMulImgTex(Parcel in) {
		readFromParcel(in);
	}
	/**
	 * Public, so it can also refill an existing instance; it overwrites every field.
	 */
	public void readFromParcel(Parcel in) {
		external_web = in.readByte() != 0x00;
		follow_web_title = in.readByte() != 0x00;
		has_topbar = in.readByte() != 0x00;
		need_token = in.readByte() != 0x00;
		imgurl = in.readString();
		gotourl = in.readString();
		// a null list was written as -1 and reads back as null
		items = in.readArrayList(EntityItem.class.getClassLoader());
	}
	
	/**
	 * Parcelable holder of three strings for one card entry. Its JSON form is built and parsed by
	 * the outer class.
	 */
	public static class EntityItem implements Parcelable{
		
		private static final String JSON_KEY_GOTOURL = "gotourl";
		private static final String JSON_KEY_IMGURL = "imgurl";
		private static final String JSON_KEY_TITLE = "title";
		
		private String gotourl;
		private String imgurl;
		private String title;
		
		public String getGotourl() {
			return gotourl;
		}
		public String getImgurl() {
			return imgurl;
		}
		public String getTitle() {
			return title;
		}
		public void setGotourl(String gotourl) {
			this.gotourl = gotourl;
		}
		public void setImgurl(String imgurl) {
			this.imgurl = imgurl;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public int describeContents() {
			return 0;
		}
		
		/**
		 * The order here is image URL, title, target URL; readFromParcel must follow it exactly.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(imgurl);
			dest.writeString(title);
			dest.writeString(gotourl);
		}
		
		public static final Parcelable.Creator<EntityItem> CREATOR = new Creator<EntityItem>(){
			@Override
			public EntityItem createFromParcel(Parcel in) {
				return new EntityItem(in);
			}

			@Override
			public EntityItem[] newArray(int size) {
				return new EntityItem[size];
			}
		};

		private EntityItem(Parcel in) {
			readFromParcel(in);
		}

		public void readFromParcel(Parcel in) {
			imgurl = in.readString();
			title = in.readString();
			gotourl = in.readString();
		}

		/**
		 * All three fields stay null until the setters run.
		 */
		public EntityItem() {
		}
		
	}
	

	

}

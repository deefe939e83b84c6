/*
 * Holds a recruitment message made of a list of EntityItem posts, each with salary, title, post
 * and gouri strings. getmJSONObjectStr always writes {"items":[...]} with one object per entry.
 * parsemJSONObject rebuilds the list from an items array. On a Parcel the whole list goes through
 * writeList, and each item writes its four strings in the order salary, title, post, gouri.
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

public class YYExpandMessageEntityRecruitPost extends YYExpandMessage.YYExpandMessageEntity{
	
	private static final String JSON_KEY_ITEMS = "items";
	/**
	 * Null until a parse finds an items array or the object is unparcelled; getItems returns this
	 * same list.
	 */
	private List<EntityItem> items;

	public static final Creator<YYExpandMessageEntityRecruitPost> CREATOR = new Creator<YYExpandMessageEntityRecruitPost>() {
        @Override
        public YYExpandMessageEntityRecruitPost createFromParcel(Parcel source) {
            return new YYExpandMessageEntityRecruitPost(source);
        }

        @Override
        public YYExpandMessageEntityRecruitPost[] newArray(int size) {
            return new YYExpandMessageEntityRecruitPost[size];
        }
    };
	public List<EntityItem> getItems() {
		return items;
	}

	@Override
	public JSONObject getmJSONObjectStr() {
		JSONObject jsonObject = new JSONObject();
		try {
			
			JSONArray itemsArray = new JSONArray();
			// The loop is skipped if items was never parsed or unparcelled; an empty list gives
			// {"items":[]}.
			for(int i = 0; items != null && i < items.size(); i++){
				JSONObject item = new JSONObject();
				// These literal keys must match the ones parsemJSONObject reads, or entries come
				// back with empty fields.
				item.put("salary", items.get(i).getSalary());
				item.put("title", items.get(i).getTitle());
				item.put("post", items.get(i).getPost());
				item.put("gouri", items.get(i).getGouri());
				itemsArray.put(item);
			}
			jsonObject.put(JSON_KEY_ITEMS, itemsArray);
		} catch (JSONException e) {
			throw new IllegalArgumentException(CommonUtils.concatJsonE("YYExpandMessageEntityRecruitPost genMessageText: compose json failed", e));
		}
		return jsonObject;
	}

	@Override
	public void parsemJSONObject(JSONObject jsonObject) {
		if(jsonObject != null){
			JSONArray jsonArray = jsonObject.optJSONArray(JSON_KEY_ITEMS);
			// When items is missing or not an array, the existing list is kept. A present array
			// always replaces it, even an empty one.
			if(jsonArray != null){
				this.items = new ArrayList<EntityItem>();
				for(int i=0; i<jsonArray.length(); ++i){
					EntityItem item = new EntityItem();
					// A non-object element yields an item of four empty strings. Example: ["x"]
					// gives one item whose salary, title, post and gouri are all "".
					if(jsonArray.opt(i) instanceof JSONObject){
						item.setPost(((JSONObject)jsonArray.opt(i)).optString("post"));
						item.setTitle(((JSONObject)jsonArray.opt(i)).optString("title"));
						item.setSalary(((JSONObject)jsonArray.opt(i)).optString("salary"));
						item.setGouri(((JSONObject)jsonArray.opt(i)).optString("gouri"));
					}
					else{
						item.setPost("");
						item.setTitle("");
						item.setSalary("");
						item.setGouri("");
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
		// Each item is written by its own writeToParcel, so the list must hold only EntityItem
		// instances for reading back to work.
		dest.writeList(items);
	}
	public YYExpandMessageEntityRecruitPost(){
		
	}
	private YYExpandMessageEntityRecruitPost(Parcel in) {
		readFromParcel(in);
	}
	/**
	 * Public, so it can refill an existing instance; it replaces the current list.
	 */
	public void readFromParcel(Parcel in) {
		// a null list was written as -1 and reads back as null
		items = in.readArrayList(EntityItem.class.getClassLoader());
	}
	
	/**
	 * Parcelable holder of one post's four strings. The outer class handles its JSON form.
	 */
	public static class EntityItem implements Parcelable{
		
		private static final String JSON_KEY_POST = "post";
		private static final String JSON_KEY_TITLE = "title";
		private static final String JSON_KEY_SALARY = "salary";
		private static final String JSON_KEY_GOURI = "gouri";
		
		private String post;
		private String title;
		private String salary;
		private String gouri;
		
		public String getGouri() {
			return gouri;
		}
		public String getPost() {
			return post;
		}
		public String getSalary() {
			return salary;
		}
		public String getTitle() {
			return title;
		}
		
		public void setGouri(String gouri) {
			this.gouri = gouri;
		}
		public void setPost(String post) {
			this.post = post;
		}
		public void setSalary(String salary) {
			this.salary = salary;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public int describeContents() {
			return 0;
		}
		
		/**
		 * The order is salary, title, post, gouri, and readFromParcel must read in the same
		 * sequence.
		 */
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(salary);
			dest.writeString(title);
			dest.writeString(post);
			dest.writeString(gouri);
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
			salary = in.readString();
			title = in.readString();
			post = in.readString();
			gouri = in.readString();
		}

		/**
		 * All four fields stay null until the setters run.
		 */
		public EntityItem() {
		}
		
	}
	

	

}

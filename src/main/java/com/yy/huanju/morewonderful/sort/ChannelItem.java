/*
 * Screen-side copy of a channel entry. convertToChannelItems builds it from the wire type
 * SChannelItem, convertToSChannelItemsId turns a list back into bare ids, and getTitles pulls the
 * names for tab labels. Identity rests on id and name only, in both equals and hashCode, and
 * indexOf and other list lookups rely on that. Extras travel along in memory but are dropped when
 * parcelled.
 */
package com.yy.huanju.morewonderful.sort;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.huanju.morewonderful.pcs.SChannelItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;
import app.AppUtils;

public class ChannelItem implements Parcelable {
    public static final Parcelable.Creator<ChannelItem> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ChannelItem(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ChannelItem[size];
        }
    };
    public int channelId;
    public Map<String, String> extras = new HashMap();
    public String name;

    /**
     * Copies id and name and takes the same extras map object, so a change to extras through
     * either item is seen by both. An empty input gives a new empty list.
     */
    public static List<ChannelItem> convertToChannelItems(List<SChannelItem> list) {
        int listSize = AppUtils.size(list);
        ArrayList arrayList = new ArrayList();
        if (listSize == 0) {
            return arrayList;
        }
        for (SChannelItem sChannelItem : list) {
            ChannelItem channelItem = new ChannelItem();
            channelItem.name = sChannelItem.name;
            channelItem.channelId = sChannelItem.channelId;
            channelItem.extras = sChannelItem.extras;
            arrayList.add(channelItem);
        }
        return arrayList;
    }

    /**
     * Keeps list order; for example, items with ids 5, 2 and 9 give [5, 2, 9].
     */
    public static List<Integer> convertToSChannelItemsId(List<ChannelItem> list) {
        int listSize = AppUtils.size(list);
        ArrayList arrayList = new ArrayList();
        if (listSize == 0) {
            return arrayList;
        }
        for (ChannelItem channelItem : list) {
            arrayList.add(Integer.valueOf(channelItem.channelId));
        }
        return arrayList;
    }

    /**
     * A null list gives null rather than an empty array, and a null name gives a null entry at
     * that position.
     */
    public static String[] getTitles(List<ChannelItem> list) {
        if (list == null) {
            return null;
        }
        String[] titles = new String[list.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = list.get(i).name;
        }
        return titles;
    }

    /**
     * Uses equals, so any item with the same id and name matches even if its extras differ;
     * returns -1 when none does.
     */
    public static int indexOf(ChannelItem channelItem, List<ChannelItem> list) {
        return list.indexOf(channelItem);
    }

    // Items are equal by id and name; extras are not compared.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChannelItem channelItem = (ChannelItem) obj;
        if (this.channelId != channelItem.channelId) {
            return false;
        }
        String ownName = this.name;
        String otherName = channelItem.name;
        // Two null names count as equal; a null name never equals a non-null one.
        if (ownName == otherName || (ownName != null && ownName.equals(otherName))) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal items hash alike; a null name is
        // allowed.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.channelId), this.name});
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("ChannelItem{channelId=");
        builder.append(this.channelId);
        builder.append(", name='");
        CommonUtils.appendAll(builder, this.name, '\'', ", extras=");
        return CommonUtils.mapToStringBuilder(builder, this.extras, '}');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.channelId);
        parcel.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads only id and name, in the order writeToParcel writes them; extras stays the empty map
     * from its initializer.
     */
    public ChannelItem(Parcel parcel) {
        this.channelId = parcel.readInt();
        this.name = parcel.readString();
    }

    public ChannelItem() {
    }
}

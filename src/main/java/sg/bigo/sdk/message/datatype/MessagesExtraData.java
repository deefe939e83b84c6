/*
 * Holds twenty free-form string slots in one map under the keys extra_data0 to extra_data19, and
 * moves them between that map and three outside forms: ContentValues and a Cursor for database
 * rows, Parcels, and another instance of this class. Each numbered getter and setter reaches its
 * slot through the matching getKeyOfData method, while reset, copyFrom(ContentValues),
 * genContentValues and init use the key constants directly. The constructor creates the map and
 * fills every slot with an empty string before any other call can run. The Parcel form depends on
 * writeToParcel and readFromParcel walking the slots in the same order.
 */
package sg.bigo.sdk.message.datatype;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.message.ipc.MessageIpcUtils;

import app.util.CommonUtils;

/**
 * Subclasses may extend it, but readFromParcel and copyFrom(MessagesExtraData) are marked
 * CallSuper, so an override must still call them for the twenty slots to be read or copied.
 */
public class MessagesExtraData implements Parcelable {
    /**
     * These keys are used as map keys and as ContentValues keys, and, after
     * MessageIpcUtils.appendIfPresent, to build cursor column names, so renaming one changes the
     * column it maps to.
     */
    private static final String EXTRA_DATA0 = "extra_data0";
    private static final String EXTRA_DATA1 = "extra_data1";
    private static final String EXTRA_DATA2 = "extra_data2";
    private static final String EXTRA_DATA3 = "extra_data3";
    private static final String EXTRA_DATA4 = "extra_data4";
    private static final String EXTRA_DATA5 = "extra_data5";
    private static final String EXTRA_DATA6 = "extra_data6";
    private static final String EXTRA_DATA7 = "extra_data7";
    private static final String EXTRA_DATA8 = "extra_data8";
    private static final String EXTRA_DATA9 = "extra_data9";
    private static final String EXTRA_DATA10 = "extra_data10";
    private static final String EXTRA_DATA11 = "extra_data11";
    private static final String EXTRA_DATA12 = "extra_data12";
    private static final String EXTRA_DATA13 = "extra_data13";
    private static final String EXTRA_DATA14 = "extra_data14";
    private static final String EXTRA_DATA15 = "extra_data15";
    private static final String EXTRA_DATA16 = "extra_data16";
    private static final String EXTRA_DATA17 = "extra_data17";
    private static final String EXTRA_DATA18 = "extra_data18";
    private static final String EXTRA_DATA19 = "extra_data19";
    /**
     * Parcelable requires this field; it rebuilds an instance through the Parcel constructor,
     * which reads the twenty strings in slot order.
     */
    public static final Creator<MessagesExtraData> CREATOR = new Creator<MessagesExtraData>() {
        @Override
        public MessagesExtraData createFromParcel(Parcel parcel) {
            return new MessagesExtraData(parcel);
        }

        @Override
        public MessagesExtraData[] newArray(int size) {
            return new MessagesExtraData[size];
        }
    };
    /**
     * Maps each slot key to its value. A value can become null when a setter, a cursor, a Parcel
     * or ContentValues supplies null, and a key that is not a slot also reads back as null.
     */
    private Map<String, String> data;

    /**
     * All twenty keys start mapped to empty strings, so the getters return "" rather than null
     * until a slot is assigned, and setData(key, value) accepts each slot key.
     */
    public MessagesExtraData() {
        this.data = new HashMap();
        reset();
    }

    /**
     * Puts an empty string under every slot key and overwrites the current values; the set of keys
     * stays the same twenty.
     */
    private void reset() {
        this.data.put(EXTRA_DATA0, "");
        this.data.put(EXTRA_DATA1, "");
        this.data.put(EXTRA_DATA2, "");
        this.data.put(EXTRA_DATA3, "");
        this.data.put(EXTRA_DATA4, "");
        this.data.put(EXTRA_DATA5, "");
        this.data.put(EXTRA_DATA6, "");
        this.data.put(EXTRA_DATA7, "");
        this.data.put(EXTRA_DATA8, "");
        this.data.put(EXTRA_DATA9, "");
        this.data.put(EXTRA_DATA10, "");
        this.data.put(EXTRA_DATA11, "");
        this.data.put(EXTRA_DATA12, "");
        this.data.put(EXTRA_DATA13, "");
        this.data.put(EXTRA_DATA14, "");
        this.data.put(EXTRA_DATA15, "");
        this.data.put(EXTRA_DATA16, "");
        this.data.put(EXTRA_DATA17, "");
        this.data.put(EXTRA_DATA18, "");
        this.data.put(EXTRA_DATA19, "");
    }

    /**
     * Partial update: only slots whose key appears in the ContentValues change, and the others
     * keep their values. A key present with a null value sets that slot to null, and getAsString
     * stores a non-string value as its string form. Example: values holding only extra_data3 = 7
     * leave slots 0 to 2 and 4 to 19 untouched and set slot 3 to "7".
     */
    public void copyFrom(ContentValues contentValues) {
        if (contentValues.containsKey(EXTRA_DATA0)) {
            setData0(contentValues.getAsString(EXTRA_DATA0));
        }
        if (contentValues.containsKey(EXTRA_DATA1)) {
            setData1(contentValues.getAsString(EXTRA_DATA1));
        }
        if (contentValues.containsKey(EXTRA_DATA2)) {
            setData2(contentValues.getAsString(EXTRA_DATA2));
        }
        if (contentValues.containsKey(EXTRA_DATA3)) {
            setData3(contentValues.getAsString(EXTRA_DATA3));
        }
        if (contentValues.containsKey(EXTRA_DATA4)) {
            setData4(contentValues.getAsString(EXTRA_DATA4));
        }
        if (contentValues.containsKey(EXTRA_DATA5)) {
            setData5(contentValues.getAsString(EXTRA_DATA5));
        }
        if (contentValues.containsKey(EXTRA_DATA6)) {
            setData6(contentValues.getAsString(EXTRA_DATA6));
        }
        if (contentValues.containsKey(EXTRA_DATA7)) {
            setData7(contentValues.getAsString(EXTRA_DATA7));
        }
        if (contentValues.containsKey(EXTRA_DATA8)) {
            setData8(contentValues.getAsString(EXTRA_DATA8));
        }
        if (contentValues.containsKey(EXTRA_DATA9)) {
            setData9(contentValues.getAsString(EXTRA_DATA9));
        }
        if (contentValues.containsKey(EXTRA_DATA10)) {
            setData10(contentValues.getAsString(EXTRA_DATA10));
        }
        if (contentValues.containsKey(EXTRA_DATA11)) {
            setData11(contentValues.getAsString(EXTRA_DATA11));
        }
        if (contentValues.containsKey(EXTRA_DATA12)) {
            setData12(contentValues.getAsString(EXTRA_DATA12));
        }
        if (contentValues.containsKey(EXTRA_DATA13)) {
            setData13(contentValues.getAsString(EXTRA_DATA13));
        }
        if (contentValues.containsKey(EXTRA_DATA14)) {
            setData14(contentValues.getAsString(EXTRA_DATA14));
        }
        if (contentValues.containsKey(EXTRA_DATA15)) {
            setData15(contentValues.getAsString(EXTRA_DATA15));
        }
        if (contentValues.containsKey(EXTRA_DATA16)) {
            setData16(contentValues.getAsString(EXTRA_DATA16));
        }
        if (contentValues.containsKey(EXTRA_DATA17)) {
            setData17(contentValues.getAsString(EXTRA_DATA17));
        }
        if (contentValues.containsKey(EXTRA_DATA18)) {
            setData18(contentValues.getAsString(EXTRA_DATA18));
        }
        if (contentValues.containsKey(EXTRA_DATA19)) {
            setData19(contentValues.getAsString(EXTRA_DATA19));
        }
    }

    /**
     * Writes all twenty slots, null and empty ones included, so a row written from this result
     * sets every extra column. Passing the result to copyFrom(ContentValues) restores the same
     * values.
     */
    public ContentValues genContentValues() {
        ContentValues cv = new ContentValues();
        // ContentValues accepts a null string here, and SQLite stores that as a NULL column.
        cv.put(EXTRA_DATA0, getData0());
        cv.put(EXTRA_DATA1, getData1());
        cv.put(EXTRA_DATA2, getData2());
        cv.put(EXTRA_DATA3, getData3());
        cv.put(EXTRA_DATA4, getData4());
        cv.put(EXTRA_DATA5, getData5());
        cv.put(EXTRA_DATA6, getData6());
        cv.put(EXTRA_DATA7, getData7());
        cv.put(EXTRA_DATA8, getData8());
        cv.put(EXTRA_DATA9, getData9());
        cv.put(EXTRA_DATA10, getData10());
        cv.put(EXTRA_DATA11, getData11());
        cv.put(EXTRA_DATA12, getData12());
        cv.put(EXTRA_DATA13, getData13());
        cv.put(EXTRA_DATA14, getData14());
        cv.put(EXTRA_DATA15, getData15());
        cv.put(EXTRA_DATA16, getData16());
        cv.put(EXTRA_DATA17, getData17());
        cv.put(EXTRA_DATA18, getData18());
        cv.put(EXTRA_DATA19, getData19());
        return cv;
    }

    /**
     * Returns null both for a key that is not a slot and for a slot holding null; the getKeyOfData
     * methods supply valid keys.
     */
    public String getData(String key) {
        return this.data.get(key);
    }

    /**
     * The numbered getters and setters look up their slot through these methods, so the key they
     * use is whatever these return.
     */
    public String getKeyOfData0() {
        return EXTRA_DATA0;
    }

    public String getKeyOfData1() {
        return EXTRA_DATA1;
    }

    public String getKeyOfData2() {
        return EXTRA_DATA2;
    }

    public String getKeyOfData3() {
        return EXTRA_DATA3;
    }

    public String getKeyOfData4() {
        return EXTRA_DATA4;
    }

    public String getKeyOfData5() {
        return EXTRA_DATA5;
    }

    public String getKeyOfData6() {
        return EXTRA_DATA6;
    }

    public String getKeyOfData7() {
        return EXTRA_DATA7;
    }

    public String getKeyOfData8() {
        return EXTRA_DATA8;
    }

    public String getKeyOfData9() {
        return EXTRA_DATA9;
    }

    public String getKeyOfData10() {
        return EXTRA_DATA10;
    }

    public String getKeyOfData11() {
        return EXTRA_DATA11;
    }

    public String getKeyOfData12() {
        return EXTRA_DATA12;
    }

    public String getKeyOfData13() {
        return EXTRA_DATA13;
    }

    public String getKeyOfData14() {
        return EXTRA_DATA14;
    }

    public String getKeyOfData15() {
        return EXTRA_DATA15;
    }

    public String getKeyOfData16() {
        return EXTRA_DATA16;
    }

    public String getKeyOfData17() {
        return EXTRA_DATA17;
    }

    public String getKeyOfData18() {
        return EXTRA_DATA18;
    }

    public String getKeyOfData19() {
        return EXTRA_DATA19;
    }

    /**
     * Slots start as empty strings but can hold null after a setter, a cursor, a Parcel or
     * ContentValues supplied one.
     */
    public String getData0() {
        return this.data.get(getKeyOfData0());
    }

    public String getData1() {
        return this.data.get(getKeyOfData1());
    }

    public String getData2() {
        return this.data.get(getKeyOfData2());
    }

    public String getData3() {
        return this.data.get(getKeyOfData3());
    }

    public String getData4() {
        return this.data.get(getKeyOfData4());
    }

    public String getData5() {
        return this.data.get(getKeyOfData5());
    }

    public String getData6() {
        return this.data.get(getKeyOfData6());
    }

    public String getData7() {
        return this.data.get(getKeyOfData7());
    }

    public String getData8() {
        return this.data.get(getKeyOfData8());
    }

    public String getData9() {
        return this.data.get(getKeyOfData9());
    }

    public String getData10() {
        return this.data.get(getKeyOfData10());
    }

    public String getData11() {
        return this.data.get(getKeyOfData11());
    }

    public String getData12() {
        return this.data.get(getKeyOfData12());
    }

    public String getData13() {
        return this.data.get(getKeyOfData13());
    }

    public String getData14() {
        return this.data.get(getKeyOfData14());
    }

    public String getData15() {
        return this.data.get(getKeyOfData15());
    }

    public String getData16() {
        return this.data.get(getKeyOfData16());
    }

    public String getData17() {
        return this.data.get(getKeyOfData17());
    }

    public String getData18() {
        return this.data.get(getKeyOfData18());
    }

    public String getData19() {
        return this.data.get(getKeyOfData19());
    }

    /**
     * Fills every slot from the cursor's current row, so the cursor must already be moved onto a
     * row. Each column name is the slot key combined with tableNamePre by
     * MessageIpcUtils.appendIfPresent. A database NULL comes back from getString as null and is
     * stored as null.
     */
    public void init(@NonNull Cursor cursor, String tableNamePre) {
        setData0(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA0, tableNamePre))));
        setData1(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA1, tableNamePre))));
        setData2(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA2, tableNamePre))));
        setData3(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA3, tableNamePre))));
        setData4(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA4, tableNamePre))));
        setData5(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA5, tableNamePre))));
        setData6(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA6, tableNamePre))));
        setData7(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA7, tableNamePre))));
        setData8(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA8, tableNamePre))));
        setData9(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA9, tableNamePre))));
        setData10(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA10, tableNamePre))));
        setData11(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA11, tableNamePre))));
        setData12(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA12, tableNamePre))));
        setData13(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA13, tableNamePre))));
        setData14(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA14, tableNamePre))));
        setData15(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA15, tableNamePre))));
        setData16(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA16, tableNamePre))));
        setData17(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA17, tableNamePre))));
        setData18(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA18, tableNamePre))));
        setData19(cursor.getString(cursor.getColumnIndex(MessageIpcUtils.appendIfPresent(EXTRA_DATA19, tableNamePre))));
    }

    /**
     * Checks for keys, not values: a map whose twenty slots all hold empty strings still counts as
     * not empty.
     */
    public boolean isEmpty() {
        return this.data.isEmpty();
    }

    /**
     * Reads twenty strings in slot order 0 to 19 to match writeToParcel. Changing either order
     * without the other puts values into the wrong slots. Parcel strings keep null, so a slot
     * written as null reads back as null.
     */
    @CallSuper
    public void readFromParcel(Parcel source) {
        setData0(source.readString());
        setData1(source.readString());
        setData2(source.readString());
        setData3(source.readString());
        setData4(source.readString());
        setData5(source.readString());
        setData6(source.readString());
        setData7(source.readString());
        setData8(source.readString());
        setData9(source.readString());
        setData10(source.readString());
        setData11(source.readString());
        setData12(source.readString());
        setData13(source.readString());
        setData14(source.readString());
        setData15(source.readString());
        setData16(source.readString());
        setData17(source.readString());
        setData18(source.readString());
        setData19(source.readString());
    }

    // Only updates keys that already exist; returns whether the stored value changed.
    public boolean setData(String key, String value) {
        // TextUtils.equals treats two nulls as equal, so writing null over null returns false.
        // Example: with slot 3 at "", setData("extra_data3", "x") returns true, a second identical
        // call returns false, and setData("other", "x") returns false without adding the key.
        if (!this.data.containsKey(key) || TextUtils.equals(this.data.get(key), value)) {
            return false;
        }
        this.data.put(key, value);
        return true;
    }

    /**
     * Unlike setData(key, value), the numbered setters always put the value and do not report
     * whether it changed; null is stored as null.
     */
    public void setData0(String data0) {
        this.data.put(getKeyOfData0(), data0);
    }

    public void setData1(String data1) {
        this.data.put(getKeyOfData1(), data1);
    }

    public void setData2(String data2) {
        this.data.put(getKeyOfData2(), data2);
    }

    public void setData3(String data3) {
        this.data.put(getKeyOfData3(), data3);
    }

    public void setData4(String data4) {
        this.data.put(getKeyOfData4(), data4);
    }

    public void setData5(String data5) {
        this.data.put(getKeyOfData5(), data5);
    }

    public void setData6(String data6) {
        this.data.put(getKeyOfData6(), data6);
    }

    public void setData7(String data7) {
        this.data.put(getKeyOfData7(), data7);
    }

    public void setData8(String data8) {
        this.data.put(getKeyOfData8(), data8);
    }

    public void setData9(String data9) {
        this.data.put(getKeyOfData9(), data9);
    }

    public void setData10(String data10) {
        this.data.put(getKeyOfData10(), data10);
    }

    public void setData11(String data11) {
        this.data.put(getKeyOfData11(), data11);
    }

    public void setData12(String data12) {
        this.data.put(getKeyOfData12(), data12);
    }

    public void setData13(String data13) {
        this.data.put(getKeyOfData13(), data13);
    }

    public void setData14(String data14) {
        this.data.put(getKeyOfData14(), data14);
    }

    public void setData15(String data15) {
        this.data.put(getKeyOfData15(), data15);
    }

    public void setData16(String data16) {
        this.data.put(getKeyOfData16(), data16);
    }

    public void setData17(String data17) {
        this.data.put(getKeyOfData17(), data17);
    }

    public void setData18(String data18) {
        this.data.put(getKeyOfData18(), data18);
    }

    public void setData19(String data19) {
        this.data.put(getKeyOfData19(), data19);
    }

    /**
     * A null slot prints as the word null, because StringBuilder.append with a null String appends
     * that text.
     */
    @Override
    public String toString() {
        // Every slot after the first gets a leading ", ". The output therefore
        // reads like "data0=a, data1=b, data2=c". Anything parsing this text must expect that
        // pattern.
        StringBuilder builder = CommonUtils.newBuilderStr("data0=").append(getData0());
        builder.append(", data1=").append(getData1());
        builder.append(", data2=").append(getData2());
        builder.append(", data3=").append(getData3());
        builder.append(", data4=").append(getData4());
        builder.append(", data5=").append(getData5());
        builder.append(", data6=").append(getData6());
        builder.append(", data7=").append(getData7());
        builder.append(", data8=").append(getData8());
        builder.append(", data9=").append(getData9());
        builder.append(", data10=").append(getData10());
        builder.append(", data11=").append(getData11());
        builder.append(", data12=").append(getData12());
        builder.append(", data13=").append(getData13());
        builder.append(", data14=").append(getData14());
        builder.append(", data15=").append(getData15());
        builder.append(", data16=").append(getData16());
        builder.append(", data17=").append(getData17());
        builder.append(", data18=").append(getData18());
        builder.append(", data19=").append(getData19());
        return builder.toString();
    }

    /**
     * Returns no flags, since the Parcel form holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes slots 0 to 19 as strings in that order and ignores flags. The count and order of the
     * strings make up the whole format, so readFromParcel must read the same twenty strings back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getData0());
        dest.writeString(getData1());
        dest.writeString(getData2());
        dest.writeString(getData3());
        dest.writeString(getData4());
        dest.writeString(getData5());
        dest.writeString(getData6());
        dest.writeString(getData7());
        dest.writeString(getData8());
        dest.writeString(getData9());
        dest.writeString(getData10());
        dest.writeString(getData11());
        dest.writeString(getData12());
        dest.writeString(getData13());
        dest.writeString(getData14());
        dest.writeString(getData15());
        dest.writeString(getData16());
        dest.writeString(getData17());
        dest.writeString(getData18());
        dest.writeString(getData19());
    }

    /**
     * this() runs first so the map exists and holds all twenty keys before readFromParcel calls
     * the setters.
     */
    public MessagesExtraData(Parcel source) {
        this();
        readFromParcel(source);
    }

    /**
     * Copies all twenty slots from the other instance and replaces every value here, null values
     * included. A null source, or one whose map has no keys, resets every slot to an empty string
     * instead of keeping the old values.
     */
    @CallSuper
    public void copyFrom(MessagesExtraData extraData) {
        if (extraData == null || extraData.isEmpty()) {
            reset();
            return;
        }
        setData0(extraData.getData0());
        setData1(extraData.getData1());
        setData2(extraData.getData2());
        setData3(extraData.getData3());
        setData4(extraData.getData4());
        setData5(extraData.getData5());
        setData6(extraData.getData6());
        setData7(extraData.getData7());
        setData8(extraData.getData8());
        setData9(extraData.getData9());
        setData10(extraData.getData10());
        setData11(extraData.getData11());
        setData12(extraData.getData12());
        setData13(extraData.getData13());
        setData14(extraData.getData14());
        setData15(extraData.getData15());
        setData16(extraData.getData16());
        setData17(extraData.getData17());
        setData18(extraData.getData18());
        setData19(extraData.getData19());
    }
}

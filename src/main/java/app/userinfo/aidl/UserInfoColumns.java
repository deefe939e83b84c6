/*
 * Fills two static column-name lists once, at class load. The projection list gets data3 to data5
 * appended after the names passed to addFourToList. The bind list is filled by two addFourToList
 * calls and includes bind_status. Both are public mutable ArrayLists shared by every caller, so a
 * change made by one caller is seen by all.
 */
package app.userinfo.aidl;

import app.util.CommonUtils;

import java.util.ArrayList;

public class UserInfoColumns {

    public static final ArrayList<String> projectionColumns = new ArrayList<>();

    public static final ArrayList<String> bindColumns = new ArrayList<>();

    static {
        CommonUtils.addFourToList(projectionColumns, "user_name", "nick_name", "data1", "data2");
        ArrayList<String> arrayList = projectionColumns;
        arrayList.add("data3");
        arrayList.add("data4");
        arrayList.add("data5");
        String[] projections = arrayList.toArray(new String[arrayList.size()]);
        CommonUtils.addFourToList(bindColumns, "user_name", "nick_name", "bind_status", "data1");
        CommonUtils.addFourToList(bindColumns, "data2", "data3", "data4", "data5");
    }
}

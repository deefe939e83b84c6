/*
 * Forwards user-info changes to one UserListCallback held in a public field, and does nothing when
 * that field is null. A removal passes one int straight through. A bulk update turns a HashMap
 * into an int array of keys and an array of values before making the call. RemoteException from
 * the callback is printed and not rethrown.
 */
package app.userinfo.aidl;

import android.os.RemoteException;

import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class AppUserInfoNotifier {

    public UserListCallback listener;

    public AppUserInfoNotifier(UserListCallback userListCallback) {
        listener = userListCallback;
    }

    public void sendUserInfoRemoved(int i) {
        UserListCallback userListCallback = listener;
        if (userListCallback != null) {
            try {
                userListCallback.onUserInfoRemoved(i);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The map must be non-null even when no listener is set, because size() runs before the null
     * check. Keys are unboxed into an int array sized from the map, and values are copied into an
     * array of the same size. For example, a map of 3 entries yields two arrays of length 3, and
     * an empty map sends two empty arrays.
     */
    public void sendUserInfosUpdated(HashMap<Integer, AppUserInfoMap> hashMap) {
        int size = hashMap.size();
        Set<Integer> keySet = hashMap.keySet();
        Collection<AppUserInfoMap> values = hashMap.values();
        if (listener != null) {
            Iterator<Integer> it = keySet.iterator();
            int[] iArr = new int[size];
            int i = 0;
            while (it.hasNext()) {
                iArr[i] = it.next().intValue();
                i++;
            }
            try {
                listener.onUserInfosUpdated(iArr, values.toArray(new AppUserInfoMap[size]));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}

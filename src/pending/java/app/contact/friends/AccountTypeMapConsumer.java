/*
 * Kotlin callback that merges a fetched map of account types into the adapter's cache for the
 * given uids, then refreshes the list. An empty map changes nothing and triggers no refresh, and
 * uids missing from the map keep whatever the cache already held.
 */
package app.contact.friends;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;

import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

import kotlin.jvm.functions.Function1;

public final class AccountTypeMapConsumer implements Function1
{
    public final FriendListAdapter adapter;
    public final List uids;
    
    public AccountTypeMapConsumer(final FriendListAdapter adapter, final List uids) {
        this.adapter = adapter;
        this.uids = uids;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final FriendListAdapter adapter = this.adapter;
        final List uids = this.uids;
        final Map<Long, UserAccountTypeInfo> map = (Map<Long, UserAccountTypeInfo>)o;
        if (!map.isEmpty()) {
            for (final Integer uid : (List<Integer>)uids) {
                // Keys in the map are the uids as unsigned longs, not the int uid itself.
                final UserAccountTypeInfo value = map.get(CommonUtils.uidToLong(uid));
                if (value != null) {
                    adapter.accountTypeCache.put(uid, value);
                }
            }
            // A single notifyDataSetChanged after the loop, not one per uid.
            adapter.notifyDataSetChanged();
        }
        return null;
    }
}

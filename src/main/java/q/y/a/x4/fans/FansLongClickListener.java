/*
 * Handles a long press on a fan row by sending the stored uid, plus the fan's head icon URL and
 * name, to onItemLongClick. When no contact info was found, icon and name are both null. It
 * returns true, so the view treats the long press as consumed.
 */
package q.y.a.x4.fans;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contacts.ContactInfoStruct;

public final class FansLongClickListener implements View.OnLongClickListener {
    public final FansAdapter adapter;
    public final int position;
    public final ContactInfoStruct info;

    public FansLongClickListener(FansAdapter adapter, int position, ContactInfoStruct info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public final boolean onLongClick(View view) {
        FansAdapter adapter = this.adapter;
        int position = this.position;
        ContactInfoStruct info = this.info;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        FansAdapter.OnFansItemClickListener onFansItemClickListener = adapter.itemClickListener;
        String icon = null;

        if (info != null) {
            icon = info.headIconUrl;
        }
        String name = null;

        if (info != null) {
            name = info.name;
        }
        onFansItemClickListener.onItemLongClick(position, icon, name);
        return true;
    }
}

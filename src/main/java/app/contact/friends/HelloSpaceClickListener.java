/*
 * Click handler for a row's intimacy badge: it logs a statistics event naming the friend, then
 * opens that friend's space page, built from the friend's helloid, through WebPageLauncher.
 */
package app.contact.friends;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import app.livestats.StatisManager;

import app.web.WebPageLauncher;

public final class HelloSpaceClickListener implements View.OnClickListener
{
    public final ContactListAdapter.ViewHolder viewHolder;
    public final int uid;
    
    public HelloSpaceClickListener(final ContactListAdapter.ViewHolder viewHolder, final int uid) {
        this.viewHolder = viewHolder;
        this.uid = uid;
    }
    
    @Override
    public final void onClick(final View view) {
        final ContactListAdapter.ViewHolder viewHolder = this.viewHolder;
        final int uid = this.uid;
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // Masking with 0xFFFFFFFFL reports the uid as unsigned, so -2 becomes "4294967294".
        hashMap.put("to_uid", Long.toString(uid & 0xFFFFFFFFL));
        StatisManager.instance.reportEvent("0103111", hashMap);
        final Context context = view.getContext();
        final StringBuilder sb = new StringBuilder();
        sb.append("https://pages.example/live/hello/app-15408/index.html?id=");
        // contactInfoMap must hold an entry for uid at click time; a null result from get throws
        // here.
        sb.append(viewHolder.adapter.contactInfoMap.get(uid).helloid);
        sb.append("#/friends/space");
        WebPageLauncher.openWebPage(context, sb.toString(), "", true, true, 782868);
    }
}

/*
 * Receives follow-change broadcasts and marks the broadcast uid's type 127 and 128 items as done,
 * refreshing the target views only when an item changed.
 */
package com.yy.huanju.chatroom.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class FollowUpdateReceiver extends BroadcastReceiver {
    public final CRIMCtrl this$0;

    public FollowUpdateReceiver(CRIMCtrl ctrl) {
        this.this$0 = ctrl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing TYPE defaults to 2 and is ignored; a missing uid is read as 0.
        if (intent != null && 2 != intent.getIntExtra("TYPE", 2)) {
            ArrayList<Integer> arrayList = new ArrayList<>(2);
            arrayList.add(Integer.valueOf(127));
            arrayList.add(Integer.valueOf(128));
            if (this.this$0.markMessagesFlagged(arrayList, intent.getIntExtra("uid", 0))) {
                this.this$0.refreshTargetViews(this.this$0.msgList);
            }
        }
    }
}

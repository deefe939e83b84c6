/*
 * Click handler on a room-share card that enters the shared room through the timeline adapter,
 * passing the share item with null and 0 as the remaining arguments.
 */
package chat.message.inbox;

import android.view.View;

import com.yy.huanju.chat.message.TimelineAdapter;

import q.y.a.msg.share.ShareFriendInRoom;

public final class TimelineSendClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final ShareFriendInRoom item;

    public TimelineSendClickListener(TimelineAdapter adapter, ShareFriendInRoom item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = adapter;
        timelineAdapter.enterShareRoom(item, null, 0);
    }
}

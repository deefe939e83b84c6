/*
 * Holds the views and adapters of one friend card in the inbox (avatar, name, signature, gender
 * icon and three lists), plus a helper that reports a click on that user.
 */
package chat.message.inbox;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.chat.message.adapter.LatestPostPictureAdapter;
import com.yy.huanju.chat.message.adapter.PersonalityTagAdapter;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.recyclerview.BaseRecyclerAdapter;

import java.util.HashMap;
import java.util.Map;

import app.livestats.StatisManager;

@kotlin.Metadata
public final class InboxMessageViewHolder {
    public HelloImageView friendHeadIcon;
    public TextView friendName;
    public RecyclerView strongPointList;
    public TextView friendSignature;
    public RecyclerView gameList;
    public TextView latestPostPictureTv;
    public RecyclerView latestPostPictureList;
    public HelloImageView genderIcon;
    public BaseRecyclerAdapter gameAdapter;
    public LatestPostPictureAdapter postPictureAdapter;
    public PersonalityTagAdapter personalityTagAdapter;

    public final void reportUserClick(int uid) {
        Map<String, String> reportMap = new HashMap<>(2);
        reportMap.put("action", "96");
        // The int uid is widened and masked to its low 32 bits, so it is reported as an unsigned
        // number; for example uid -1 is sent as "4294967295", not "-1".
        reportMap.put("to_uid", String.valueOf(((long) uid) & 4294967295L));
        StatisManager.instance.reportEvent("0102042", reportMap);
    }
}

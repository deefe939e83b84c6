/*
 * Refreshes a topic card when tapped, reading the item from the clicked view's tag. The item's
 * type picks a new group of entries. That group is stored back on the item, shown as the card
 * subtitle through the holder's formatGroupInfo, and reported as exposed.
 */
package anonymous.matchedroom;

import android.view.View;

import com.yy.huanju.torveVia.matchedroom.model.TopicItemData;
import com.yy.huanju.torveVia.stat.TorveViaStatReport;
import com.yy.huanju.torveVia.utils.AnonymousResourceUtil;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ChatroomCardBinding;

public final class TopicClickListener implements View.OnClickListener {
    public final TopicHolder holder;
    public final ChatroomCardBinding binding;

    public TopicClickListener(TopicHolder topicHolder, ChatroomCardBinding chatroomCardBinding) {
        this.holder = topicHolder;
        this.binding = chatroomCardBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List groupInfo;
        TopicHolder topicHolder = this.holder;
        ChatroomCardBinding chatroomCardBinding = this.binding;
        Intrinsics.checkNotNullParameter(topicHolder, "this$0");
        Object tag = view.getTag();
        // A tag that is missing or not a TopicItemData makes the click do nothing.
        TopicItemData topicItemData = tag instanceof TopicItemData ? (TopicItemData) tag : null;
        if (topicItemData != null) {
            int type = topicItemData.getType();
            // Type 1 takes truth entries and type 2 takes topic entries. Any other type gets an
            // empty list, which still replaces the stored group and the subtitle but sends no
            // report.
            if (type != 1) {
                groupInfo = type != 2 ? EmptyList.INSTANCE : AnonymousResourceUtil.takeTopicInfos(3);
            } else {
                groupInfo = AnonymousResourceUtil.takeTruthInfos(3);
            }

            topicItemData.setGroupInfo(groupInfo);
            chatroomCardBinding.subtitleText.setText(topicHolder.formatGroupInfo(groupInfo));
            // The report joins the group just stored, so it lists the new group rather than the
            // previous one. Type 2 maps to EXPOSED_TOPIC and type 1 to EXPOSED_TRUTH.
            if (topicItemData.getType() == 2) {
                TorveViaStatReport.EXPOSED_TOPIC.new Builder(null, null, null, null, null, null, TorveViaStatReport.Companion.join(topicItemData.getGroupInfo()), null, null, null, null, null, null).send();
            }
            if (topicItemData.getType() == 1) {
                TorveViaStatReport.EXPOSED_TRUTH.new Builder(null, null, null, null, null, null, TorveViaStatReport.Companion.join(topicItemData.getGroupInfo()), null, null, null, null, null, null).send();
            }
        }
    }
}

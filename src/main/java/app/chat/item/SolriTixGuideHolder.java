/*
 * A chat-list row that invites the user to join a group. It has a join control, shown only when
 * loaded membership info reports `isMember == 0`, and a subtitle that mentions the message's
 * sender in colour. Taps on the join control go to `JoinClickListener`, which reaches back into
 * this holder's `componentProvider`. An exposure stat event is reported the first time any item is
 * bound through this holder instance; `exposureReported` keeps it from repeating.
 */
package app.chat.item;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.huanju.databean.SolriTixGuideJoinItemData;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.report.SolriTixStatReport;
import com.yy.huanju.widget.recyclerview.BaseItemData;
import com.yy.huanju.widget.recyclerview.base.BaseHolderProxy;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.solritix.info.SolriTixInfoHolder;
import app.solritix.pcs.SolriTixMemberYY;
import app.ui.binding.TwoTextBinding3;

import app.apm.util.AppUtils2;
import service.component.ComponentProvider;

public final class SolriTixGuideHolder extends BaseHolderProxy {
    /**
     * Set on the first `updateView` call and never cleared, so exposure is reported at most once
     * per holder instance.
     */
    public boolean exposureReported;
    /**
     * May be null; `JoinClickListener` then skips the timeline join call.
     */
    public final ComponentProvider componentProvider;

    public SolriTixGuideHolder(ComponentProvider componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public androidx.viewbinding.ViewBinding onViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        // `i` tracks the id being looked up, so the exception names the first missing view.
        int i = R.id.guard_group_join_btn;
        TextView findView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guard_group_join_btn);
        if (findView != null) {
            i = R.id.guard_group_join_tips;
            TextView findView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guard_group_join_tips);
            if (findView2 != null) {
                TwoTextBinding3 twoTextBinding3 = new TwoTextBinding3((LinearLayout) view, findView, findView2);
                Intrinsics.checkNotNullExpressionValue(twoTextBinding3, "bind(itemView)");
                return twoTextBinding3;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutId() {
        return R.layout.me;
    }

    @Override
    public void updateView(BaseItemData baseItemData, int position, View view, androidx.viewbinding.ViewBinding mVar) {
        String mention;
        String nickname;
        TextView titleText;
        SolriTixGuideJoinItemData solriTixGuideJoinItemData = (SolriTixGuideJoinItemData) baseItemData;
        TwoTextBinding3 twoTextBinding3 = (TwoTextBinding3) mVar;
        Intrinsics.checkNotNullParameter(solriTixGuideJoinItemData, "data");
        Intrinsics.checkNotNullParameter(view, "itemView");
        SolriTixInfoHolder solriTixInfoHolder = SolriTixInfoHolder.INSTANCE;
        SolriTixMemberYY solriTixMemberYY = solriTixInfoHolder.memberList;
        // A null member list counts as "not known to be a non-member", so the control is hidden
        // until membership info is loaded.
        boolean notMember = solriTixMemberYY != null && solriTixMemberYY.isMember == 0;
        Long l = null;
        if (notMember) {
            titleText = twoTextBinding3 == null ? null : twoTextBinding3.titleText;
            if (titleText != null) {
                titleText.setVisibility(View.VISIBLE);
            }
        } else {
            titleText = twoTextBinding3 == null ? null : twoTextBinding3.titleText;
            if (titleText != null) {
                titleText.setVisibility(View.GONE);
            }
        }
        // The click listener is attached even when the control is hidden, and is rebuilt on every
        // bind.
        if (twoTextBinding3 != null && (titleText = twoTextBinding3.titleText) != null) {
            titleText.setOnClickListener(new JoinClickListener(this));
        }
        ChatRoomTxtMsgItem item = solriTixGuideJoinItemData.getItem();
        // The mention is "@", a left-to-right mark, then the nickname; it becomes empty when the
        // item or nickname is null. For example, nickname "Ann" gives a 5-character mention.
        if (item == null || (nickname = item.nickname) == null || (mention = "@\u200e" + nickname) == null) {
            mention = "";
        }
        String g = AppUtils2.getString(R.string.ae_, mention);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(g);
        // Colours the first mention.length() characters, with flag 34 (SPAN_EXCLUSIVE_INCLUSIVE).
        spannableStringBuilder.setSpan(new ForegroundColorSpan(AppUtils2.getColor(R.color.ei)), 0, mention.length(), 34);
        TextView subtitle = twoTextBinding3 == null ? null : twoTextBinding3.subtitle;
        if (subtitle != null) {
            subtitle.setText(spannableStringBuilder);
        }
        if (!this.exposureReported) {
            this.exposureReported = true;
            SolriTixBaseInfoYY solriTixBaseInfoYY = solriTixInfoHolder.baseInfo;
            // Missing base info leaves both ids null in the reported event; `l` is always null
            // here.
            Long valueOf = solriTixBaseInfoYY == null ? null : Long.valueOf(solriTixBaseInfoYY.getGroupId());
            SolriTixBaseInfoYY solriTixBaseInfoYY2 = solriTixInfoHolder.baseInfo;
            Long roomId = solriTixBaseInfoYY2 != null ? Long.valueOf(solriTixBaseInfoYY2.getRoomId()) : l;
            // The last argument marks which arguments take their default values.
            SolriTixStatReport.StatEvent statAction = SolriTixStatReport.ACTION_GUIDE_EXPOSURE.new StatEvent(valueOf, roomId, null, 0, null, null, null, null);
            statAction.report();
        }
    }
}

package app.chat.item;

import app.chatroom.gift.ChatRoomTxtMsgItem;
import app.chatroom.msg.ChatRoomManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a chat row's avatar or nickname (ChatroomMsgCommonView.onBindComplete): opens the user
 * card for the message's sender, as ItemClickListener does for the row.
 */
public final class MemberClickAction implements Function0<Unit> {
    public final ChatRoomTxtMsgItem item;

    public MemberClickAction(ChatRoomTxtMsgItem item) {
        this.item = item;
    }

    @Override
    public Unit invoke() {
        ChatRoomManager.getInstance().faceDispatcher.onMemberClicked(item.uid, item.nickname);
        return Unit.INSTANCE;
    }
}

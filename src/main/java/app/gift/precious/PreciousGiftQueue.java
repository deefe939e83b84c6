/*
 * Component interface with one method, equeueGiftItem, that takes a single ChatroomGiftItem.
 */
package app.gift.precious;

import com.yy.huanju.chatroom.ChatroomGiftItem;

import service.component.registry.Component;

public interface PreciousGiftQueue extends Component {
    void equeueGiftItem(ChatroomGiftItem chatroomGiftItem);
}

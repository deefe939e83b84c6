/*
 * RxJava consumer that shows a face packet on each JaldeVikView it receives, using an id and gift
 * model captured at construction.
 */
package q.y.a.t1.gift.consumer;

import io.reactivex.functions.Consumer;

import app.chatroom.gift.ChatroomGiftModel;
import app.jaldevik.JaldeVikView;

public final class FacePacketConsumer implements Consumer {
    public final String packetId;
    public final ChatroomGiftModel packetInfo;

    /**
     * The id is passed through unchanged as the first argument to showFacePacket, and is not taken
     * from the model.
     */
    public FacePacketConsumer(String id, ChatroomGiftModel chatroomGiftModel) {
        this.packetId = id;
        this.packetInfo = chatroomGiftModel;
    }

    @Override
    public final void accept(Object view) {
        ((JaldeVikView) view).showFacePacket(this.packetId, this.packetInfo);
    }
}

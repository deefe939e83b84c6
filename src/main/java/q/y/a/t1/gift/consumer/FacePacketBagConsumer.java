/*
 * RxJava consumer that shows a face-packet animation on each JaldeVikView it receives, using the
 * gift model captured at construction.
 */
package q.y.a.t1.gift.consumer;

import io.reactivex.functions.Consumer;

import app.chatroom.gift.ChatroomGiftModel;
import app.jaldevik.JaldeVikView;

public final class FacePacketBagConsumer implements Consumer {
    public final ChatroomGiftModel packet;

    public FacePacketBagConsumer(ChatroomGiftModel chatroomGiftModel) {
        this.packet = chatroomGiftModel;
    }

    @Override
    public final void accept(Object view) {
        // The model's own aniUrl is passed as the first argument, together with the model itself.
        ChatroomGiftModel chatroomGiftModel = this.packet;
        ((JaldeVikView) view).showFacePacket(chatroomGiftModel.aniUrl, chatroomGiftModel);
    }
}

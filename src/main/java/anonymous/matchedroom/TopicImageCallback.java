package anonymous.matchedroom;

import com.yy.huanju.torveVia.matchedroom.model.TopicItemData;

import app.image.loader.AnimationEndListener;
import app.ui.binding.ChatroomCardBinding;

/**
 * When the animation ends, this swaps in the still image and marks the item played, so later binds
 * skip the animation.
 */
public final class TopicImageCallback implements AnimationEndListener {
    public final ChatroomCardBinding holder;
    public final TopicItemData topicData;

    public TopicImageCallback(ChatroomCardBinding chatroomCardBinding, TopicItemData topicItemData) {
        this.holder = chatroomCardBinding;
        this.topicData = topicItemData;
    }

    @Override
    public void onAnimationEnd() {
        this.holder.topicImg.setImageUrl("res://com.yy.huanju/2131230942");
        this.topicData.setDynamicPlay(true);
    }
}

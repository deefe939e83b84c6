package anonymous.matchedroom;

import app.torvevia.room.mic.AnonymousRoomInfo;
import app.image.loader.AnimationEndListener;
import app.ui.binding.MarqueeItemBinding;

/**
 * When the animation ends, this shows the still image at this URL and sets dynamicPlayed, marking
 * the room info's animation as done.
 */
public final class PlaceholderImageCallback2131230938 implements AnimationEndListener {
    public final MarqueeItemBinding binding;
    public final AnonymousRoomInfo state;

    public PlaceholderImageCallback2131230938(MarqueeItemBinding marqueeItemBinding, AnonymousRoomInfo anonymousRoomInfo) {
        this.binding = marqueeItemBinding;
        this.state = anonymousRoomInfo;
    }

    @Override
    public void onAnimationEnd() {
        this.binding.animationImage.setImageUrl("res://com.yy.huanju/2131230938");
        this.state.dynamicPlayed = true;
    }
}

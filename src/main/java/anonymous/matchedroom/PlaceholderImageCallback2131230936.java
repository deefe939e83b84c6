package anonymous.matchedroom;

import app.torvevia.room.mic.AnonymousRoomInfo;
import app.image.loader.AnimationEndListener;
import app.ui.binding.MarqueeItemBinding;

/**
 * When the animation ends, this shows the still image at this URL and sets dynamicPlayed,
 * recording that the room info's animation ran.
 */
public final class PlaceholderImageCallback2131230936 implements AnimationEndListener {
    public final MarqueeItemBinding binding;
    public final AnonymousRoomInfo state;

    public PlaceholderImageCallback2131230936(MarqueeItemBinding marqueeItemBinding, AnonymousRoomInfo anonymousRoomInfo) {
        this.binding = marqueeItemBinding;
        this.state = anonymousRoomInfo;
    }

    @Override
    public void onAnimationEnd() {
        this.binding.animationImage.setImageUrl("res://com.yy.huanju/2131230936");
        this.state.dynamicPlayed = true;
    }
}

package anonymous.matchedroom;

import app.torvevia.room.mic.AnonymousRoomInfo;
import app.image.loader.AnimationEndListener;
import app.ui.binding.MarqueeItemBinding;

/**
 * This uses the same URL and flag as PlaceholderImageCallback2131230936, so either one leaves the
 * image and dynamicPlayed in the same state.
 */
public final class PlaceholderImageCallback2131230936Second implements AnimationEndListener {
    public final MarqueeItemBinding binding;
    public final AnonymousRoomInfo state;

    public PlaceholderImageCallback2131230936Second(MarqueeItemBinding marqueeItemBinding, AnonymousRoomInfo anonymousRoomInfo) {
        this.binding = marqueeItemBinding;
        this.state = anonymousRoomInfo;
    }

    @Override
    public void onAnimationEnd() {
        this.binding.animationImage.setImageUrl("res://com.yy.huanju/2131230936");
        this.state.dynamicPlayed = true;
    }
}

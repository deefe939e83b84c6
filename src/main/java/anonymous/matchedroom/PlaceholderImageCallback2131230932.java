package anonymous.matchedroom;

import app.torvevia.room.mic.AnonymousRoomInfo;
import app.image.loader.AnimationEndListener;
import app.ui.binding.MarqueeItemBinding;

/**
 * When the animation ends, this shows the still image at this URL and sets dynamicPlayed, which
 * records that the animation has run.
 */
public final class PlaceholderImageCallback2131230932 implements AnimationEndListener {
    public final MarqueeItemBinding binding;
    public final AnonymousRoomInfo state;

    public PlaceholderImageCallback2131230932(MarqueeItemBinding marqueeItemBinding, AnonymousRoomInfo anonymousRoomInfo) {
        this.binding = marqueeItemBinding;
        this.state = anonymousRoomInfo;
    }

    @Override
    public void onAnimationEnd() {
        this.binding.animationImage.setImageUrl("res://com.yy.huanju/2131230932");
        this.state.dynamicPlayed = true;
    }
}

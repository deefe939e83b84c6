/*
 * Collects references to an overlay of barrage, gift, rank and room-entry views. Several of them
 * are ViewStubs that stay unexpanded until a caller inflates them. Instances come only from the
 * constructor. It stores five views under their own names, the barrage view as barrageView, and
 * two of the five again under second names, so one view object can be reached through two fields.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.chatroom.ChatroomNetworkBar;
import com.yy.huanju.component.gift.giftToast.AutoScreenGiftRecyclerView;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.livevideo.widget.BarrageViewV2;

public final class BarrageOverlayBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final ConstraintLayout giftBubbleContainer;
    @Nullable
    public final View nobleEnterRoomEffects;
    @NonNull
    public final ViewStub topRightIconView;
    @NonNull
    public final View countDownContainer;

    /** The room page's views under the names the chat room fragment reads. */
    public final BarrageViewV2 barrageView;
    /**
     * Same object as giftBubbleContainer, so layout changes made through either name act on one
     * view.
     */
    public final ConstraintLayout chatroomParent;
    /**
     * Same ViewStub as topRightIconView. A ViewStub can be inflated only once: after inflating
     * through one name, inflating through the other throws IllegalStateException because the stub
     * no longer has a parent.
     */
    public final ViewStub layerStub;

    public BarrageOverlayBinding(
        @NonNull View rootView,
        @Nullable BarrageViewV2 barrage,
        @NonNull ViewStub barrageLeftStub,
        @Nullable ViewStub barrageRightStub,
        @NonNull HelloImageView contributionRank,
        @NonNull ViewStub contributionRankBack,
        @Nullable ViewStub effectNobleGift,
        @Nullable ViewStub enterRoomField,
        @Nullable ViewStub enterRoomTopField,
        @NonNull ConstraintLayout giftBubbleContainer,
        @NonNull FrameLayout giftRollView,
        @Nullable View nobleEnterRoomEffects,
        @NonNull ViewStub noticeMsgView,
        @NonNull ViewStub topRightIconView,
        @Nullable ViewStub toolsBarStub,
        @NonNull AutoScreenGiftRecyclerView autoScreenGiftView,
        @NonNull LinearLayout giftBoxEntranceLayout,
        @NonNull FrameLayout heartRollView,
        @NonNull ChatroomNetworkBar networkBar,
        @NonNull View countDownContainer,
        @Nullable ViewStub commonQuitWarningStub
    ) {
        this.rootView = rootView;
        this.giftBubbleContainer = giftBubbleContainer;
        this.nobleEnterRoomEffects = nobleEnterRoomEffects;
        this.topRightIconView = topRightIconView;
        this.countDownContainer = countDownContainer;
        // barrage is @Nullable, so barrageView can be null even though the field carries no
        // annotation.
        this.barrageView = barrage;
        this.chatroomParent = giftBubbleContainer;
        this.layerStub = topRightIconView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

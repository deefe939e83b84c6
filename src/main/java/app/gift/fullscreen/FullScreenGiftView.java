package app.gift.fullscreen;

import app.chatroom.gift.ChatroomGiftModel;
import app.gift.fullscreen2.FullScreenAnimTask;
import app.gift.limited.notify.LimitedGiftNotification;
import app.jaldevik.love.anim.LoveEffectData;

import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.daoju.MelviTroGiftEntity;
import com.yy.huanju.ralvolor.model.RelationCartoonBean;

import service.component.registry.Component;

/**
 * The room component that plays full-screen gift effects one at a time; other components hand it
 * their effects and report when an animation ends.
 */
public interface FullScreenGiftView extends Component {
    void limitedGiftSuccess(LimitedGiftNotification limitedGiftNotification, FullScreenAnimTask fullScreenAnimTask);

    void onRalvoLorSuccess(RelationCartoonBean relationCartoonBean);

    void onLoveSuccess(LoveEffectData loveEffectData);

    void onLuckyBagGift(ChatroomGiftModel chatroomGiftModel);

    void onMelviTroGiftRev(MelviTroGiftEntity melviTroGiftEntity);

    void onAnimSuccess();

    void onAnimFail(int reason);

    void onPreciousGift(ChatroomGiftItem item, FullScreenAnimTask task);
}

/*
 * Base for full-screen animation tasks queued as TimeLimitTask. Each instance holds the data
 * object it animates and derives a string identity from it through getExtra, which toString also
 * prints. The task type passed in also selects the time limit.
 */
package app.gift.fullscreen2;

import com.yy.huanju.chatroom.ChatroomGiftItem;
import com.yy.huanju.daoju.MelviTroGiftEntity;

import app.AppUtils;
import app.chatroom.gift.ChatroomGiftModel;
import app.roominfo.NobleNotifyMessage;
import app.gift.fullscreen.proto.RoomLevelChangeNotification;
import app.gift.limited.notify.LimitedGiftNotification;
import app.notch.queue.TimeLimitTask;

/**
 * Des: 所有全屏动画都实现的抽象类
 */
public abstract class FullScreenAnimTask extends TimeLimitTask {

    /**
     * 动画携带的数据对象，也用于生成 getExtra 中的标识
     */
    public Object giftSource;

    public FullScreenAnimTask(int type, Object data) {
        // The time limit is looked up per task type. delayMillis is assigned after super, so it
        // replaces any value the parent constructor set.
        super(type, AppUtils.getTaskTimeLimit(type));
        delayMillis = 3000;
        giftSource = data;
    }

    @Override
    public String getExtra() {
        // Each known source type maps to its own key; for example, a ChatroomGiftModel with giftId
        // 12, imageUrl "a" and aniUrl "b" gives "12_a_b". Null fields appear as "null" in the
        // concatenated keys, and a null source or any other type yields null.
        if (giftSource == null) {
            return null;
        }
        if (giftSource instanceof MelviTroGiftEntity) {
            return String.valueOf(((MelviTroGiftEntity) giftSource).getOrderId());
        } else if (giftSource instanceof ChatroomGiftModel) {
            ChatroomGiftModel m = (ChatroomGiftModel) giftSource;
            return m.giftId + "_" + m.imageUrl + "_" + m.aniUrl;
        } else if (giftSource instanceof RoomLevelChangeNotification) {
            RoomLevelChangeNotification m = (RoomLevelChangeNotification) giftSource;
            return m.imgUrl;
        } else if (giftSource instanceof LimitedGiftNotification) {
            LimitedGiftNotification m = (LimitedGiftNotification) giftSource;
            return m.giftId + "_" + m.orderId + "_" + m.imgUrl;
        } else if (giftSource instanceof ChatroomGiftItem) {
            ChatroomGiftItem m = (ChatroomGiftItem) giftSource;
            return m.aniFlag + "_" + m.giftIconUrl;
        } else if (giftSource instanceof NobleNotifyMessage) {
            NobleNotifyMessage m = (NobleNotifyMessage) giftSource;
            return m.animationAvg;
        }
        return null;
    }

    @Override
    public String toString() {
        String s = "FullScreenAnimTask:  type=" + taskType + " identify=" + getExtra();
        return s;
    }

    /** Set on the task that plays a limited gift's success animation (LimitedGiftComponent). */
    public boolean fromLimitedGift;
}

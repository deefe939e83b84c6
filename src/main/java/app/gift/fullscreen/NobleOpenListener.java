package app.gift.fullscreen;

import com.yy.huanju.component.common.CommonPushController;
import com.yy.huanju.component.gift.fullScreenEffect.BaseFullScreenGiftComponent;

import app.roominfo.NobleNotifyMessage;

/**
 * Noble notify listener of the full-screen gift component: every noble-open notify is handed to
 * the component to queue its opening SVGA.
 */
public final class NobleOpenListener implements CommonPushController.NobleListener {
    public final BaseFullScreenGiftComponent component;

    public NobleOpenListener(BaseFullScreenGiftComponent component) {
        this.component = component;
    }

    @Override
    public void onNobleNotify(NobleNotifyMessage notifyMessage) {
        component.queueNobleOpenSvga(notifyMessage);
    }
}

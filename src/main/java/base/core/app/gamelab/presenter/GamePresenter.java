package base.core.app.gamelab.presenter;

import com.yy.huanju.gamelab.model.proto.GameOverNotify;

import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.presenter.feedback.Feedback;
import app.presenter.lifecycle.UiPresenter;
import base.core.app.gamelab.listener.GameOverListener;
import sg.bigo.hello.room.impl.utils.PushUICallBack;

/**
 * Presenter of the game screen: while the screen lives it hears the server's game-over push and
 * hands the game session id to the view. The push is registered when the presenter is made and
 * removed in onDestroy.
 */
public class GamePresenter extends UiPresenter<GameOverListener> {
    private static final String TAG = "game-labGamePresenter";

    public final PushUICallBack<GameOverNotify> gameOverCallback = new PushUICallBack<GameOverNotify>() {
        @Override
        public void onPushOnUIThread(GameOverNotify notify) {
            Logger.info(TAG, "receive gameOverNotify: " + notify);
            if (notify != null && !destroyed && mView != null) {
                mView.onGameOverNotifyResp(notify.gameSid);
            }
        }
    };

    public GamePresenter(GameOverListener view, Feedback dialogHelper) {
        super(view, dialogHelper, null);
        ProtoSourceHelper.getInstance().registerPush(gameOverCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ProtoSourceHelper.getInstance().unRegisterPush(gameOverCallback);
    }
}

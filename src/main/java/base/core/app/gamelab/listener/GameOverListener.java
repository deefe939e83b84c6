package base.core.app.gamelab.listener;

import app.presenter.PresenterView;

/** Hears, through GamePresenter, the server's notice that the game of session sid is over. */
public interface GameOverListener extends PresenterView {
    void onGameOverNotifyResp(long sid);
}

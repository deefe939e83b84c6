/*
 * Posts true to the view model's gameConfigUpdated each time the common activity config reports an
 * update, so observers of that value can reload.
 */
package app.mainpage.gamecenter.data;

import app.config3.CommonActivityConfigManager.ConfigUpdateListener;

import com.yy.huanju.mainpage.view.viewmodel.MainPageGameViewModel;

public final class GameLoginListener implements ConfigUpdateListener {
    public final MainPageGameViewModel viewModel;

    public GameLoginListener(MainPageGameViewModel mainPageGameViewModel) {
        this.viewModel = mainPageGameViewModel;
    }

    @Override
    public final void onConfigUpdated() {
        this.viewModel.gameConfigUpdated.post(Boolean.TRUE);
    }
}

package app.tasks;

import com.yy.huanju.mainpage.MainPageFragment;

/**
 * Opens a tab of the game list page and selects the given game; nothing happens when the page
 * was not found.
 */
public final class GameListJumpTask implements Runnable {
    public final MainPageFragment page;
    public final String tab;
    public final String action;
    public final String gid;

    public GameListJumpTask(MainPageFragment page, String tab, String action, String gid) {
        this.page = page;
        this.tab = tab;
        this.action = action;
        this.gid = gid;
    }

    @Override
    public void run() {
        if (page == null) {
            return;
        }
        page.handleGameTabSwitch(tab);
        page.handleGameAction(action, gid);
    }
}

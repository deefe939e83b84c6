package app.tasks;

import com.yy.huanju.mainpage.MainPageFragment;

/**
 * Opens a tab of the amusement page and runs an action in it; nothing happens when the page
 * was not found.
 */
public final class AmusementJumpTask implements Runnable {
    public final MainPageFragment page;
    public final String tab;
    public final String action;
    public final boolean isPush;

    public AmusementJumpTask(MainPageFragment page, String tab, String action, boolean isPush) {
        this.page = page;
        this.tab = tab;
        this.action = action;
        this.isPush = isPush;
    }

    @Override
    public void run() {
        if (page == null) {
            return;
        }
        page.handleAmusementTabSwitch(tab);
        page.handleAmusementAction(action, isPush);
    }
}

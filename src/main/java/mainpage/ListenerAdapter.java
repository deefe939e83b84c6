/*
 * Holds a MinePresenter for the menu manager's Presenter interface and adds no behaviour.
 */
package mainpage;

import app.config2.MenuManager;

public class ListenerAdapter implements MenuManager.Presenter {
    public final MinePresenter presenter;

    public ListenerAdapter(MinePresenter presenter) {
        this.presenter = presenter;
    }

}

package app.main.content2;

import android.view.View;

import app.presenter.PresenterView;

/**
 * 界面下层接口 - 提供各个Tab的View
 */
public interface MainContentView extends PresenterView {

    /**
     * 获取对应Tab的View
     * @return 对应Tab的View
     */
    View getMineTabView();

    /**
     * 获取对应Tab的View
     * @see #getMineTabView
     */
    View getMomentTabView();

    /**
     * 获取对应Tab的View
     * @see #getMineTabView
     */
    View getMessageTabView();

    /**
     * 获取对应Tab的View
     * @see #getMineTabView
     */
    View getIndexTabView();

    /**
     * 获取对应Tab的View
     * @see #getMineTabView
     */
    View getMoreTabView();
}

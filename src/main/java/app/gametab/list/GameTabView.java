/*
 * Contract for the game tab list screen: current fragment, header insertion, data and visibility
 * state, paging through refresh and loadMore, and title, plus app bar offset and
 * GameConfigDataManager.Listener2 callbacks.
 */
package app.gametab.list;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.yy.huanju.commonView.BaseFragment;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;

@kotlin.Metadata
public interface GameTabView extends AppBarLayout.OnOffsetChangedListener, GameConfigDataManager.Listener2 {
    BaseFragment getCurrentFragment();

    void addHeaderView(View view);

    boolean hasData();

    boolean isVisible();

    void loadMore();

    void refresh();

    void setTitle(String title);

    void setVisible(boolean visible);
}

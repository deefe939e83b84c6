/*
 * Forwards a row click of GameCenterAdapter to the adapter's itemClickHandler, with the position
 * and item captured when the row was bound; the handler is read at click time, and a null handler
 * drops the click.
 */
package app.mainpage.gamecenter.adapter;

import android.view.View;

import app.mainpage.data.MorePlayDisplayInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GameCenterItemClickListener implements View.OnClickListener {
    public final GameCenterAdapter adapter;
    public final int position;
    public final MorePlayDisplayInfo item;

    public GameCenterItemClickListener(GameCenterAdapter gameCenterAdapter, int i, MorePlayDisplayInfo morePlayDisplayInfo) {
        this.adapter = gameCenterAdapter;
        this.position = i;
        this.item = morePlayDisplayInfo;
    }

    @Override
    public final void onClick(View view) {
        GameCenterAdapter gameCenterAdapter = this.adapter;
        Function2<? super Integer, ? super MorePlayDisplayInfo, Unit> handler = gameCenterAdapter.itemClickHandler;
        if (handler != null) {
            // The position is boxed because the handler is a Kotlin Function2 over objects.
            handler.invoke(Integer.valueOf(this.position), this.item);
        }
    }
}

/*
 * Sends a click on a play block to its MoreFunctionPlayBlockLayout through dispatchPlayClick, with
 * the item captured at construction.
 */
package app.mainpage.listener;

import android.view.View;

import app.mainpage.data.MorePlayDisplayInfo;

import com.yy.huanju.mainpage.view.MoreFunctionPlayBlockLayout;

public final class PlayBlockClickListener implements View.OnClickListener {
    public final MoreFunctionPlayBlockLayout playBlockLayout;
    public final MorePlayDisplayInfo item;

    public PlayBlockClickListener(MoreFunctionPlayBlockLayout moreFunctionPlayBlockLayout, MorePlayDisplayInfo morePlayDisplayInfo) {
        this.playBlockLayout = moreFunctionPlayBlockLayout;
        this.item = morePlayDisplayInfo;
    }

    @Override
    public final void onClick(View view) {
        MoreFunctionPlayBlockLayout moreFunctionPlayBlockLayout = this.playBlockLayout;
        MorePlayDisplayInfo morePlayDisplayInfo = this.item;
        // The first argument is 0 here, whichever block was clicked.
        moreFunctionPlayBlockLayout.dispatchPlayClick(0, morePlayDisplayInfo);
    }
}

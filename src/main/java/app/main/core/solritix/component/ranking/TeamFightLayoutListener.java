/*
 * Keeps the ranking view inside its mBounds rectangle after each layout change. The listener reads
 * and writes the view's lastWidth field, so the shift it applies depends on the width seen in the
 * previous pass.
 */
package app.main.core.solritix.component.ranking;

import android.view.View;

import sg.bigo.hello.framework.context.AppContext;
import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.solritix.component.ranking.TeamFightRankingView;

public final class TeamFightLayoutListener implements View.OnLayoutChangeListener {
    public final TeamFightRankingView rankingView;

    public TeamFightLayoutListener(TeamFightRankingView teamFightRankingView) {
        this.rankingView = teamFightRankingView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        TeamFightRankingView rankingView = this.rankingView;
        Intrinsics.checkNotNullParameter(rankingView, "this$0");
        int right = rankingView.mBounds.right;
        AppContext.isDebug();
        rankingView.getRight();
        rankingView.getWidth();
        // Shift by the width change, then pull the view back inside the bounds rect
        float x = RangesKt.coerceAtLeast(rankingView.getX() + (rankingView.lastWidth - rankingView.getWidth()), 0.0F);
        float overflowX = rankingView.getX() + rankingView.getWidth() - rankingView.mBounds.right;
        // Overflow is measured from the current x, not the shifted x, so the width shift is
        // dropped when the right edge sticks out; e.g. x 900, width 200, bounds right 1000 gives
        // overflow 100 and x becomes 800.
        if (overflowX > 0.0F) {
            x = rankingView.getX() - overflowX;
        }
        // Vertically there is no shift, only a pull back up when the bottom edge passes
        // mBounds.bottom.
        float y = rankingView.getY();
        float overflowY = rankingView.getY() + rankingView.getHeight() - rankingView.mBounds.bottom;
        if (overflowY > 0.0F) {
            y = rankingView.getY() - overflowY;
        }
        // The view is moved only when a coordinate changed, and both values are truncated to whole
        // pixels before being set.
        if (x != rankingView.getX() || y != rankingView.getY()) {
            int newY = (int) y;
            rankingView.setX((int) x);
            rankingView.setY(newY);
        }
        // Saving the width makes the next pass shift by that pass's change only: growing from 200
        // to 260 moves x left by 60, so the right edge stays where it was.
        rankingView.lastWidth = rankingView.getWidth();
    }
}

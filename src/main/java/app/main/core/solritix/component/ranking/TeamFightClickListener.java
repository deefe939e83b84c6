/*
 * Forwards a click anywhere it is attached to the ranking view's onRankingAreaClick callback, if
 * one has been set.
 */
package app.main.core.solritix.component.ranking;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.solritix.component.ranking.TeamFightRankingView;

public final class TeamFightClickListener implements View.OnClickListener {
    public final TeamFightRankingView rankingView;

    public TeamFightClickListener(TeamFightRankingView teamFightRankingView) {
        this.rankingView = teamFightRankingView;
    }

    @Override
    public final void onClick(View view) {
        TeamFightRankingView rankingView = this.rankingView;
        // Throws NullPointerException at click time if the listener was built with a null view.
        Intrinsics.checkNotNullParameter(rankingView, "this$0");
        Function0<Unit> clickCallback = rankingView.onRankingAreaClick;
        // With no callback set, the click is dropped without any effect.
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }
}

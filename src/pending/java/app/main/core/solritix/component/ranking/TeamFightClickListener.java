package app.main.core.solritix.component.ranking;

import android.view.View;

import b0.Unit;
import b0.s.a.Function0;
import b0.s.b.Intrinsics;

import com.yy.huanju.solritix.component.ranking.TeamFightRankingView;

/**
 * Forwards clicks to the view's callback, and nothing happens while that callback is null.
 */
public final class TeamFightClickListener implements View.OnClickListener {
    public final TeamFightRankingView rankingView;

    public TeamFightClickListener(TeamFightRankingView teamFightRankingView) {
        this.rankingView = teamFightRankingView;
    }

    @Override
    public final void onClick(View view) {
        TeamFightRankingView rankingView = this.rankingView;
        Intrinsics.f(rankingView, "this$0");
        Function0<Unit> clickCallback = rankingView.clickCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }
}

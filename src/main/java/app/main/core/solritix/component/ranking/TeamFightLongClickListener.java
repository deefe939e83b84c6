/*
 * A shared long-click listener that returns true for every long press, so the press counts as
 * handled and nothing else acts on it.
 */
package app.main.core.solritix.component.ranking;

import android.view.View;

public final class TeamFightLongClickListener implements View.OnLongClickListener {
    public static final TeamFightLongClickListener INSTANCE = new TeamFightLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}

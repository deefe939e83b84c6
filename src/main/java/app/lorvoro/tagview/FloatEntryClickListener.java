/*
 * Shared click listener for the floating entry. It reports a CLICK_FLOAT_ENTRY stat with every
 * builder field null, then asks MatchController to start matching from the current top activity
 * with source FLOAT_BUTTON.
 */
package app.lorvoro.tagview;

import android.view.View;

import com.yy.huanju.torveVia.matching.api.EMatchSource;
import com.yy.huanju.torveVia.stat.TorveViaStatReport;
import com.yy.huanju.lorvoro.view.MatchTagView;

import anonymous.matching2.MatchController;

import app.core.AppState;

import app.service.ServiceLocator;

public final class FloatEntryClickListener implements View.OnClickListener {
    public static final FloatEntryClickListener INSTANCE = new FloatEntryClickListener();

    @Override
    public final void onClick(View view) {
        int tagWidth = MatchTagView.TAG_WIDTH;
        // The stat is reported before the controller lookup, so it is sent even when no match can
        // start.
        TorveViaStatReport.CLICK_FLOAT_ENTRY.new Builder(null, null, null, null, null, null, null, null, null, null, null, null, null).report();

        MatchController matchController = ServiceLocator.get(MatchController.class);
        // If no MatchController is registered, the click only produces the stat.
        if (matchController != null) {
            matchController.startMatch(AppState.getTopActivity(), EMatchSource.FLOAT_BUTTON, true);
        }
    }

}

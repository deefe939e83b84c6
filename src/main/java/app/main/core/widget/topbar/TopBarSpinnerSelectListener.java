package app.main.core.widget.topbar;

import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.widget.topbar.GiftBoardTopBar;

import app.gift.spinner.JaldeVikSpinner;

/**
 * The seat picked in the gift board's mic-seat popup: handed on to the listener the board set on
 * its top bar (spannerPopupListener), which makes that seat the gift's receiver.
 */
public final class TopBarSpinnerSelectListener implements JaldeVikSpinner.OnSeatSelectedListener {
    public final GiftBoardTopBar topBar;
    public final JaldeVikSpinner spinner;

    public TopBarSpinnerSelectListener(GiftBoardTopBar topBar, JaldeVikSpinner spinner) {
        this.topBar = topBar;
        this.spinner = spinner;
    }

    @Override
    public void onSeatSelected(SimpleJaldeVikInfo seat) {
        JaldeVikSpinner.OnSeatSelectedListener listener = topBar.spannerPopupListener;
        if (listener != null) {
            listener.onSeatSelected(seat);
        }
    }
}

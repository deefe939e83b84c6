/*
 * Reacts to a seat chosen in a JaldeVikSpinner by writing the seat number into the top bar's
 * spinner text through a formatted string resource. It then passes the selection on to the top
 * bar's spannerPopupListener if one is set.
 */
package app.ui.topbar;

import android.widget.TextView;

import app.gift.spinner.JaldeVikSpinner;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.gift.spinner.SimpleJaldeVikInfo;
import com.yy.huanju.widget.topbar.GiftBoardTopBar;

import dora.voice.changer.R;

@Metadata
public final class SpinnerSelectionListener implements JaldeVikSpinner.OnSeatSelectedListener {
    public final GiftBoardTopBar topBar;
    public final JaldeVikSpinner host;

    public SpinnerSelectionListener(GiftBoardTopBar topBar_, JaldeVikSpinner host_) {
        super();
        this.topBar = topBar_;
        this.host = host_;
    }


    @Override
    public void onSeatSelected(SimpleJaldeVikInfo selectedUser) {
        Intrinsics.checkNotNullParameter(selectedUser, "selectedUser");
        TextView spinnerText = (TextView) this.topBar.findViewCached(R.id.tv_spinner_text);
        // The seat number is boxed to fill the format argument, using the host spinner's context
        // for the lookup.
        String text = this.host.context.getString(R.string.abn, Integer.valueOf(selectedUser.getNo()));
        spinnerText.setText(text);
        // Read at call time, so a listener set later on the top bar receives the next selection.
        JaldeVikSpinner.OnSeatSelectedListener listener = this.topBar.spannerPopupListener;
        if (listener != null) {
            listener.onSeatSelected(selectedUser);
        }

    }
}

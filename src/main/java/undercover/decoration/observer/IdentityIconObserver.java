/*
 * LiveData observer that turns an identity status into an icon on the decor's identity view.
 * Status 1 picks a drawable by seat side, micIndex up to 4 versus above 4. Status 2 picks by seat
 * side and also by whether SessionState reports a seat count of 1. Any other value, null included,
 * leaves the view unchanged.
 */
package undercover.decoration.observer;

import androidx.lifecycle.Observer;

import app.jaldevik.session.SessionState;
import com.yy.huanju.undercover.decoration.UndercoverIdentityShowDecor;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityIconObserver implements Observer {
    public final UndercoverIdentityShowDecor decor;

    public IdentityIconObserver(UndercoverIdentityShowDecor undercoverIdentityShowDecor) {
        this.decor = undercoverIdentityShowDecor;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int statusTwoIconRes;
        int statusOneIconRes;
        UndercoverIdentityShowDecor undercoverIdentityShowDecor = this.decor;
        Integer num = (Integer) value;
        Intrinsics.checkNotNullParameter(undercoverIdentityShowDecor, "this$0");
        boolean isStatusOne = true;
        // Null-safe test: null is not status 1, and it fails the status-2 test too, so nothing is
        // set.
        if (num == null || num.intValue() != 1) {
            isStatusOne = false;
        }
        if (isStatusOne) {
            // Example: micIndex 4 takes bhn, while micIndex 5 takes bho.
            if (undercoverIdentityShowDecor.micIndex <= 4) {
                statusOneIconRes = R.drawable.bhn;
            } else {
                statusOneIconRes = R.drawable.bho;
            }
            undercoverIdentityShowDecor.getIdentityView().setImageResource(statusOneIconRes);
            return;
        }
        boolean isStatusTwo = false;
        if (num != null && num.intValue() == 2) {
            isStatusTwo = true;
        }
        if (isStatusTwo) {
            int micIndex = undercoverIdentityShowDecor.micIndex;
            if (micIndex <= 4) {
                SessionState sessionState = SessionState.INSTANCE;
                // Example: micIndex 3 with a seat count of 1 takes bht; the same seat with a seat
                // count of 2 takes bhq.
                statusTwoIconRes = SessionState.getSeatCount() == 1 ? R.drawable.bht : R.drawable.bhq;
            } else {
                SessionState sessionState2 = SessionState.INSTANCE;
                statusTwoIconRes = SessionState.getSeatCount() == 1 ? R.drawable.bhu : R.drawable.bhr;
            }
            undercoverIdentityShowDecor.getIdentityView().setImageResource(statusTwoIconRes);
        }
    }
}

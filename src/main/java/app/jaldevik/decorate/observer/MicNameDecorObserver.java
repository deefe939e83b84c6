/*
 * Observes a VIP card URL string and passes it on to the decor's mic name layout, choosing between
 * two setVipCardUrl calls by whether the string is empty.
 */
package app.jaldevik.decorate.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameLayout;

public final class MicNameDecorObserver implements Observer {
    public final MicNameVipCardDecor decor;

    public MicNameDecorObserver(MicNameVipCardDecor micNameVipCardDecor) {
        this.decor = micNameVipCardDecor;
    }

    @Override
    public final void onChanged(Object value) {
        MicNameVipCardDecor micNameVipCardDecor = this.decor;
        String cardUrl = (String) value;
        Intrinsics.checkNotNullParameter(micNameVipCardDecor, "this$0");
        // A null value throws here, before the layout is updated.
        Intrinsics.checkNotNullExpressionValue(cardUrl, "it");
        // A non-empty URL goes through with 0 as the first argument. An empty one leads to a call
        // with 8 and an empty string instead.
        if (cardUrl.length() > 0) {
            micNameVipCardDecor.getMicNameLayout().setVipCardUrl(0, cardUrl);
        } else {
            MicNameLayout micNameLayout = micNameVipCardDecor.getMicNameLayout();
            int i = MicNameLayout.DEFAULT_VALUE;
            micNameLayout.setVipCardUrl(8, "");
        }
    }
}

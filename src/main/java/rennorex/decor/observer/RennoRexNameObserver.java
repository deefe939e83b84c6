/*
 * An Observer that passes each emitted String to the decor's mic name layout. A non-empty string
 * is passed through with 0, and an empty one is replaced by "" with 8.
 */
package rennorex.decor.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.chat.decoration.nickname.MicNameLayout;
import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameDecor;
import com.yy.huanju.rennorex.jaldevik.decor.RennoRexNameDecor;

public final class RennoRexNameObserver implements Observer {
    public final RennoRexNameDecor decor;

    public RennoRexNameObserver(RennoRexNameDecor decor) {
        this.decor = decor;
    }

    @Override
    public final void onChanged(Object value) {
        BaseMicNameDecor baseMicNameDecor = this.decor;
        String vipCardUrl = (String) value;
        Intrinsics.checkNotNullParameter(baseMicNameDecor, "this$0");
        // A null emission throws here, before the layout is touched.
        Intrinsics.checkNotNullExpressionValue(vipCardUrl, "it");
        boolean hasName = false;
        // Only the length is checked, so a whitespace-only string still takes the non-empty
        // branch.
        if (vipCardUrl.length() > 0) {
            hasName = true;
        }
        if (hasName) {
            baseMicNameDecor.getMicNameLayout().setVipCardUrl(0, vipCardUrl);
            return;
        }
        MicNameLayout micNameLayout = baseMicNameDecor.getMicNameLayout();
        int defaultValue = MicNameLayout.DEFAULT_VALUE;
        micNameLayout.setVipCardUrl(8, "");
    }
}

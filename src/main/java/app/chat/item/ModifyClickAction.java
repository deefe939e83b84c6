/*
 * Share-message title click action: it extends DebouncedClickListener, so clicks arrive through
 * onDebouncedClick, which runs the ShareExtraInfo's modify callback when one is set and otherwise
 * returns without effect.
 */
package app.chat.item;

import android.view.View;

import app.ui.gift.DebouncedClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModifyClickAction extends DebouncedClickListener {
    public final ShareMessageHolder.ShareExtraInfo extraInfo;

    public ModifyClickAction(ShareMessageHolder.ShareExtraInfo shareExtraInfo) {
        this.extraInfo = shareExtraInfo;
    }

    @Override
    public void onDebouncedClick(View view) {
        Function0<Unit> function0 = this.extraInfo.modifyClickCallback;
        if (function0 == null) {
            return;
        }
        function0.invoke();
    }
}

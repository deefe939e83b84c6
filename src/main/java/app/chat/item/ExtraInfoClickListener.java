/*
 * Click handler for a room-topic extra-info item: on tap it runs the modify callback stored in the
 * ExtraInfo it was built with, and does nothing when that callback is null.
 */
package app.chat.item;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExtraInfoClickListener implements View.OnClickListener {
    public final RoomTopicHolder.ExtraInfo extraInfo;

    public ExtraInfoClickListener(RoomTopicHolder.ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    @Override
    public final void onClick(View view) {
        RoomTopicHolder.ExtraInfo extraInfo = this.extraInfo;
        Function0<Unit> function0 = extraInfo.modifyClickCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}

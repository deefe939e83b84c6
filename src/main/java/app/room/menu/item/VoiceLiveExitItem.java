/*
 * Exit menu item variant for voice-live rooms that differs from ExitItem only in its click
 * handler. That handler, VoiceLiveExitClickListener, may show a follow prompt before leaving.
 */
package app.room.menu.item;

import android.view.View;

import com.yy.huanju.component.topmenu.item.ExitItem;

import app.activity.host.ActivityHost;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceLiveExitItem extends ExitItem {
    public VoiceLiveExitItem(ActivityHost activityHost) {
        super(activityHost);
        Intrinsics.checkNotNullParameter(activityHost, "mActivityServiceWrapper");
    }

    @Override // com.yy.huanju.component.topmenu.item.ExitItem
    public View.OnClickListener createClickListener() {
        return new VoiceLiveExitClickListener(this);
    }
}

/*
 * Click handler for IntroMenuItem that opens a fixed intro web page in the host's context.
 */
package app.room.menu.item;

import android.view.View;

import app.web.WebPageLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class IntroClickListener implements View.OnClickListener {
    public final /* synthetic */ IntroMenuItem owner;

    public /* synthetic */ IntroClickListener(IntroMenuItem introMenuItem) {
        this.owner = introMenuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntroMenuItem introMenuItem = this.owner;
        Intrinsics.checkNotNullParameter(introMenuItem, "this$0");
        // The address is a hard-coded constant, so changing the intro page means editing this
        // call. An empty string and true are passed as the remaining arguments.
        WebPageLauncher.openWebPage(introMenuItem.activityServiceWrapper.getContext(), "https://h5-static.voiceapp.example/live/app/app-35811-intro/index.html?hl_immersive=1&tab_index=1", "", true);
    }
}

/*
 * Click handler for the ban menu item. It starts a ban query for the current user, and the owner's
 * banQueryListener decides what happens when the answer arrives.
 */
package app.room.menu.item;

import android.view.View;

import com.yy.huanju.ban.BanHelper;

import java.util.ArrayList;

import app.callbacks.RennoRexUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BanClickListener implements View.OnClickListener {
    public final /* synthetic */ BanMenuItem owner;

    public /* synthetic */ BanClickListener(BanMenuItem banMenuItem) {
        this.owner = banMenuItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BanMenuItem banMenuItem = this.owner;
        Intrinsics.checkNotNullParameter(banMenuItem, "this$0");
        // banRequestPending stays true until banQueryListener gets either handleResult or release,
        // so repeat taps in the meantime send no second request.
        if (!banMenuItem.banRequestPending) {
            banMenuItem.banRequestPending = true;
            ArrayList<Integer> arrayList = new ArrayList<>();
            // Only type 19 is queried, and the listener later looks up the same key in the
            // response map.
            arrayList.add(19);
            BanHelper.requestUserBanByTypes(RennoRexUtils.getSelfUid(), arrayList, banMenuItem.banQueryListener);
        }
    }
}

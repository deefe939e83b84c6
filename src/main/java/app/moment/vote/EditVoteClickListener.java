/*
 * Opens the Flutter vote-editing page with "source" set to "1" whenever a view using the shared
 * singleton is clicked; the clicked view is not read.
 */
package app.moment.vote;

import android.os.Bundle;
import android.view.View;

import app.bridge.FlutterRouter;

import com.yy.huanju.moment.widget.MomentVoteList;

public final class EditVoteClickListener implements View.OnClickListener {
    /**
     * Holds no per-view state, so this one instance can serve any number of views.
     */
    public static final EditVoteClickListener INSTANCE = new EditVoteClickListener();

    @Override
    public void onClick(View view) {
        int i = MomentVoteList.defaultFlags;
        Bundle bundle = new Bundle();
        bundle.putString("source", "1");
        FlutterRouter.INSTANCE.openPage("flutter://page/momentEditVote", bundle);
    }
}

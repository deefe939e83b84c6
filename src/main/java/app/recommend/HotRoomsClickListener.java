/*
 * Opens the all-hot-rooms screen inside FragmentContainerActivity when clicked. It then reports a
 * statistics event with an "action" value of "7". The host fragment provides the context for
 * starting that screen.
 */
package app.recommend;

import android.view.View;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.recommond.RecommondFragment2;

import java.util.HashMap;

import app.livestats.StatisManager;

public final class HotRoomsClickListener implements View.OnClickListener {
    public final RecommondFragment2 fragment;

    public HotRoomsClickListener(RecommondFragment2 fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        // Uses the fragment's current context, so this must run while the fragment is attached.
        FragmentContainerActivity.startAction(this.fragment.getContext(), FragmentContainerActivity.FragmentEnum.ALL_HOT_ROOMS);
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "7");
        StatisManager.instance.reporter.reportEvent("0102037", map);
    }

}

/*
 * Opens the main page with the hot page action when the more button of a recommended room view is
 * clicked, then reports that click through the view's exposure fragment with the page name of
 * ChatRoomActivity and the view's state.
 */
package app.mainpage.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.navigation.page.PageNameRegistry;

import com.draravik.MainActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.mainpage.view.RecommendRoomItemView;

import app.core.AppState;

public final class RecommendMoreClickListener implements View.OnClickListener {
    public final RecommendRoomItemView recommendRoomView;

    public RecommendMoreClickListener(RecommendRoomItemView recommendRoomItemView) {
        this.recommendRoomView = recommendRoomItemView;
    }

    @Override
    public final void onClick(View view) {
        RecommendRoomItemView recommendRoomItemView = this.recommendRoomView;
        Activity activity = AppState.getCurrentActivity();
        // Without a current activity, neither the navigation nor the report happens.
        if (activity != null) {
            Intent intent = new Intent(activity, MainActivity.class);
            // Reuse the existing main page instead of stacking a new one
            intent.setFlags(603979776);
            intent.setAction("dora.voice.changer.HOT_PAGE");
            activity.startActivity(intent);
            recommendRoomItemView.mListExposureBaseFragment.reportRecommendRoomMoreClick(PageNameRegistry.getPageName(ChatRoomActivity.class.getSimpleName()), 15, recommendRoomItemView.mState);
        }
    }
}

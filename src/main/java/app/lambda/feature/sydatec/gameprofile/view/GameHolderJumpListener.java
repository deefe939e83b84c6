/*
 * Opens the album view for a game row when clicked, passing the cache URL and game name from the
 * holder's current game info.
 */
package app.lambda.feature.sydatec.gameprofile.view;

import android.app.Activity;
import android.view.View;

import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;

import app.emotion.util.ChatUtil;
import q.y.a.l2.a.profile.bean.GameProfileBean;

public final class GameHolderJumpListener implements View.OnClickListener {
	public final GameProfileActivity.GameHolder holder;

	public GameHolderJumpListener(GameProfileActivity.GameHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		// gameInfo is read at click time, so a holder not yet bound to a game ignores the click.
		if(this.holder.gameInfo == null) {
			return;
		}
		// The view must sit in an Activity context, or this cast throws.
		Activity activity = (Activity)view.getContext();
		GameProfileBean gameInfo = this.holder.gameInfo;
		ChatUtil.openAlbumView(activity, gameInfo.cacheUrl, 4, gameInfo.gameName);
	}
}

/*
 * Handles the reply to a room operation request on the UI thread. A reply with opRes 0 enters the
 * returned room. A null reply, any other code and a timeout all end by launching the game activity
 * with false, and codes 1 and 2 first show their own toast.
 */
package com.yy.huanju.startup;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import q.y.a.splash.GameRoomLauncher;
import app.roomsession.RoomOpResponse;

import sg.bigo.svcapi.RequestUICallback;

public class InteractGameHelper$1 extends RequestUICallback<RoomOpResponse> {
	public final BaseActivity val$activity;

	public InteractGameHelper$1(BaseActivity activity) {
		val$activity = activity;
	}

	@Override
	public void onUIResponse(RoomOpResponse res) {
		// A null response skips the switch and goes straight to the fallback launch.
		if (res != null) {
			switch (res.opRes) {
				case 0:
					GameRoomLauncher.enterRoom(res, val$activity);
					// Returning here is what keeps a successful entry from also starting the
					// fallback launch.
					return;
				case 1:
					HelloToast.showResToastShort(R.string.bxj);
					break;
				case 2:
					HelloToast.showResToastShort(R.string.bxi);
					break;
			}
		}
		// Reached for a null response, codes 1 and 2 after their toast, and any other code with no
		// toast.
		GameRoomLauncher.launchGameActivity(false, val$activity);
	}

	@Override
	public void onUITimeout() {
		GameRoomLauncher.launchGameActivity(false, val$activity);
	}
}

package com.draravik.gamelab.view.activity;

import android.os.Bundle;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.gamelab.view.fragment.InviteFriendFragment;

import dora.voice.changer.R;

/**
 * Friend picker for a game invite: hosts InviteFriendFragment, which invites the chosen friend to
 * the game MatchGameDialog applied to GLDataSource.
 */
public class InviteFriendActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_invite_friend);
        // After a re-creation the fragment manager has put the fragment back already.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.game_invite_friend_container, new InviteFriendFragment())
                    .commit();
        }
    }
}

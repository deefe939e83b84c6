package com.draravik.mainpage.gametab.view;

import android.os.Bundle;

import com.yy.huanju.commonView.WhiteStatusBarActivity;
import com.yy.huanju.mainpage.gametab.view.NewGameTabListFragment;
import com.yy.huanju.widget.topbar.DefaultRightTopBar;

import dora.voice.changer.R;

/**
 * The "happy game" screen the happyGame deep link opens: the game-room list of the main page's game tab,
 * shown on its own under a top bar (the list is told it comes from here, FROM_HAPPY_GAME).
 */
public class HappyGameActivity extends WhiteStatusBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_happy_game);
        DefaultRightTopBar topBar = findViewById(R.id.tb_topbar);
        topBar.setTitle(R.string.happy_game_title);
        topBar.setShowConnectionEnabled(true);
        // Kept across recreation: the fragment manager restores the list itself.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_game_list) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_game_list, NewGameTabListFragment.newInstance(NewGameTabListFragment.FROM_HAPPY_GAME))
                    .commitAllowingStateLoss();
        }
    }
}

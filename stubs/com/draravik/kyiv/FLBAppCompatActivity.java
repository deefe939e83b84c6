// Stand-in for flutter_boost's AppCompat container activity (served by no registry): the screen
// that hosts one Flutter page, opened by route. No Flutter engine runs here, so it shows the
// FlutterFragment stand-in's empty view.
package com.draravik.kyiv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.idlefish.flutterboost.containers.FlutterFragment;

public class FLBAppCompatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FlutterFragment()).commit();
        }
    }
}

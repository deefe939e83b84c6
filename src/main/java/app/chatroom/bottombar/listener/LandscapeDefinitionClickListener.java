/*
 * Opens the landscape definition selection dialog on tap, using the room's fragment manager.
 */
package app.chatroom.bottombar.listener;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.component.bottombar.BottomBarComponentV2;
import com.yy.huanju.livevideo.widget.LandscapeModeDefinitionSelectDialog;

public final class LandscapeDefinitionClickListener implements View.OnClickListener {
    public final BottomBarComponentV2 component;

    public LandscapeDefinitionClickListener(BottomBarComponentV2 component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager roomFragmentManager = component.getRoomFragmentManager();
        // With no fragment manager available the tap does nothing, because the dialog needs one to
        // be shown.
        if (roomFragmentManager != null) {
            new LandscapeModeDefinitionSelectDialog().show(roomFragmentManager);
        }
    }
}

/*
 * A click handler for the copy button on the game card.
 */
package app.chat.item;

import android.view.View;

import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.download2.DeviceUtils;
import app.core.AppState;
import app.lordanor.GameOpResult;

public final class RoleInfoClickListener implements View.OnClickListener {
    public final GameOpResult roleInfo;
    
    public RoleInfoClickListener(GameOpResult roleInfo) {
        super();
        this.roleInfo = roleInfo;
    }
    
    @Override()
    public final void onClick(View view) {
        // Copies the role name captured at bind time to the clipboard through the application
        // context, then shows a toast with the string resource R.string.ss.
        String roleName = roleInfo.roleName;
        DeviceUtils.copyToClipboard(AppState.getContext(), roleName);
        HelloToast.showToast(R.string.ss, 0, 0L, 4);
    }
}

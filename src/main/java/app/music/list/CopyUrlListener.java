/*
 * Copies the music upload URL from the app config settings to the clipboard under the label
 * "music_url" and shows a toast. When a GroupChatPanel with state is available, it then sends a
 * COPY_WEBSITE report with the current room id and the panel's two keywords.
 */
package app.music.list;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.musiccenter.MusicReporter;
import com.yy.huanju.musicplayer.AddMusicFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import app.groupchat.pcs.panel.GroupChatPanel;
import app.room.session.RoomSessionManager;
import app.service.ServiceLocator;
import app.settings.SettingsProvider;

public final class CopyUrlListener implements View.OnClickListener {
    public final AddMusicFragment fragment;

    public CopyUrlListener(AddMusicFragment addMusicFragment) {
        this.fragment = addMusicFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        String musicUploadUrl = SettingsProvider.get(HelloAppConfigSettings.class).getMusicUploadUrl();
        ((ClipboardManager) fragment.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("music_url", musicUploadUrl));
        HelloToast.showResToastAt(R.string.qy, 0);
        GroupChatPanel panel = ServiceLocator.get(GroupChatPanel.class);
        if (panel != null && panel.getState() != null) {
            MusicReporter.COPY_WEBSITE.new Report(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), panel.getState().getFirstKeyword(), panel.getState().getSecondKeyword()).send();
        }
    }
}

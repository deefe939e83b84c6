/*
 * Copies the music upload URL from the app's config settings to the system clipboard when the view
 * is clicked, then shows a toast. The fragment passed in at construction supplies the context used
 * to reach the clipboard service.
 */
package app.music.sort;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.musiccenter.SearchMusicFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.Objects;

import app.settings.SettingsProvider;

//复制网址的点击事件监听
public final class CopyMusicUrlClickListener implements View.OnClickListener {
    public final SearchMusicFragment fragment;

    public CopyMusicUrlClickListener(SearchMusicFragment searchMusicFragment) {
        this.fragment = searchMusicFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // Fails fast with NullPointerException if the listener was built with a null fragment,
        // before any settings lookup runs.
        Objects.requireNonNull(fragment);
        String musicUploadUrl = SettingsProvider.get(HelloAppConfigSettings.class).getMusicUploadUrl();
        //复制到粘贴版的逻辑
        ((ClipboardManager) fragment.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("music_url", musicUploadUrl));
        HelloToast.e(R.string.qy, 0);
    }
}

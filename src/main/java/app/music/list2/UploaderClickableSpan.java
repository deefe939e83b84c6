/*
 * A clickable text span for an uploader's name in a music list row. A click opens
 * MusicUploaderActivity for the uploader and reports a page stat, unless the item is a HiFive
 * track, the uploader is anonymous or the id is 0, each of which only shows a toast. Drawing picks
 * one of two colors from the highlighted flag.
 */
package app.music.list2;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.view.View;

import com.draravik.musiccenter.MusicUploaderActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.music.info.MusicInfoEntity;
import app.navigation.page.PageNameRegistry;

public class UploaderClickableSpan extends NoUnderlineClickableSpan {

    public final Context context;

    public final boolean anonymous;

    public final MusicInfoEntity musicItem;

    public final boolean highlighted;

    public final int uploaderId;

    public final String uploaderName;

    public UploaderClickableSpan(MusicInfoEntity musicItem, boolean anonymous, int uploaderId, Context context, String uploaderName, boolean highlighted) {
        super();
        this.musicItem = musicItem;
        this.anonymous = anonymous;
        this.uploaderId = uploaderId;
        this.context = context;
        this.uploaderName = uploaderName;
        this.highlighted = highlighted;
    }

    @Override
    public void onClick(View widget) {
        // HiFive items and anonymous uploaders get the same toast but, unlike the zero-id case,
        // nothing is logged.
        if (AppUtils.isHiFiveMusic(musicItem) || anonymous) {
            HelloToast.showResToastShort(R.string.az5);
        } else {
            // An id of 0 is treated as invalid: it shows the toast, logs an error and returns
            // before any intent is built.
            if (uploaderId == 0) {
                HelloToast.showResToastShort(R.string.az5);
                Logger.error("HelloMusic-MusicListItem", "invalid uploaderId");
                return;
            }
            Intent intent = new Intent(this.context, MusicUploaderActivity.class);
            intent.putExtra("uploader", uploaderId);
            intent.putExtra("uploader_name", uploaderName);
            this.context.startActivity(intent);
            Context context = this.context;
            // The stat is reported after startActivity, with the host page id when the context is
            // a BaseActivity and an empty string otherwise.
            HashMap<String, String> buildReportParams = PageNameRegistry.buildReportParams(context instanceof BaseActivity ? ((BaseActivity)context).getPageId() : "", MusicCenterFragment.class, MusicUploaderActivity.class.getSimpleName(), null);
            StatisManager.InstanceHolder.instance.reportEvent("0100077", buildReportParams);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass styling is applied first, so only the color is overridden here.
        super.updateDrawState(ds);
        if (highlighted) {
            ds.setColor(AppUtils2.getColor2(R.color.gp));
        } else {
            ds.setColor(AppUtils2.getColor2(R.color.gm));
        }
    }
}

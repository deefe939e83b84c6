/*
 * Clickable text span that opens the help-center page in the app's web page launcher, with a title
 * taken from a string resource. It draws itself in a resource color, with no underline and no
 * background.
 */
package app.media.transfer;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.yy.huanju.commonView.BaseActivity;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.web.WebPageLauncher;
import solrilin.ServerConfigHelper;

public class HelpLinkSpan extends ClickableSpan {

    public final BaseActivity activity;

    public HelpLinkSpan(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Activity activity = this.activity;
        String title = activity.getString(R.string.bpr);
        // The URL goes through ServerConfigHelper.resolveUrl before it opens; the false flag and
        // the drawable resource are passed to openWebPage unchanged.
        WebPageLauncher.openWebPage(activity, ServerConfigHelper.resolveUrl("https://help.example/hello/help_center/crash_new/index.html"), title, false,
                R.drawable.b7_);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(AppUtils2.getColor2(R.color.m4));
        ds.setUnderlineText(false);
        ds.bgColor = 0;
    }
}

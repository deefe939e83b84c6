/*
 * Click handler for the first-charge guide's mask: it turns off the stored special attention guide
 * setting and then releases the guide.
 */
package app.guide;

import android.content.SharedPreferences;
import android.view.View;

import com.draravik.MyApplication;

import app.AppUtils;
import app.guide2.GuideView;

public final class DismissFirstChargeClickListener implements View.OnClickListener {
    public final FirstChargeFirstGuide guide;

    public DismissFirstChargeClickListener(FirstChargeFirstGuide firstChargeFirstGuide) {
        this.guide = firstChargeFirstGuide;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GuideView guideView = this.guide;
        // Mode 0 is Context.MODE_PRIVATE; apply updates the in-memory value at once and writes to
        // disk in the background.
        SharedPreferences.Editor edit = AppUtils.getSharedPreferences(MyApplication.instance, "setting_pref", 0).edit();
        edit.putBoolean("special_attention_guide_enable", false);
        edit.apply();
        guideView.release();
    }
}

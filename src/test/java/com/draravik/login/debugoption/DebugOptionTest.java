package com.draravik.login.debugoption;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;

import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug options page, which nothing opens: it shows the outside server until another is picked; a picked server is
 * kept and shown at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugOptionTest {

    @Test
    public void aPickedServerIsKeptAndShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        DebugOptionActivity page = Robolectric.buildActivity(DebugOptionActivity.class).setup().get();
        TextView current = page.findViewById(R.id.tv_current_server);
        assertEquals("当前使用外网环境", current.getText().toString());

        page.findViewById(R.id.btn_huidu_server).performClick();
        assertEquals(2, SharePrefManager.getAppNetEnv(page));
        assertEquals("当前使用灰度环境 IP: huidu.lbs.example Port: 220", current.getText().toString());
    }
}

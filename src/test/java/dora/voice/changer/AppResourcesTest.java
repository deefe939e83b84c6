package dora.voice.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources, as aapt builds them, under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    @Test
    public void inflatesALayoutOfTheAppByItsId() {
        Context context = ApplicationProvider.getApplicationContext();
        View root = LayoutInflater.from(context).inflate(R.layout.a0l, new FrameLayout(context), false);
        TextView name = root.findViewById(R.id.tv_music_name);
        assertNotNull(name);
        assertEquals(R.id.tv_music_name, name.getId());
    }

    @Test
    public void keepsTheNumericIdsWrittenInTheCode() {
        Context context = ApplicationProvider.getApplicationContext();
        // 2131886291 is written in the code for this string
        assertEquals("anonymous_match_priority_random", context.getResources().getResourceEntryName(2131886291));
    }
}

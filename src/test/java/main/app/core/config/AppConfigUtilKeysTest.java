package main.app.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVSharedPreferences;
import com.yy.huanju.sharepreference.SharePrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.AppState;

/** What AppConfigUtil stores is found where its readers look, and what it reads is where its writers put it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppConfigUtilKeysTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppState.appContext = context;
        // as the app's start does before any store is opened
        MMKV.initialize(context.getFilesDir().getAbsolutePath() + "/mmkv_v0", null);
    }

    @Test
    public void newUserChannelInfoIsReadBackAtTheNextStart() {
        AppConfigUtil.setNewUserChannelInfo("{\"landingFirstLabel\":1}");
        // MainApplication parses what SharePrefManager hands back
        assertEquals("{\"landingFirstLabel\":1}", SharePrefManager.getUserHitChannelInfo());
    }

    @Test
    public void developerOverridesAreWhereTheDeveloperPagesReadThem() {
        AppConfigUtil.setRoomWebLink("https://room.example/debug");
        MMKVSharedPreferences setting = MMKVSharedPreferences.mmkvWithID("setting_pref");
        assertEquals("https://room.example/debug", setting.getString("room_activity_debug_url", null));
        AppConfigUtil.setRoomWebLink(null);
        assertNull(setting.getString("room_activity_debug_url", null));

        AppConfigUtil.saveFrescoMaxMemoryCache(20 * 1024 * 1024);
        assertEquals(20 * 1024 * 1024, MMKVSharedPreferences.mmkvWithID("debug_panel_config_params")
                .getInt("key_fresco_max_memory_cache", -1));
    }

    @Test
    public void moduleSwitchesAreReadAsTheModuleConfigStoresThem() {
        // as ModuleEntryCallback stores the server's switches
        context.getSharedPreferences("userinfo", 0).edit()
                .putBoolean("module_enable_nearby_filter", false)
                .putBoolean("module_enable_game_preload", false).apply();
        assertFalse(AppConfigUtil.isNearbyFilterEnabled(context));
        assertFalse(AppConfigUtil.isGamePreloadEnabled(context));

        context.getSharedPreferences("userinfo", 0).edit()
                .putBoolean("module_enable_nearby_filter", true)
                .putBoolean("module_enable_game_preload", true).apply();
        assertTrue(AppConfigUtil.isNearbyFilterEnabled(context));
        assertTrue(AppConfigUtil.isGamePreloadEnabled(context));
    }
}

package com.draravik.contactinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.contactinfo.preview.AlbumViewActivityNew;
import com.draravik.contactinfo.preview.AvatarViewActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.core3.ConnectionService;
import app.login.YYGlobals;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Another user's profile: it asks the user's info, and its album shows the two photos of the answer; a tap on the second opens the album
 * viewer on it ("2/2"), and a tap on the avatar opens the avatar viewer on the big picture, offering no change.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherProfileAlbumTest {

    @Test
    @SuppressWarnings("unchecked")
    public void theAlbumAndAvatarOpenInTheirViewers() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager(); // the user-info request goes out on its link
        ConnectionService link = users.protocolClient;
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof GetUserExtraInfoReq && args[1] instanceof RequestCallback) {
                sent.add(args); // held for the test's answer
                return null;
            }
            return m.invoke(link, args);
        });

        int other = 100200300;
        ContactInfoActivityNew.launchFromActivity(main, other, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 40 && sent.isEmpty(); i++) settle();
        assertEquals(other, ((GetUserExtraInfoReq) sent.get(0)[0]).uid);
        UserExtraInfo user = new UserExtraInfo();
        user.mUid = other;
        user.mNickName = "Alice";
        user.mAvatar = "{\"url\":\"https://img.example/alice.jpg\",\"url_t\":\"https://img.example/alice_t.jpg\",\"sts\":\"0\"}";
        user.mImageUrls = "{\"0\":{\"img_url\":\"https://img.example/a.jpg\",\"img_thumb\":\"https://img.example/a_t.jpg\",\"mime_type\":\"image/jpeg\",\"sts\":\"0\"},"
                + "\"1\":{\"img_url\":\"https://img.example/b.jpg\",\"img_thumb\":\"https://img.example/b_t.jpg\",\"mime_type\":\"image/jpeg\",\"sts\":\"0\"}}";
        GetUserExtraInfoAck answer = new GetUserExtraInfoAck();
        answer.resCode = 200;
        answer.uid = other;
        answer.userInfo = user;
        for (Object[] asked : sent) ((RequestCallback<GetUserExtraInfoAck>) asked[1]).onResponse(answer);
        ViewPager album = profile.findViewById(R.id.albumViewPager);
        for (int i = 0; i < 40 && (album.getVisibility() != View.VISIBLE || album.getAdapter() == null || album.getAdapter().getCount() == 0); i++) settle();
        layout(album);
        assertEquals(View.VISIBLE, album.getVisibility());
        assertEquals(1, album.getAdapter().getCount()); // one page of up to nine
        AdapterView<?> grid = album.findViewById(R.id.gv_dynamic_grid_photos);
        assertEquals(2, grid.getAdapter().getCount());
        layout(album);
        grid.performItemClick(grid.getChildAt(1), 1, grid.getAdapter().getItemId(1));
        Intent toAlbum = shadowOf(profile).getNextStartedActivity();
        assertEquals(AlbumViewActivityNew.class.getName(), toAlbum.getComponent().getClassName());
        AlbumViewActivityNew viewer = Robolectric.buildActivity(AlbumViewActivityNew.class, toAlbum).setup().get();
        settle();
        ViewPager photos = viewer.findViewById(R.id.galleryViewPager);
        assertEquals(2, photos.getAdapter().getCount());
        assertEquals(1, photos.getCurrentItem());
        assertEquals("2/2", ((TextView) viewer.findViewById(R.id.albumIndex)).getText().toString());

        profile.findViewById(R.id.header).performClick();
        Intent toAvatar = shadowOf(profile).getNextStartedActivity();
        assertEquals(AvatarViewActivity.class.getName(), toAvatar.getComponent().getClassName());
        assertEquals("https://img.example/alice.jpg", toAvatar.getStringExtra(AvatarViewActivity.KEY_AVATAR_URL));
        AvatarViewActivity avatar = Robolectric.buildActivity(AvatarViewActivity.class, toAvatar).setup().get();
        settle();
        ViewPager one = avatar.findViewById(R.id.galleryViewPager);
        assertEquals(1, one.getAdapter().getCount());
        assertEquals(View.GONE, avatar.findViewById(R.id.changeAvatar).getVisibility()); // not my avatar
        assertFalse(avatar.isFinishing());
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) { // the album is parsed on the io threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}

package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.util.Pair;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chatroom.internal.ChatRoomShareQqActivity;
import com.draravik.chatroom.internal.ChatRoomShareQzoneActivity;
import com.draravik.chatroom.internal.ShareActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.AppUtils;
import app.login.YYGlobals;
import app.reward.RewardService;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The reward tasks "share to QQ" and "share to Qzone", from the account page: each opens its share page on the
 * task's picture, whose share button finds no QQ on the device: the share handler's not-installed toast names QQ,
 * nothing is started and no task is claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class QqShareTest {

    @Test
    public void withoutQqTheSharePagesSayItIsNotInstalled() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888); // the task's share picture, downloaded before
        try (FileOutputStream out = new FileOutputStream(AppUtils.getShareImagePath())) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Object[]> claims = new ArrayList<>();
        RewardService rewards = (RewardService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RewardService.class}, (proxy, m, args) -> {
            if (m.getName().equals("claimReward")) claims.add(args);
            return null;
        });
        YYGlobals.serviceRegistry.binderCache.put(RewardService.class.getName(), new Pair<>(new Binder(), rewards));

        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.MY_ACCOUNT);
        FragmentContainerActivity account = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        shareWithoutQq(app, account, R.id.rewardFragmentQq, ChatRoomShareQqActivity.class);
        shareWithoutQq(app, account, R.id.rewardFragmentQzone, ChatRoomShareQzoneActivity.class);
        assertTrue(claims.isEmpty());
    }

    private static void shareWithoutQq(Application app, FragmentContainerActivity account, int task, Class<? extends ShareActivity> page) {
        account.findViewById(task).performClick();
        Intent toShare = shadowOf(account).getNextStartedActivity();
        assertEquals(page.getName(), toShare.getComponent().getClassName());
        ShareActivity share = Robolectric.buildActivity(page, toShare).setup().get();
        ShadowLooper.idleMainLooper();
        View feed = share.findViewById(R.id.tv_reward_feed);
        assertTrue(feed.isEnabled()); // the picture is there
        ShadowToast.reset();
        feed.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("QQ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(share).getNextStartedActivity());
    }
}

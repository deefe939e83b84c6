package dora.voice.changer.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chatroom.internal.ChatRoomShareWeixinActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.AnimationToastWidget;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.AppUtils;
import app.login.YYGlobals;
import app.reward.RewardResult;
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
 * The reward task "share to WeChat": without WeChat on the device the share page's button shows the not-installed
 * tip naming WeChat; with it, the share picture goes to WeChat, and WeChat's answer, handed to the app's
 * WXEntryActivity, decides: a refused share shows the failed text and claims nothing, a finished one claims the task,
 * whose answer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareEntryTest {

    @Test
    public void weChatsAnswerDecidesTheSharingTask() throws Exception {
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
            if (m.getName().equals("asBinder")) return null;
            if (m.getName().equals("claimReward")) claims.add(args);
            return null;
        });
        YYGlobals.serviceRegistry.binderCache.put(RewardService.class.getName(), new Pair<>(new Binder(), rewards));

        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.MY_ACCOUNT);
        FragmentContainerActivity account = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        account.findViewById(R.id.rewardFragmentWeixin).performClick();
        Intent toShare = shadowOf(account).getNextStartedActivity();
        assertEquals(ChatRoomShareWeixinActivity.class.getName(), toShare.getComponent().getClassName());
        ChatRoomShareWeixinActivity share = Robolectric.buildActivity(ChatRoomShareWeixinActivity.class, toShare).setup().get();
        ShadowLooper.idleMainLooper();
        View feed = share.findViewById(R.id.tv_reward_feed);
        assertTrue(feed.isEnabled()); // the picture is there

        feed.performClick(); // no WeChat on the device: the handler's not-installed tip names it, nothing starts
        ShadowLooper.idleMainLooper();
        assertEquals(share.getString(R.string.pu), shown(share));
        assertNull(shadowOf(app).getNextStartedActivity());
        installWeChat(app);
        feed.performClick();
        ShadowLooper.idleMainLooper();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        // WeChat answers: the share was refused (-4)
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer(-4)).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(entry.isFinishing()); // the entry has no page of its own
        assertEquals(share.getString(R.string.bf7), shown(entry, share));
        assertTrue(claims.isEmpty());

        feed.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        // WeChat answers: shared (0); the task is claimed
        entry = Robolectric.buildActivity(WXEntryActivity.class, answer(0)).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, claims.size());
        assertEquals(ChatRoomShareWeixinActivity.TASK_ID, claims.get(0)[1]);
        ((RewardResult) claims.get(0)[3]).onRewardDetail(1, ChatRoomShareWeixinActivity.TASK_ID, 20, "", 0);
        ShadowLooper.idleMainLooper();
        assertEquals(share.getString(R.string.bec), shown(entry, share));
    }

    /** WeChat on the device. */
    private static void installWeChat(Application app) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    /** WeChat's answer to a share as it starts the app's entry: the response's fields and WeChat's signed header. */
    private static Intent answer(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle fields = new Bundle();
        resp.toBundle(fields);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WXEntryActivity.class);
        intent.putExtras(fields);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", Build.SDK_INT);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return intent;
    }

    /** The app's toast, on whichever of the pages was on top when it showed, or a plain toast. */
    private static String shown(Activity... pages) {
        for (Activity page : pages) {
            ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                if (decor.getChildAt(i) instanceof AnimationToastWidget) return ((AnimationToastWidget) decor.getChildAt(i)).textView.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}

package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.dialog2.ShareDialog;
import app.gift.fullscreen.FullScreenGiftView;
import app.jaldevik.love.anim.LoveEffectData;
import app.jaldevik.love.anim.LoveEffectShareCallback;
import dora.voice.changer.R;
import dora.voice.changer.wxapi.WXEntryActivity;
import kotlin.Triple;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A love match's picture saved and shared: the match video was downloaded before (the downloader's unpacked files for
 * its url), so the effect plays it; the save button fades in and is tapped; the storage permission the system asks for,
 * refused, brings the app's permission dialog and saves nothing; tapped again and granted, the picture goes to the album
 * and the share sheet opens; WeChat Moments gets the picture, and WeChat's answer shows the shared toast.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveEffectSaveTest {
    private static final String VIDEO = "https://static.example/love/match.mp4";
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /** The device's album (MediaStore): a new picture's row and file, its path found by its uri. */
    public static class Album extends ContentProvider {
        File file;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            file = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            row.addRow(new Object[]{file.getAbsolutePath()});
            return row;
        }
    }

    @Test
    public void theMatchPictureIsSavedAndSharedToWeChatMoments() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Album album = Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri("external_primary"), 1), () -> { // the new picture's file, as the album opens it
            try {
                return new FileOutputStream(album.file);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        ChatRoomActivity room = new EnteredRoom().enter(100200300);
        File video = new File(app.getCacheDir(), "video/unzip/match.mp4"); // unpacked by an earlier download
        video.mkdirs();
        write(new File(video, "p.json"), "{\"width\":720,\"height\":1280}");
        write(new File(video, "animated"), "mp4");

        room.getCurChatRoomFragment().getComponent().get(FullScreenGiftView.class).onLoveSuccess(new LoveEffectData(VIDEO, 8, 2, "",
                Arrays.asList(new Triple<>("", "Ann", 1), new Triple<>("", "Bob", 2)), "Morning Birds"));
        View save = room.findViewById(R.id.saveImageBtn);
        for (int i = 0; i < 60 && save.getVisibility() != View.VISIBLE; i++) {
            EnteredRoom.idle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the button shows 2 s into the video
        }
        assertEquals(new File(video, "animated").getAbsolutePath(),
                ((com.yy.huanju.animation.video.VideoGiftView) room.findViewById(R.id.loveMp4)).player.host.pendingPath);
        assertTrue(save.isShown());

        save.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(room).getLastRequestedPermission();
        assertEquals(1005, asked.requestCode);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(asked.requestedPermissions));
        permissionAnswer(room, 1005, asked.requestedPermissions, -1); // refused first: nothing saved
        EnteredRoom.idle();
        assertNotNull(EnteredRoom.shownOn(room, CommonDialogV3.class)); // the app's permission dialog
        assertNull(album.file);
        Thread.sleep(700); // the button takes one tap in 600 ms
        save.performClick();
        shadowOf(app).grantPermissions(STORAGE); // the user allows it in the system's dialog
        permissionAnswer(room, 1005, asked.requestedPermissions, 0);
        EnteredRoom.idle();
        assertEquals(room.getString(R.string.bnd), EnteredRoom.shown(room));
        View saveArea = room.findViewById(R.id.saveArea);
        Bitmap saved = BitmapFactory.decodeFile(album.file.getAbsolutePath());
        assertEquals(saveArea.getWidth(), saved.getWidth());
        assertEquals(saveArea.getHeight(), saved.getHeight());

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing() && ((ShareDialog) sheet).listener instanceof LoveEffectShareCallback);
        installWeChat(app);
        while (shadowOf(app).getNextStartedActivity() != null) ; // what the room started before
        sheet.findViewById(R.id.ll_chatroom_share_wechat_moments).performClick();
        EnteredRoom.idle();
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        byte[] sent = toWeChat.getByteArrayExtra("_wximageobject_imageData");
        assertEquals(saved.getWidth(), BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth()); // the saved picture
        assertTrue(!sheet.isShowing());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer(0)).setup().get(); // WeChat answers: shared
        EnteredRoom.idle();
        assertEquals(room.getString(R.string.bsk), EnteredRoom.shown(entry, room));
    }

    // The system's answer to a permission request, delivered as it reaches the activity, so the request ends there
    // (a second request while one is open is answered at once as cancelled).
    private static void permissionAnswer(android.app.Activity page, int code, String[] permissions, int result) {
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result});
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, page, "dispatchActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "@android:requestPermissions:"),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, code),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.app.Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, data),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "test"));
    }

    private static void write(File file, String text) throws java.io.IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes());
        }
    }

    private static void installWeChat(Application app) {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    /** WeChat's answer to a share as it starts the app's entry (see WeChatShareEntryTest). */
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
}

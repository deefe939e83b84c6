package com.draravik.contactinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.contactinfo.photomanager.ContactInfoPhotoManagerAcitivty;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;

import app.buddy.remark.UpdateUserExtraReqV2;
import app.buddy.remark.UpdateUserExtraReqV2Ack;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.httpdns.service.HttpServiceImpl;
import app.upload.token.UploadTokenManager;
import app.login.YYGlobals;
import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.sparse.KeyedSparseArray;
import service.http.HttpService;
import service.module.ModuleRegistry;
import sg.bigo.svcapi.RequestCallback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import java.io.File;
import java.io.FileOutputStream;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * My album, from my profile's photo manager entry: the manager lists the two photos of my profile; a deleted photo's
 * save goes out with the album that is left, and the accepted answer leaves one photo listed. The add button's album
 * opens the picker for at most 9 more; the picked photo's copy goes to the picture service in the upload's file part,
 * the album saved with the answered address after the one left, and the accepted answer lists both.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoManagerTest {

    @Test
    public void aDeletedPhotoIsSavedWithoutItAndAPickedOneUploaded() throws Exception {
        // A device creates the manifest's providers at the start; Robolectric only on first use. This one sets up the chat cache the page asks.
        Robolectric.setupContentProvider(com.draravik.sdk.message.BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new ArrayList<>();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        ConnectionService link = users.protocolClient;
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[1] instanceof RequestCallback && args[0] instanceof UpdateUserExtraReqV2) {
                sent.add(args);
                return null; // answered below
            }
            return m.invoke(link, args);
        });

        int me = RennoRexUtils.getMyUid();
        ContactInfoActivityNew.launchFromActivity(main, me, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ContactInfoStruct mine = new ContactInfoStruct();
        mine.uid = me;
        mine.name = "Me";
        mine.album = "{\"0\":{\"img_url\":\"https://img.example/a.jpg\",\"img_thumb\":\"https://img.example/a_t.jpg\",\"mime_type\":\"image/jpeg\",\"sts\":\"0\"},"
                + "\"1\":{\"img_url\":\"https://img.example/b.jpg\",\"img_thumb\":\"https://img.example/b_t.jpg\",\"mime_type\":\"image/jpeg\",\"sts\":\"0\"}}";
        KeyedSparseArray<ContactInfoStruct> answer = new KeyedSparseArray<>();
        answer.put(me, mine);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(answer);
        settle();

        profile.findViewById(R.id.managerPhoto).performClick(); // my profile's photo manager entry
        ContactInfoPhotoManagerAcitivty manager = Robolectric.buildActivity(ContactInfoPhotoManagerAcitivty.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView photos = manager.findViewById(R.id.photoList);
        layout(photos);
        assertEquals(2, photos.getAdapter().getItemCount());

        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.added_button_in_option_popup).performClick(); // delete
        assertTrue(manager.isProgressDlgShowing());
        for (int i = 0; i < 40 && sent.isEmpty(); i++) settle();
        UpdateUserExtraReqV2 save = (UpdateUserExtraReqV2) sent.get(0)[0];
        JSONObject album = new JSONObject(save.extraMap.get("img_url"));
        assertEquals(1, album.length()); // the second photo alone, now in the first slot
        assertEquals("https://img.example/b.jpg", album.getJSONObject("0").getString("img_url"));

        UpdateUserExtraReqV2Ack accepted = new UpdateUserExtraReqV2Ack();
        accepted.resCode = 200;
        accepted.imgVersion = 2;
        ((RequestCallback) sent.get(0)[1]).onResponse(accepted);
        for (int i = 0; i < 40 && photos.getAdapter().getItemCount() != 1; i++) settle();
        assertEquals(1, photos.getAdapter().getItemCount());
        assertFalse(manager.isProgressDlgShowing()); // the saving progress is gone

        // adding a photo: the picture service answers the upload with the stored photo's addresses
        List<Request> uploads = new CopyOnWriteArrayList<>();
        ((HttpServiceImpl) ModuleRegistry.getModule(HttpService.class)).clientHolder.longClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            uploads.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"url\":\"https://img.example/c.jpg\",\"url_t\":\"https://img.example/c_t.jpg\",\"sts\":\"0\"}")).build();
        }).build();
        UploadTokenManager.token = "t-upload"; // an upload token fetched earlier, good for an hour
        UploadTokenManager.tokenTimeMillis = System.currentTimeMillis() - 1000;
        UploadTokenManager.tokenExpireMillis = 3600_000L;
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES);
        manager.findViewById(R.id.addPhotoBtn).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(14).performClick(); // the album
        ShadowLooper.idleMainLooper();
        Intent toPicker = shadowOf(manager).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), toPicker.getComponent().getClassName());
        assertEquals(9, toPicker.getIntExtra("max_num", 0)); // one pick holds 9 at most
        File photo = new File(app.getFilesDir(), "DCIM/c.jpg");
        photo.getParentFile().mkdirs();
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7, (byte) 0xFF, (byte) 0xD9};
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(picture);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        shadowOf(manager).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("select_image", picked));
        for (int i = 0; i < 60 && sent.size() < 2; i++) settle();
        assertEquals(1, uploads.size());
        assertEquals("POST", uploads.get(0).method());
        MultipartBody.Part file = ((MultipartBody) uploads.get(0).body()).part(0);
        assertTrue(file.headers().get("Content-Disposition").contains("name=\"file\"; filename=\"temp_photo_"));
        Buffer sentBytes = new Buffer();
        file.body().writeTo(sentBytes);
        assertArrayEquals(picture, sentBytes.readByteArray()); // the picked photo's copy is what goes up
        album = new JSONObject(((UpdateUserExtraReqV2) sent.get(1)[0]).extraMap.get("img_url"));
        assertEquals(2, album.length());
        assertEquals("https://img.example/b.jpg", album.getJSONObject("0").getString("img_url"));
        assertEquals("https://img.example/c.jpg", album.getJSONObject("1").getString("img_url"));
        assertEquals("https://img.example/c_t.jpg", album.getJSONObject("1").getString("img_thumb"));
        ((RequestCallback) sent.get(1)[1]).onResponse(accepted);
        for (int i = 0; i < 40 && photos.getAdapter().getItemCount() != 2; i++) settle();
        assertEquals(2, photos.getAdapter().getItemCount());
        assertFalse(manager.isProgressDlgShowing());
    }

    private static void layout(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) { // the album is parsed and saved on the io threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}

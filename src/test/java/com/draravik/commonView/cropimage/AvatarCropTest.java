package com.draravik.commonView.cropimage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.contactinfo.preview.AvatarViewActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;

import app.avatar3.AvatarUploadPresenter;
import app.buddy.remark.UpdateUserExtraReqV2;
import app.buddy.remark.UpdateUserExtraReqV2Ack;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.httpdns.service.HttpServiceImpl;
import app.login.YYGlobals;
import app.upload.token.UploadTokenManager;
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
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * My avatar, from my profile's header: the avatar viewer offers the change; the album option opens the picker on the
 * phone's pictures, which takes one picture at most (a second is refused); the picked one opens the crop screen on
 * its copy, the crop is written back as a 960 x 960 square and handed to the viewer, whose upload carries the cropped
 * picture to the picture service; the answered addresses go out as my avatar, and the accepted save closes the viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class AvatarCropTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The phone's picture store: the rows MediaStore answers for the pictures on the device. */
    public static class Gallery extends ContentProvider {
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DATE_MODIFIED});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private File picture(String name, int width, int height) throws Exception {
        File file = folder.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) { // work handed to the app's io threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) { // the profile is taken in on the io threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The check mark of the picture at position, in the grid as it is drawn now. */
    private static View check(GridView grid, int position) {
        ShadowLooper.idleMainLooper();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.picture_check);
    }

    @Test
    public void aPickedPictureIsCroppedAndUploadedAsMyAvatar() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // the picture service answers the upload with the stored picture's addresses; the profile save waits here
        List<Request> uploads = new CopyOnWriteArrayList<>();
        ((HttpServiceImpl) ModuleRegistry.getModule(HttpService.class)).clientHolder.longClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            uploads.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{\"url\":\"https://img.example/me2.jpg\",\"url_t\":\"https://img.example/me2_t.jpg\",\"sts\":\"0\"}")).build();
        }).build();
        UploadTokenManager.token = "t-upload"; // an upload token fetched earlier, good for an hour
        UploadTokenManager.tokenTimeMillis = System.currentTimeMillis() - 1000;
        UploadTokenManager.tokenExpireMillis = 3600_000L;
        List<Object[]> saves = new CopyOnWriteArrayList<>();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        ConnectionService link = users.protocolClient;
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof UpdateUserExtraReqV2) {
                saves.add(args);
                return null; // answered below
            }
            return m.invoke(link, args);
        });
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File beach = picture("beach.png", 400, 300);
        File hill = picture("hill.png", 200, 200);
        Gallery.rows.add(new Object[]{1, beach.getAbsolutePath(), "image/png", beach.length(), 1700000100L});
        Gallery.rows.add(new Object[]{2, hill.getAbsolutePath(), "image/png", hill.length(), 1700000000L});
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);

        int me = RennoRexUtils.getMyUid();
        ContactInfoActivityNew.launchFromActivity(main, me, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        ContactInfoStruct mine = new ContactInfoStruct();
        mine.uid = me;
        mine.name = "Me";
        mine.headIconUrl = "https://img.example/me_t.jpg";
        mine.headIconUrlBig = "https://img.example/me.jpg";
        KeyedSparseArray<ContactInfoStruct> answer = new KeyedSparseArray<>();
        answer.put(me, mine);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(answer);
        settle();

        profile.findViewById(R.id.header).performClick();
        Intent toAvatar = shadowOf(profile).getNextStartedActivity();
        assertEquals(AvatarViewActivity.class.getName(), toAvatar.getComponent().getClassName());
        AvatarViewActivity avatar = Robolectric.buildActivity(AvatarViewActivity.class, toAvatar).setup().get();
        ShadowLooper.idleMainLooper();
        View change = avatar.findViewById(R.id.changeAvatar);
        assertEquals(View.VISIBLE, change.getVisibility()); // my own avatar
        change.performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.getWindow().getDecorView().findViewWithTag(14).performClick(); // from the album
        ShadowLooper.idleMainLooper();
        Intent toPicker = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), toPicker.getComponent().getClassName());
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger on the screen: no grid cell is selected
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, toPicker).setup().get();
        GridView grid = picker.findViewById(R.id.image_list);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        TextView done = picker.findViewById(R.id.done_text);
        check(grid, 0).performClick();
        assertTrue(done.isEnabled());
        check(grid, 1).performClick(); // one picture at most: refused
        assertEquals(picker.getString(R.string.a1f, "1"), done.getText().toString());
        done.performClick();
        assertTrue(picker.isFinishing());
        while (shadowOf(avatar).getNextStartedActivityForResult() != null) {
            // the earlier starts (the app's one list of them), so that the next one is the crop
        }
        shadowOf(avatar).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        waitFor(() -> shadowOf(avatar).peekNextStartedActivityForResult() != null); // the copy is made on the io threads
        Intent toCrop = shadowOf(avatar).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), toCrop.getComponent().getClassName());
        File copy = new File(toCrop.getStringExtra("image-path"));
        assertEquals("temp_headIcon.jpg", copy.getName());
        assertEquals(beach.length(), copy.length()); // the picked picture's copy
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, toCrop).setup().get();
        waitFor(() -> crop.imageView.cropRect != null); // placed after the face search
        assertEquals(crop.imageView.cropRect.width(), crop.imageView.cropRect.height(), 0.5f); // a square
        crop.confirmCrop();
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent cropped = shadowOf(crop).getResultIntent();
        assertEquals(copy.getPath(), cropped.getStringExtra("image-path"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(copy.getPath(), size);
        assertEquals(960, size.outWidth);
        assertEquals(960, size.outHeight);

        shadowOf(avatar).receiveResult(toCrop, Activity.RESULT_OK, cropped);
        ShadowLooper.idleMainLooper();
        Field presenter = findField(avatar.getClass(), "mPresenter");
        presenter.setAccessible(true);
        AvatarUploadPresenter upload = (AvatarUploadPresenter) presenter.get(avatar);
        assertTrue(upload.uploadedUrls.contains(copy.getPath())); // the cropped picture is what goes up
        byte[] croppedBytes = Files.readAllBytes(copy.toPath());
        waitFor(() -> !saves.isEmpty());
        assertFalse(avatar.isFinishing()); // until the upload is saved
        assertEquals(1, uploads.size());
        MultipartBody.Part file = ((MultipartBody) uploads.get(0).body()).part(0);
        assertTrue(file.headers().get("Content-Disposition").contains("filename=\"temp_headIcon.jpg\""));
        Buffer sentBytes = new Buffer();
        file.body().writeTo(sentBytes);
        assertArrayEquals(croppedBytes, sentBytes.readByteArray());
        org.json.JSONObject avatarSaved = new org.json.JSONObject(((UpdateUserExtraReqV2) saves.get(0)[0]).extraMap.get("avatar"));
        assertEquals("https://img.example/me2.jpg", avatarSaved.getString("url"));
        assertEquals("https://img.example/me2_t.jpg", avatarSaved.getString("url_t"));
        UpdateUserExtraReqV2Ack accepted = new UpdateUserExtraReqV2Ack();
        accepted.resCode = 200;
        accepted.imgVersion = 3;
        ((RequestCallback) saves.get(0)[1]).onResponse(accepted);
        waitFor(avatar::isFinishing); // saved: the viewer closes
    }

    private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // on up
            }
        }
        throw new NoSuchFieldException(name);
    }
}

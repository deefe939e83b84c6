package com.draravik.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.chat.message.picture.PictureViewerActivityV2;
import com.draravik.commonView.imagepicker.ImagePreviewActivity;
import com.draravik.commonView.imagepicker.ImageSelectorActivity;
import com.draravik.sdk.message.BigoProvider;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.datatypes.YYPictureMessage;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.message.ipc.MessageIpcUtils;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.sweetness.SweetnessManager$RpcGetSweetnessInfoReq;
import hello.sweetness.SweetnessManager$RpcGetSweetnessInfoRes;
import hello.sweetness.SweetnessManager$SweetnessInfo;
import net.melsatia.ProgressResponseCallback;
import q.y.a.privacy.PrivacyAgreeState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A one-to-one chat's pictures: once the pair's sweetness answer unlocks the album tool, the chat's tool panel opens
 * the picker on the phone's pictures; with none picked (one taken back) it cannot finish; two picked are previewed,
 * sent from the preview and stand in the timeline as picture messages, and a tap on one opens the picture viewer on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatPictureSendTest {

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

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) { // work handed to the app's IO threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The check mark of the picture at position, in the grid as it is drawn now. */
    private static View check(GridView grid, int position) {
        ShadowLooper.idleMainLooper();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.getChildAt(position - grid.getFirstVisiblePosition()).findViewById(R.id.picture_check);
    }

    @Test
    public void twoPickedPicturesAreSentAndViewed() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File first = folder.newFile("beach.jpg");
        File second = folder.newFile("hill.png");
        Gallery.rows.add(new Object[]{1, first.getAbsolutePath(), "image/jpeg", 2048L, 1700000100L});
        Gallery.rows.add(new Object[]{2, second.getAbsolutePath(), "image/png", 1024L, 1700000000L});
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        // no server here: keep the sweetness request's answer handler and hand it the answer
        List<Object[]> asked = new ArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (uri.endsWith("/RpcGetSweetnessInfo")) asked.add(new Object[]{req, callback});
                return true;
            }
        };

        TimelineActivity.startTimeLineActivity(main, MessageIpcUtils.uidToChatId(100200301));
        TimelineActivity chat = Robolectric.buildActivity(TimelineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, asked.size());
        assertEquals(100200301, ((SweetnessManager$RpcGetSweetnessInfoReq) asked.get(0)[0]).getFriendUid());
        ((ProgressResponseCallback<SweetnessManager$RpcGetSweetnessInfoRes>) asked.get(0)[1]).onResponse(
                SweetnessManager$RpcGetSweetnessInfoRes.newBuilder().setRescode(200).setSweetnessInfo(
                        SweetnessManager$SweetnessInfo.newBuilder().setStatus(1).putUnlockStatus("photo", 1)).build());
        ShadowLooper.idleMainLooper();

        chat.findViewById(R.id.iv_chat_tools).performClick();
        GridView tools = chat.findViewById(R.id.gv_chat_tools);
        assertTrue(tools.isShown());
        int album = -1;
        for (int i = 0; i < tools.getAdapter().getCount(); i++) if (tools.getAdapter().getItemId(i) == 0) album = i;
        View albumTool = tools.getAdapter().getView(album, null, tools);
        assertEquals(chat.getString(R.string.me), ((TextView) albumTool.findViewById(R.id.expand_tv)).getText().toString());
        assertEquals(View.GONE, albumTool.findViewById(R.id.expand_lock_iv).getVisibility()); // unlocked by the answer
        tools.performItemClick(albumTool, album, 0);
        Intent toPicker = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), toPicker.getComponent().getClassName());
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, toPicker).setup().get();
        GridView grid = picker.findViewById(R.id.image_list);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        TextView done = picker.findViewById(R.id.done_text);
        assertFalse(done.isEnabled()); // nothing picked yet
        check(grid, 1).performClick();
        assertTrue(done.isEnabled());
        check(grid, 1).performClick(); // taken back
        assertFalse(done.isEnabled());
        check(grid, 0).performClick();
        check(grid, 1).performClick();
        assertEquals(picker.getString(R.string.a1f, "2"), done.getText().toString());
        picker.findViewById(R.id.preview_text).performClick(); // the picker's preview of the picked two
        Intent toPreview = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(ImagePreviewActivity.class.getName(), toPreview.getComponent().getClassName());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, toPreview).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("1/2", ((TextView) preview.findViewById(R.id.preview_index)).getText().toString());
        assertTrue(preview.findViewById(R.id.preview_check).isSelected());
        preview.findViewById(R.id.preview_done).performClick(); // sent from the preview
        assertTrue(preview.isFinishing());
        shadowOf(picker).receiveResult(toPreview, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        assertTrue(picker.isFinishing());
        shadowOf(chat).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();

        ListView timeline = chat.findViewById(R.id.lv_timeline);
        assertEquals(2, timeline.getAdapter().getCount());
        assertEquals(first.getAbsolutePath(), ((YYPictureMessage) timeline.getAdapter().getItem(0)).path);
        assertEquals(second.getAbsolutePath(), ((YYPictureMessage) timeline.getAdapter().getItem(1)).path);
        assertFalse(chat.findViewById(R.id.chat_expandable_panel).isShown()); // the panel closes on sending
        timeline.measure(0, 0);
        timeline.layout(0, 0, 1080, 1920);
        View picture = timeline.getChildAt(1).findViewById(R.id.stub_outbox_message_pic);
        assertTrue(picture.isShown());
        picture.performClick();
        PictureViewerActivityV2 viewer = Robolectric.buildActivity(PictureViewerActivityV2.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ViewPager pages = viewer.findViewById(R.id.iv_image_viewer);
        assertFalse(viewer.isFinishing());
        assertEquals(2, pages.getAdapter().getCount()); // the chat's pictures, opened on the tapped one
        assertEquals(1, pages.getCurrentItem());
    }
}

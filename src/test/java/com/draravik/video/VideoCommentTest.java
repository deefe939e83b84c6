package com.draravik.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.video.view.VideoActivity;
import com.yy.huanju.video.view.VideoCommentFragment;
import com.yy.huanju.video.view.VideoCommentInputFieldFragment;

import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.channel.PendingCall;
import app.core3.ConnectionService;
import app.login.YYGlobals;
import sg.bigo.svcapi.RequestCallback;
import dora.voice.changer.R;
import sg.bigo.flutterservice.protos.MomentModule$CommentDetailInfo;
import sg.bigo.flutterservice.protos.MomentModule$MomentAddCommentResData;
import sg.bigo.flutterservice.protos.MomentModule$MomentCommentResData;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A video's comments, from the video page's comment box: the comment sheet asks for the moment's first comments and
 * lists the one answered under its writer's name; a send with nothing typed sends nothing; a comment typed in the sheet's input field goes out
 * for the moment, and once accepted the sheet asks again and lists both comments.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentTest {
    private final List<Object[]> names = new CopyOnWriteArrayList<>();

    @Test
    public void aTypedCommentIsSentAndListed() throws Exception {
        VideoActivity video = VideoPage.open(false).get();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        ConnectionService link = users.protocolClient; // the commenters' names are asked for on the link
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof BatchGetUserInfosByUidsReq) {
                names.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        Fragment detail = video.getSupportFragmentManager().findFragmentById(R.id.video_detail_container);
        video.findViewById(R.id.video_bottom_bar_comment_edit_box).performClick();
        ShadowLooper.idleMainLooper();
        VideoCommentFragment sheet = (VideoCommentFragment) detail.getChildFragmentManager().findFragmentByTag("VideoCommentFragment");
        assertNotNull(sheet);
        PendingCall asked = VideoPage.toFlutter("fetchMomentComments");
        assertEquals(5001L, ((Map<?, ?>) asked.arguments).get("moment_id"));
        assertEquals(42, ((Map<?, ?>) asked.arguments).get("post_owner"));
        assertEquals(0L, ((Map<?, ?>) asked.arguments).get("last_comment_id"));
        answer(asked, "moment_comment_res", comments(comment(9001, "Nice sea!")));
        RecyclerView list = sheet.requireView().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Nice sea!", text(list, 0, R.id.content));
        assertEquals("Bella", text(list, 0, R.id.nickname));

        sheet.requireView().findViewById(R.id.video_comment_send).performClick(); // nothing typed yet
        assertNull(VideoPage.toFlutter("addMomentComment"));

        long now = SystemClock.uptimeMillis(); // the sheet's box hands typing to the input field
        View box = sheet.requireView().findViewById(R.id.video_comment_edit_box);
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0));
        ShadowLooper.idleMainLooper();
        VideoCommentInputFieldFragment input = (VideoCommentInputFieldFragment) sheet.getChildFragmentManager().findFragmentByTag("VideoCommentInputFieldFragment");
        ((EditText) input.requireView().findViewById(R.id.video_comment_edit_box)).setText("Lovely waves");
        input.requireView().findViewById(R.id.video_comment_send).performClick();
        PendingCall sent = VideoPage.toFlutter("addMomentComment");
        assertEquals("Lovely waves", ((Map<?, ?>) sent.arguments).get("content"));
        assertEquals(5001L, ((Map<?, ?>) sent.arguments).get("moment_id"));
        assertEquals(0L, ((Map<?, ?>) sent.arguments).get("prior_comment_id"));
        answer(sent, "add_comment_res", MomentModule$MomentAddCommentResData.newBuilder().setResCode(200).setCommentId(9002).build().toByteArray());
        assertNull(sheet.getChildFragmentManager().findFragmentByTag("VideoCommentInputFieldFragment")); // the field closes

        PendingCall again = VideoPage.toFlutter("fetchMomentComments");
        answer(again, "moment_comment_res", comments(comment(9002, "Lovely waves"), comment(9001, "Nice sea!")));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Lovely waves", text(list, 0, R.id.content));
    }

    private static MomentModule$CommentDetailInfo comment(long id, String text) {
        return MomentModule$CommentDetailInfo.newBuilder().setPostId(5001L).setPostOwner(42).setCommentId(id)
                .setSenderUid(7001).setCreateAt(System.currentTimeMillis()).setContent(text).build();
    }

    private static byte[] comments(MomentModule$CommentDetailInfo... list) {
        MomentModule$MomentCommentResData.Builder res = MomentModule$MomentCommentResData.newBuilder().setResCode(200).setPostId(5001L);
        for (MomentModule$CommentDetailInfo c : list) res.addComments(c);
        return res.build().toByteArray();
    }

    /** The Flutter side's answer to the call, as the bridge hands it back; then the names asked for, answered. */
    @SuppressWarnings("unchecked")
    private void answer(PendingCall call, String key, byte[] res) throws InterruptedException {
        call.result.success(Collections.singletonMap(key, res));
        for (int i = 0; i < 20; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
            for (Object[] asked : names) {
                names.remove(asked);
                BatchGetUserInfosByUidsAck ack = new BatchGetUserInfosByUidsAck();
                ack.resCode = 200;
                for (int uid : ((BatchGetUserInfosByUidsReq) asked[0]).uids) {
                    UserExtraInfo info = new UserExtraInfo();
                    info.mUid = uid;
                    info.mNickName = uid == 7001 ? "Bella" : "User " + uid;
                    ack.userInfos.add(info);
                }
                ((RequestCallback<BatchGetUserInfosByUidsAck>) asked[1]).onResponse(ack);
            }
        }
    }

    private static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}

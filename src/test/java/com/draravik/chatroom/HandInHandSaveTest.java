package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.draravik.UserTaps.tappable;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.samples.config.ImagePipelineConfigFactory;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.buddy.remark.GetUserExtraInfoReqV2;
import q.y.a.f4.gamenotify.PscGameInfoNotification;
import dora.voice.changer.R;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.svcapi.PushCallBack;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The hand-in-hand result in my room, saved: the room's push pairs me (the owner) with the user on mic 2; both
 * partners' profiles are asked and answered with their avatars, and the result shows with its save button; with the
 * storage allowed, saving keeps the result's picture and tells so.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the partners' avatars are decoded and the result drawn
public class HandInHandSaveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final EnteredRoom in = new EnteredRoom(GetUserExtraInfoReq.class, GetUserExtraInfoReqV2.class);

    @Test
    public void theHandInHandResultIsSavedToTheAlbum() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        Application app = ApplicationProvider.getApplicationContext();
        Fresco.shutDown(); // this host has no build of Fresco's native libraries (see TieTieWidgetTest)
        ImagePipelineConfig.Builder pipeline = ImagePipelineConfig.newBuilder(app)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        ImagePipelineConfigFactory.configure(pipeline, app);
        Fresco.initialize(app, pipeline.build());

        PscGameInfoNotification hands = new PscGameInfoNotification();
        hands.roomId = EnteredRoom.ROOM;
        hands.gameType = EnteredRoom.OWNER; // the first partner
        hands.status = 3003; // the second
        hands.timestamp = 1700000000000L;
        push(hands);
        in.answerAll(GetUserExtraInfoReqV2.class, profile(EnteredRoom.OWNER));
        assertEquals(3003, ((GetUserExtraInfoReq) in.await(GetUserExtraInfoReq.class)[0]).uid);
        in.answerAll(GetUserExtraInfoReq.class, profile(3003));
        View save = null;
        for (int i = 0; i < 100 && save == null; i++) {
            EnteredRoom.idle();
            save = room.findViewById(R.id.tv_save);
        }
        assertNotNull("the hand-in-hand result", save);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE"); // allowed before
        tappable(save).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(room.getString(R.string.b5j), EnteredRoom.shown(room));
    }

    private GetUserExtraInfoAck profile(int uid) throws Exception {
        File file = folder.newFile(uid + ".png");
        BufferedImage red = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) red.setRGB(x, y, 0xff0000);
        ImageIO.write(red, "png", file);
        GetUserExtraInfoAck ack = new GetUserExtraInfoAck();
        ack.resCode = 200;
        ack.userInfo = new UserExtraInfo();
        ack.userInfo.mUid = uid;
        ack.userInfo.mNickName = "User " + uid;
        ack.userInfo.mAvatar = "{\"url\":\"file://" + file.getAbsolutePath() + "\",\"url_t\":\"file://" + file.getAbsolutePath() + "\"}";
        return ack;
    }

    /** The room's broadcast, handed to the pushes registered for its kind. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void push(PscGameInfoNotification notification) throws InterruptedException {
        LinkedList<PushCallBack> handlers = RoomBroadcastNotifyLet.getInstance().listenersByUri.get(notification.uri());
        assertNotNull(handlers);
        for (PushCallBack handler : new LinkedList<>(handlers)) handler.onPush(notification);
        EnteredRoom.idle();
    }
}

package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorlator.hello.util.SdkEnvironment;
import com.lorlator.mobile.mediasdk.YYMediaService;

import app.room.service.RoomServiceImpl;
import app.room.session.RoomSessionManager;
import media.control.MediaEngine;
import q.y.a.mic.SessionState;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room's media service: the start creates the media engine (its native side the engine stand-in) and binds
 * YYMediaService; a room entered from the main page's list (as RoomEnterTest enters it) starts the SDK for the room's
 * sid, and media starts on the bound service, whose network watch is then registered; the room stays entered.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMediaServiceTest {

    @Test
    public void aJoinedRoomStartsMediaOnTheBoundMediaService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        RoomServiceImpl rooms = (RoomServiceImpl) SessionState.SessionStateHolder.instance.service;
        for (int i = 0; i < 100 && (rooms.mediaManager.media == null || !rooms.mediaManager.media.serviceBindRequested); i++) {
            EnteredRoom.idle();
        }
        MediaEngine media = rooms.mediaManager.media;
        ShadowApplication shadowApp = shadowOf(app);
        assertTrue(shadowApp.getBoundServiceConnections().contains(media.serviceConnection));
        // the system creates the bound service and hands its binder to the engine's connection
        Intent bind = new Intent(app, YYMediaService.class);
        YYMediaService service = Robolectric.buildService(YYMediaService.class, bind).create().get();
        media.serviceConnection.onServiceConnected(new ComponentName(app, YYMediaService.class), service.onBind(bind));
        assertSame(service, media.mediaService);

        new EnteredRoom().enter(100200300);
        assertTrue(RoomSessionManager.getInstance().isInRoom());
        assertTrue(media.serviceBound);
        assertSame(service, media.sdkHelper.mediaService);
        // media started on the service: its network watch registered for connectivity changes
        assertTrue(media.sdkHelper.networkMonitor.started);
        assertTrue(shadowApp.getReceiversForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE"))
                .contains(media.sdkHelper.networkMonitor.receiver));
        // the SDK's start for the room's sid (1002) gave the engine that room's debug folder
        assertEquals(new File(app.getExternalFilesDir(null), "medialog").getPath(), new File(SdkEnvironment.debugOutputDir).getParent());
        assertTrue(SdkEnvironment.debugOutputDir, new File(SdkEnvironment.debugOutputDir).getName().startsWith("1002-"));
        assertTrue(rooms.mediaManager.serviceImpl.bound);
    }
}

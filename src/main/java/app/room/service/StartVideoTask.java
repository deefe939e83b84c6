/*
 * Runnable, posted by RegetMediaChannelFunc, that starts remote video playback in the video SDK
 * for the current room. It first stamps the play state with the room's sid and the given uid. It
 * then returns early if the video engine is missing, already inited, or the server info has no
 * video server IPs. Otherwise it prepares the native engine with the server list, starts video,
 * resets renderer flags and marks the service inited. After that it records the start time,
 * schedules stream-status init, and switches to background mode if the chat room activity is
 * paused. Any exception in that sequence is logged and swallowed.
 */
package app.room.service;

import android.os.SystemClock;

import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import app.media.server.MediaServerInfo;
import app.media.room.video.event.SdkVideoServiceImpl;
import app.net.ports.PortConfig;
import app.render.gl.YuvGlRenderer;

import app.player.hls.Log2;
import app.player.hls.SdkServiceImpl;
import q.y.a.mic.SessionEventHandler;

import com.yy.sdk.proto.call.PYYMediaServerInfo;
import com.lorlator.mobile.videosdk.YYVideo;

import java.util.List;

import lib.media.core.util.net.PortUtils;
import lib.media.video.jni.VideoJni;

public final class StartVideoTask implements Runnable {
  public final RoomServiceImpl service;
  public final int uid;
  public final PYYMediaServerInfo serverInfo;

  public final void run() {
    RoomServiceImpl service = this.service;
    int uid = this.uid;
    PYYMediaServerInfo serverInfo = this.serverInfo;
    SdkServiceImpl sdkServiceImpl = service.mediaManager;
    RoomEntity roomEntity = service.roomSession.roomEntity;
    int sid = roomEntity.sid;
    String extra = roomEntity.extra;
    SdkVideoServiceImpl sdkVideoServiceImpl = sdkServiceImpl.videoSdk;
    Log2.getActiveLogger().i("lorlator-media", "[SdkVideoServiceImpl] startVideo");
    // The play state is stamped before the early returns, so even an ignored start leaves sid and
    // uid updated.
    sdkVideoServiceImpl.playState.counter.set(sid);
    sdkVideoServiceImpl.playState.obsStreamUid = uid;
    YYVideo video = sdkVideoServiceImpl.mediaManager.video;
    // With no video engine, nothing is prepared and inited stays false.
    if (video == null) {
      Log2.getActiveLogger().w("lorlator-media", "[SdkVideoServiceImpl] startVideo but null");
      return;
    }
    // inited blocks a second prepare; it is set only after prepare and start succeed below.
    if (sdkVideoServiceImpl.inited) {
      Log2.getActiveLogger().w("lorlator-media", "[SdkVideoServiceImpl] startVideo has start, ignore");
      return;
    }
    MediaServerInfo mediaServerInfo = serverInfo != null ? serverInfo.getMediaServerInfo() : null;
    // At least one video server IP is required; a null serverInfo, null media info or empty vsIps
    // returns before mediaServerInfo is set.
    if (mediaServerInfo == null || mediaServerInfo.vsIps == null || mediaServerInfo.vsIps.isEmpty()) {
      Log2.getActiveLogger().w("lorlator-media", "msinfo or msinfo.mVideoProxyInfo is null");
      return;
    }
    try {
      // This is set before prepare, so if a later step throws, it stays set while inited remains
      // false and a later start can try again.
      sdkVideoServiceImpl.mediaServerInfo = serverInfo;
      List buildVsInfos = mediaServerInfo.buildVsInfos();
      Log2.getActiveLogger().i("lorlator-media", "[SdkVideoServiceImpl] startVideo serverList:" + buildVsInfos + ", mediaServerInfo:" + mediaServerInfo);
      // extra is encoded with the platform default charset; a null extra passes null to prepare.
      byte[] extraBytes = extra != null ? extra.getBytes() : null;
      // A zero uid skips setOwnerInteractiveUids.
      if (uid != 0) {
        sdkVideoServiceImpl.setOwnerInteractiveUids(uid);
      }
      lib.media.video.jni.VideoJni.proxy.yyvideo_enableSubscribeCandidateChannel(true);
      // The engine is prepared with the session and the video servers as parallel arrays.
      int[] ips = new int[buildVsInfos.size()];
      short[][] tcpPorts = new short[buildVsInfos.size()][];
      short[][] udpPorts = new short[buildVsInfos.size()][];
      // Index i of ips, tcpPorts and udpPorts describes the same server; for example, two
      // PortConfig entries give three arrays of length 2.
      for (int i = 0; i < buildVsInfos.size(); i++) {
        PortConfig proxy = (PortConfig) buildVsInfos.get(i);
        ips[i] = proxy.ipAddress;
        tcpPorts[i] = PortUtils.toShortArray(proxy.tcpPorts);
        udpPorts[i] = PortUtils.toShortArray(proxy.udpPorts);
      }
      // srcId, timestamp and cookie come from the reply-derived server info, while sid comes from
      // the room entity read above.
      VideoJni.proxy.yyvideo_prepare(mediaServerInfo.srcId, sid, 0, mediaServerInfo.timestamp, mediaServerInfo.cookie, ips, tcpPorts, udpPorts, extraBytes, 0, 0);
      video.start();
      video.isHost = false;
      YuvGlRenderer renderer = video.renderer;
      // When a renderer exists, its viewport and vertex-buffer dirty flags are set and
      // pendingDrawPreview is cleared; a null renderer is skipped.
      if (renderer != null) {
        renderer.pendingDrawPreview = false;
        renderer.viewportDirty = true;
        renderer.vertexBufferDirty = true;
      }
      sdkVideoServiceImpl.inited = true;
      RoomStat roomStat = RoomStatManager.getInstance().currentStat;
      // Only the first start is timed, as milliseconds since baseTs divided by 10 and cast to
      // short; for example, 2500 ms stores 250.
      if (roomStat.roomStat.startVideoTs == 0) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - roomStat.baseTs;
        short startVideoTs = (short) ((int) (elapsedRealtime / 10));
        roomStat.roomStat.startVideoTs = startVideoTs;
      }
      // Unless stream-status init is already done, the init task is scheduled 2000 ms from now.
      if (sdkVideoServiceImpl.statusInitDone) {
        Log2.getActiveLogger().i("lorlator-media", "[SdkVideoServiceImpl] initObsAudioAndVideoStreamStatus has init, ignore");
      } else {
        // Removing any queued copy first keeps a repeated start from running the init task twice.
        sdkVideoServiceImpl.mainHandler.removeCallbacks(sdkVideoServiceImpl.obsStreamStatusInitTask);
        sdkVideoServiceImpl.mainHandler.postDelayed(sdkVideoServiceImpl.obsStreamStatusInitTask, 2000L);
      }
      // The pause flag is read from the RoomEntity behind the service's current room; a null room
      // leaves background mode unchanged.
      RoomSession room = ((RoomServiceImpl) ((SessionEventHandler) sdkVideoServiceImpl.envProvider).sessionState.service).getRoom();
      if (room != null ? ((RoomEntity) room).isChatRoomActivityOnPause : false) {
        Log2.getActiveLogger().i("lorlator-media", "[SdkVideoServiceImpl] startVideo in Background");
        sdkVideoServiceImpl.setBackground(true);
      }
    } catch (Exception e) {
      Log2.getActiveLogger().e("lorlator-media", "[SdkVideoServiceImpl] startVideo failed", e);
    }
  }

  public StartVideoTask(RoomServiceImpl service, int uid, PYYMediaServerInfo serverInfo) {
    this.service = service;
    this.uid = uid;
    this.serverInfo = serverInfo;
  }
}

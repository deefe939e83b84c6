/*
 * Applies one media engine status event to the shared SdkMediaManager state on the thread that
 * handleMediaConnectStatus posts it to. It takes the event code and extra value captured at
 * construction and updates MediaState.connectState, readyMask and lastInfo, plus the manager's
 * obsStreaming and audioRecordChecked flags. It reports the result through
 * RoomServiceImpl.onMSSDKStatusChange, whose third argument says which kind of change it is. Some
 * codes also fire statusListener events or touch the current RoomStat. Codes with no branch here
 * are ignored, and any exception inside is reported rather than thrown.
 */
package app.media.room.video.event;

import java.util.HashMap;

import android.os.SystemClock;

import app.room.service.RoomServiceImpl;
import app.room.pkstat.RoomStat;
import app.room.pkstat.RoomStatManager;
import media.control.MediaEngine;
import app.player.hls.AudioImpl;
import app.player.hls.Log2;
import app.player.hls.VoipImpl;
import app.util.CommonUtils;

public class ConnectStatusTask implements Runnable {
    public final SdkMediaManager manager;
    /**
     * Engine status code that picks the branch in run.
     */
    public final int eventCode;
    /**
     * Code-specific value: a uid for 952 and 953 and a result for 951. For most other codes it is
     * passed on as the fourth status argument.
     */
    public final int extra;

    public ConnectStatusTask(SdkMediaManager manager, int eventCode, int extra) {
        this.manager = manager;
        this.eventCode = eventCode;
        this.extra = extra;
    }

    @Override
    public void run() {
        MediaEngine mMedia = this.manager.mediaSdk.media;
        // Without an engine, no state changes and no report is made for this event.
        if (mMedia == null) {
            Log2.getActiveLogger().e("lorlator-media", "[SdkServiceImpl] mMedia null");
            return;
        }

        Log2.getActiveLogger().i("lorlator-media", CommonUtils.newBuilderStr("[SdkServiceImpl] handleMediaConnectStatus state:").append(eventCode).toString());

        try {

            // Codes 901 and 902 are handled alike: connectState becomes 3 when OBS streaming was
            // already seen through 909, and 2 otherwise.
            if (901 == eventCode || 902 == eventCode) {
                // third status argument: 3 before the OBS stream is live, 0 once it is
                int statusType = 3;
                this.manager.statusListener.onEvent(3, 200);
                if (!this.manager.obsStreaming) {
                    this.manager.state.connectState = 2;
                } else {
                    this.manager.state.connectState = 3;
                    statusType = 0;
                }

                VoipImpl voip = (VoipImpl) this.manager.mediaSdk.voipApi;
                // The peer alive check is turned on only when the voip module is enabled.
                if (voip.engine.voipModule.enabled) {
                    voip.enablePeerAliveCheck();
                }
                ((AudioImpl) this.manager.mediaSdk.audioListener).configAudioParams();
                ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, statusType, this.extra);
                return;

            } else if (909 == eventCode) {
                // 909 marks OBS streaming as live, and later 901, 902 and 903 events read
                // obsStreaming to pick their state.
                this.manager.state.connectState = 3;
                this.manager.obsStreaming = true;
                ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 0, this.extra);
                return;

            } else if (903 == eventCode) {
                // 903 moves to state 4 if OBS streaming was seen and to 0 otherwise; obsStreaming
                // itself stays set.
                if (this.manager.obsStreaming) {
                    this.manager.state.connectState = 4;
                } else {
                    this.manager.state.connectState = 0;
                }

                ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 0, this.extra);
                return;

            } else if (904 == eventCode) {
                // 904 fires statusListener event 4 and moves to state 1.
                this.manager.statusListener.onEvent(4, 0);
                this.manager.state.connectState = 1;
                ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 0, this.extra);
                return;

            } else if (920 == eventCode) {

                ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 1, this.extra);
                // Like 912 below, 920 only reports the unchanged connectState; its type argument
                // is 1, while 912 uses 2.
                return;

            } else if (910 == eventCode) {

                // Repeated 910 events are dropped: the state is set to 5 and reported only when it
                // is not already 5.
                if (this.manager.state.connectState != 5) {
                    this.manager.state.connectState = 5;

                    ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 0, this.extra);
                }
                return;

            } else if (911 == eventCode) {
                // 911 returns to state 3 without touching obsStreaming.
                this.manager.state.connectState = 3;
                ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 0, this.extra);
                return;

            } else if (912 == eventCode) {

                ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 2, this.extra);
                return;

            } else if (914 == eventCode) {
                // 914 is handled once: audioRecordChecked stays true afterwards, so later 914
                // events do nothing until the flag is cleared.
                if (!this.manager.audioRecordChecked) {
                    Log2.getActiveLogger().i("lorlator-media", "handleAudioRecordAllZero");
                    HashMap<String, String> extraInfo = new HashMap<>();
                    boolean isRecorderMuted = ((AudioImpl) this.manager.mediaSdk.audioListener).isRecorderMuted();
                    // The mute state is sent as the string "true" or "false" under key isMute with
                    // statusListener event 2.
                    extraInfo.put("isMute", isRecorderMuted ? "true" : "false");

                    this.manager.statusListener.onEvent(2, extraInfo);
                    this.manager.audioRecordChecked = true;
                }

            } else if (951 == eventCode) {
                int resultFirstRtmpStream = this.extra;
                // A 951 result of 1 or -1 clears readyMask, while a result of 0 records first RTMP
                // stream stats instead.
                if (resultFirstRtmpStream == 1 || resultFirstRtmpStream == -1) {
                    this.manager.state.readyMask = 0;
                } else if (resultFirstRtmpStream == 0) {
                    RoomStat roomStat = RoomStatManager.getInstance().currentStat;
                    if (!app.login.dispatch.ProtoHelper.isLiveVideoStarted()) {
                        // The stats are written only before live video has started, and each field
                        // only while it still holds its initial 0, so the first 951 with result 0
                        // wins.
                        if (roomStat.roomStat.firstRtmpStreamState == 0) {
                            roomStat.roomStat.firstRtmpStreamState = 1;
                        }
                        if (roomStat.roomStat.firstRtmpStreamBeginTs == 0) {
                            // A baseTs of 0 means there is no base time and is stored as -1.
                            // Otherwise the delay is stored in tens of milliseconds as a short:
                            // 1234 ms after baseTs stores 123, and a short holds at most 32767,
                            // about 327 seconds.
                            if (roomStat.baseTs == 0) {
                                roomStat.roomStat.firstRtmpStreamBeginTs = -1;
                            } else {
                                long beginTime = SystemClock.elapsedRealtime() - roomStat.baseTs;
                                roomStat.roomStat.firstRtmpStreamBeginTs = (short) (beginTime / 10);
                            }
                        }
                    }
                }

                // lastInfo keeps the extra of every 951, whatever its value.
                this.manager.state.lastInfo = this.extra;
                MediaState mediaState = this.manager.state;

                // The 951 report is sent only once the video sdk is inited, with type 4 and the
                // current readyMask as the fourth argument.
                if (manager.mediaSdk.videoSdk.inited) {
                    ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, mediaState.connectState, 4, this.manager.state.readyMask);
                }

            } else if (952 == eventCode) {
                // 952 and 953 events for any uid other than the OBS stream uid are ignored.
                if (this.extra != this.manager.state.obsStreamUid) {
                    return;
                }

                // Sets bit 0, so a readyMask of 2 becomes 3.
                this.manager.state.readyMask |= 1;

                if (manager.mediaSdk.videoSdk.inited) {
                    ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 5, this.manager.state.readyMask);
                }

            } else if (953 == eventCode) {
                if (this.extra != this.manager.state.obsStreamUid) {
                    return;
                }

                // Keeps only bit 1, so a readyMask of 3 becomes 2 and 1 becomes 0.
                this.manager.state.readyMask &= 2;

                if (manager.mediaSdk.videoSdk.inited) {
                    ((RoomServiceImpl) this.manager.mediaCallback).onMSSDKStatusChange(true, this.manager.state.connectState, 5, this.manager.state.readyMask);
                }

            } else if (939 == eventCode) {
                ((RoomServiceImpl) this.manager.mediaCallback).onSdkError(1);
            }
        } catch (Exception e) {
            // Exceptions, including failed casts of mediaCallback or audioListener, are reported
            // here instead of reaching the posting thread.
            CommonUtils.reportErrorLog("lorlator-media", "[SdkServiceImpl] YYMedia handleMediaConnectStatus exception", e, "handler media connect status fail");
        }
    }
}

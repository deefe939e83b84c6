/*
 * Wires a room's media engine to an acoustic engine through a YyMediaAudioSource and tracks a
 * SystemState that starts at IDLE. The static helpers take the system explicitly. checkState only
 * reports whether the current state is among the expected ones and logs a mismatch. changeState
 * logs the move and then assigns any new state.
 */
package app.privero;

import app.crash.core.MiscUtils;
import app.logging.Logger;
import app.player.hls.SdkServiceImpl;
import kotlin.collections.ArraysKt;
import app.room.call.RoomService;
import app.room.service.RoomServiceImpl;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import media.control.MediaEngine;
import sg.bigo.hello.privero.SystemState;
import sg.bigo.mobile.acoustic.BigoAcousticSdkEngine;

import java.util.Objects;

@Metadata
public final class ScoreSystem {
    public final YyMediaAudioSource audioSource;
    public final BigoAcousticSdkEngine engine;
    public String label ;
    public int errorCode;
    public SystemState state;

    public ScoreSystem(RoomService service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.label = "";
        this.errorCode = -1;
        this.state = SystemState.IDLE;
        // service must be a RoomServiceImpl whose mediaManager and media are both set; otherwise
        // the cast or the check below throws.
        SdkServiceImpl mediaManager = ((RoomServiceImpl)service).mediaManager;
        MediaEngine media = mediaManager == null ? null : mediaManager.media;
        if (media == null) {
            throw new IllegalStateException("media is null");
        }
        this.audioSource = new YyMediaAudioSource(media);
        this.engine = new BigoAcousticSdkEngine(this.audioSource);
    }

    public static final boolean checkState(ScoreSystem system, SystemState... expected) {
        // An empty expected list always fails and logs.
        if (ArraysKt.contains(expected, system.state)) {
            return true;
        }
        String description = MiscUtils.describeStates(expected);
        CommonUtils.logDebugDStr(CommonUtils.newBuilderStr("Illegal state!!! cur: ").append(system.state)
                .append(", expected: "), description, "PriveRoSystem");
        return false;
    }

    public static final void changeState(ScoreSystem system, SystemState newState) {
        Objects.requireNonNull(system);
        Logger.e("PriveRoSystem", "state change " + system.state + " --> " + newState);
        // No check of the old state is made here.
        system.state = newState;
    }
}

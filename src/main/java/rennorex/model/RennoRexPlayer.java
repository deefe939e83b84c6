package rennorex.model;

import q.y.a.rennorex.proto.HelloRennoRexInfo;
import q.y.a.rennorex.proto.SongDetail;
import app.rennorex.model.RennoRexState;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.io.File;
import java.util.List;
import sg.bigo.media.audioplayer.AudioPlayer;

/**
 * Player contract for one game session, covering stage, progress, the current and next sing info,
 * and the song list.
 */
@Metadata
public interface RennoRexPlayer {
      AudioPlayer getAudioPlayer();

      void init();

      boolean isPlaying();

      boolean isPrepared();

      boolean isReady();

      boolean isFinished();

      long getProgress();

      RennoRexState getStage();

      /**
       * Suspending call in continuation form; the returned object is either the result or a
       * suspension marker.
       */
      Object prepareFile(File file, long musicId, Continuation<? super Unit> continuation);

      void reset();

      void setSingInfo(HelloRennoRexInfo helloRennoRexInfo);

      HelloRennoRexInfo getSingInfo();

      HelloRennoRexInfo getNextSingInfo();

      void setSongs(List<SongDetail> list);

      List<SongDetail> getSongs();

      void stop();

      /** SystemClock.elapsedRealtime() when the current sing info arrived. */
      long getReceptionTime();

      /** Whether the game is open in the room. */
      boolean isOpened();

      /** Whether a game is under way: the player has left the prepare stage. */
      default boolean isInGame() {
            return getStage() != RennoRexState.PrepareState.INSTANCE;
      }
}

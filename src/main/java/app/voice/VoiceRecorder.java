/*
 * Records microphone audio to an AMR file in the cache's voice directory and reports progress
 * through listeners driven by a Handler. start releases any earlier recorder, creates the file,
 * prepares and starts a new MediaRecorder, then runs a 300 ms volume poll and a 1000 ms seconds
 * counter, each stopping once recorder is null. handler must be set before start, which calls
 * removeCallbacks on it without a check.
 */
package app.voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.io.IOException;

import app.logging.Logger;

public final class VoiceRecorder implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {
  public MediaRecorder recorder;
  /**
   * Describes one recording: its output path and its start and end times in epoch milliseconds;
   * delete removes the file only when it exists as a regular file.
   */
  public static class RecordInfo {
    public long startTime;
    public long endTime;
    public String path;

    public void delete() {
      File file = new File(path);
      if (file.exists() && file.isFile()) {
        file.delete();
      }
    }
  }

  public RecordInfo currentRecord;

  public Handler handler;

  public Runnable volumeRunnable = new Runnable() {
    @Override
    public void run() {
      updateVolume();
    }
  };

  public boolean recording;

  public int elapsedSeconds = 0;

  public Runnable timeRunnable = new Runnable() {
    @Override
    public void run() {
      // Once recorder is null the tick loop stops instead of rescheduling; otherwise each tick
      // adds one second and posts itself again, so after three ticks the listener receives 3.
      if (recorder == null) {
        handler.removeCallbacks(timeRunnable);
      } else {
        elapsedSeconds += 1;
        RecordTimeListener rtl = recordTimeListener;
        if (rtl != null) {
          rtl.onRecordtime(elapsedSeconds);
        }
        if (handler != null) {
          handler.postDelayed(timeRunnable, 1000);
        }
      }
    }
  };

  public interface VolumeListener {
    void onMicVolumn(int v);
  }

  public interface RecordTimeListener {
    void onRecordtime(int time);
  }

  public VolumeListener volumeListener;
  public RecordTimeListener recordTimeListener;

  @SuppressLint("NewApi")
  public final void prepare(RecordInfo info) throws IOException {
    // MediaRecorder needs the source, output format and encoder set in this order before prepare;
    // the cap of 2 * 60 * 1000 = 120000 ms makes the recorder stop itself after two minutes and
    // report through onInfo.
    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.DEFAULT);
    recorder.setAudioChannels(1);
    recorder.setMaxDuration(2 * 60 * 1000);
    recorder.setOutputFile(info.path);
    recorder.setOnErrorListener(this);
    recorder.setOnInfoListener(this);
    recorder.prepare();
  }

  public void start(Context ctx) throws Exception {
    if (recorder != null) {
      recorder.release();
    }
    recorder = new MediaRecorder();
    try {
      currentRecord = new RecordInfo();

      RecordInfo info = currentRecord;
      String fileName = StorageManager.tempMsgFileName(".amr");

      final File voiceDir = StorageManager.getCacheSubDir(ctx, "voice");
      final File file = new File(voiceDir, fileName);

      // A stale file with the same name is deleted so the recording starts from an empty file.
      if (file.exists()) {
        file.delete();
      }

      if (StorageManager.createFile(file)) {
        info.path = file.getAbsolutePath();
      } else {
        info.path = null;
      }

      prepare(currentRecord);
      recording = true;
      recorder.start();
      // Clearing pending callbacks first keeps the loops of an earlier session from running
      // alongside the new ones at double rate.
      handler.removeCallbacks(volumeRunnable);
      handler.removeCallbacks(timeRunnable);
      updateVolume();

      elapsedSeconds = 0;
      currentRecord.startTime = System.currentTimeMillis();
      if (handler != null) {
        handler.postDelayed(timeRunnable, 1000);
      }
    } catch (Exception e) {
      if (recorder != null) {
        recorder.reset();
        recorder.release();
        recorder = null;
      }
      if (currentRecord.path != null) {
        currentRecord.delete();
      }
      currentRecord = null;
      e.printStackTrace();
      throw new Exception("Start record error: " + e.getMessage());
    }
  }

  public final void updateVolume() {
    MediaRecorder mr = recorder;
    if (mr == null) {
      handler.removeCallbacks(volumeRunnable);
      return;
    }

    // Scale the peak amplitude to a rough decibel-like level
    int volume = mr.getMaxAmplitude() / 1500;
    // For example, an amplitude of 15000 gives 10, then 20 * log10(10) = 20, and the listener gets
    // 20 / 4 = 5; amplitudes below 3000 give 0 and the 32767 maximum gives 6.
    if (volume > 1) {
      volume = (int) (20 * Math.log10(volume));
    } else {
      volume = 0;
    }

    VolumeListener listener = volumeListener;
    if (listener != null) {
      listener.onMicVolumn(volume / 4);
    }

    handler.postDelayed(volumeRunnable, 300);
  }

  @Override
  public void onError(MediaRecorder mediaRecorder, int what, int extra) {
    final String tag = "VoiceRecorder";
    Logger.logError(tag, "Voice record error: " + what + " ," + extra);
  }

  @Override
  public void onInfo(MediaRecorder mediaRecorder, int i, int i1) {

  }
}

package com.yy.huanju.rennorex.service;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.yy.huanju.jaldevik.TemplateManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.RennoRexUtils;
import app.rennorex.model.RennoRexState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import q.y.a.rennorex.proto.HelloRennoRexInfo;
import q.y.a.rennorex.proto.SongDetail;
import rennorex.model.RennoRexPlayer;
import sg.bigo.media.audioplayer.AudioPlayer;

/**
 * The room's rob-sing player, the one RennoRexPlayer that ServiceLocator hands out: the template data sets the play's
 * data and songs here (TemplateManager, before its listeners); the player takes each new data as its stage on the main
 * thread's next turn, so whoever reads it while that data is delivered still sees the stage the game leaves (the view
 * model's "a game just ended" check). The round's score model is the file prepared for it.
 */
public final class RennoRexPlayerImpl implements RennoRexPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private HelloRennoRexInfo singInfo = new HelloRennoRexInfo();
    private HelloRennoRexInfo nextSingInfo = singInfo;
    private List<SongDetail> songs = new ArrayList<>();
    private RennoRexState stage = RennoRexState.PrepareState.INSTANCE;
    private long receptionTime;
    private long progress;
    private File scoreModel;

    @Override
    public AudioPlayer getAudioPlayer() {
        return AudioPlayer.instance();
    }

    @Override
    public void init() {
        reset();
    }

    /** The lead music plays while the mic is robbed. */
    @Override
    public boolean isPlaying() {
        return stage == RennoRexState.RobMicState.INSTANCE;
    }

    @Override
    public boolean isPrepared() {
        return isReady() && isInGame();
    }

    @Override
    public boolean isReady() {
        return scoreModel != null;
    }

    @Override
    public boolean isFinished() {
        return !isInGame() || stage == RennoRexState.ShowScoreState.INSTANCE;
    }

    /** When the data of the stage now taken arrived (SystemClock.elapsedRealtime()). */
    @Override
    public long getProgress() {
        return progress;
    }

    @Override
    public RennoRexState getStage() {
        return stage;
    }

    @Override
    public Object prepareFile(File file, long musicId, Continuation<? super Unit> continuation) {
        if (file.exists()) {
            scoreModel = file;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void reset() {
        main.removeCallbacksAndMessages(null);
        singInfo = new HelloRennoRexInfo();
        nextSingInfo = singInfo;
        songs = new ArrayList<>();
        stage = RennoRexState.PrepareState.INSTANCE;
        receptionTime = 0L;
        progress = 0L;
        scoreModel = null;
    }

    @Override
    public void setSingInfo(HelloRennoRexInfo info) {
        nextSingInfo = info;
        receptionTime = SystemClock.elapsedRealtime();
        main.post(() -> {
            singInfo = nextSingInfo;
            stage = RennoRexUtils.getRennoRexStage(singInfo);
            progress = receptionTime;
        });
    }

    @Override
    public HelloRennoRexInfo getSingInfo() {
        return singInfo;
    }

    @Override
    public HelloRennoRexInfo getNextSingInfo() {
        return nextSingInfo;
    }

    @Override
    public void setSongs(List<SongDetail> list) {
        songs = new ArrayList<>(list);
    }

    @Override
    public List<SongDetail> getSongs() {
        return songs;
    }

    /** The data not yet taken is dropped. */
    @Override
    public void stop() {
        main.removeCallbacksAndMessages(null);
        nextSingInfo = singInfo;
    }

    @Override
    public long getReceptionTime() {
        return receptionTime;
    }

    @Override
    public boolean isOpened() {
        return TemplateManager.INSTANCE.isStateThree();
    }
}

package com.yy.huanju.gamelab.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.yy.sdk.protocol.gamelab.PreloadGame;

import java.io.File;

import app.AppUtils;
import app.core.AppState;
import app.download.core.manager.BaseDownloadManager;
import app.fileutil.Md5Utils;

/**
 * Downloads and unzips game-lab game resources (the game list's preload and the download before a
 * match). The unpacked version of each game is kept in the "game_res_version" preferences, so a
 * newer versionCode replaces the directory. checkMd5 compares the zip with the md5 from the game
 * list; without it any downloaded zip is accepted.
 */
public class GameResLoader extends BaseDownloadManager<PreloadGame> {
    private static final String PREF_NAME = "game_res_version";

    public final boolean checkMd5;

    public GameResLoader(String statType, boolean checkMd5) {
        super(statType);
        this.tag = "game-labGameResLoader";
        this.checkMd5 = checkMd5;
    }

    private static SharedPreferences prefs() {
        return AppUtils.getSharedPreferences(AppState.getContext(), PREF_NAME, 0);
    }

    @Override
    public boolean supportsIdle() {
        // A screen asking for a game that is still preloading is attached as a listener.
        return true;
    }

    @Override
    public boolean isComplete(PreloadGame info) {
        String[] names = new File(info.unzipFilePath).list();
        return names != null && names.length > 0;
    }

    @Override
    public boolean verifyMd5(PreloadGame info) {
        File zipFile = new File(info.zipFilePath);
        if (!zipFile.exists()) {
            return false;
        }
        if (!checkMd5 || TextUtils.isEmpty(info.md5)) {
            return true;
        }
        return info.md5.equalsIgnoreCase(Md5Utils.md5File(zipFile));
    }

    @Override
    public boolean isOutdated(PreloadGame info) {
        return prefs().getInt(info.id, -1) < info.version;
    }

    @Override
    public void onUnzipped(PreloadGame info) {
        prefs().edit().putInt(info.id, info.version).apply();
        new File(info.zipFilePath).delete();
    }
}

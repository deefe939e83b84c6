package com.yy.sdk.protocol.gamelab;

import app.download.core.model.GameResourceInfo;

/**
 * One game resource to download and unzip: the zip at url (md5, size, resource version) goes to
 * zipFilePath and is unpacked into unzipFilePath; extension is the GameItem it came from.
 * isPreload marks a background preload (the game list) rather than a download the user asked for,
 * and is the idle-time flag of the download. Two requests for the same url and version are the
 * same download (GameResourceInfo.equals).
 */
public class PreloadGame extends GameResourceInfo<GameItem> {
    public final boolean isPreload;
    public final String md5;
    public final long size;

    public PreloadGame(boolean isPreload, String url, String md5, long size, int versionCode, String zipPath,
                       String unzipPath, GameItem gameItem) {
        super(gameItem != null ? String.valueOf(gameItem.gameNameId) : url, isPreload, url, versionCode, zipPath,
                unzipPath, 0, gameItem);
        this.isPreload = isPreload;
        this.md5 = md5;
        this.size = size;
    }

    @Override
    public String toString() {
        return "PreloadGame{url=" + url + ", md5=" + md5 + ", size=" + size + ", version=" + version
                + ", zip=" + zipFilePath + ", dir=" + unzipFilePath + ", preload=" + isPreload + "}";
    }
}

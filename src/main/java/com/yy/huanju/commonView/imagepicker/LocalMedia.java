/*
 * Serializable record of one local media file: path, MIME type, size, last update time, and an
 * optional URI and duration that the constructor does not set.
 */
package com.yy.huanju.commonView.imagepicker;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    public String path;
    public String mimeType;
    public long fileSize;
    /**
     * Stays null until setUri is called.
     */
    private String mUri;
    public long lastUpdateAt;
    /**
     * 0 until setDuration is called.
     */
    public long duration;

    public LocalMedia(String path, String mimeType, long fileSize, long lastUpdateAt) {
        this.path = path;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.lastUpdateAt = lastUpdateAt;
    }

    public long getDuration() {
        return duration;
    }

    public long getLastUpdateAt() {
        return lastUpdateAt;
    }

    public String getPath() {
        return path;
    }

    public String getUri() {
        return mUri;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastUpdateAt(long lastUpdateAt) {
        this.lastUpdateAt = lastUpdateAt;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUri(String uri) {
        mUri = uri;
    }
}

/*
 * Holds the titles and link shown by the game center, with value equality over all three fields;
 * the constructor taking a mask substitutes defaults, two from string resources and one fixed
 * link, for each field whose bit is set.
 */
package app.mainpage.gamecenter.data;

import dora.voice.changer.R;

import kotlin.jvm.internal.Intrinsics;

import solrilin.AppUtils;

/**
 * Holds the game center titles and link. Each field may be null.
 */
public final class GameCenterData {
    public String mainTitle;
    public String viceTitle;
    public String url;

    public GameCenterData() {
        // Mask 7 sets bits 1, 2 and 4, so all three null arguments are replaced by their defaults.
        this(null, null, null, 7);
    }

    public GameCenterData(String mainTitle, String viceTitle, String url) {
        this.mainTitle = mainTitle;
        this.viceTitle = viceTitle;
        this.url = url;
    }

    // Each set bit of the mask selects the default for the matching field
    public GameCenterData(String mainTitle, String viceTitle, String url, int mask) {
        // Clear bits keep the passed argument.
        this((mask & 1) != 0 ? AppUtils.getString(R.string.bq8) : mainTitle, (mask & 2) != 0 ? AppUtils.getString(R.string.asv) : viceTitle, (mask & 4) != 0 ? "https://static.example/live/app-40211/index.html" : url);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameCenterData)) {
            return false;
        }
        GameCenterData gameCenterData = (GameCenterData) obj;
        // Intrinsics.areEqual compares null-safely, so two instances whose fields are all null are
        // equal.
        if (!Intrinsics.areEqual(this.mainTitle, gameCenterData.mainTitle) || !Intrinsics.areEqual(this.viceTitle, gameCenterData.viceTitle) || !Intrinsics.areEqual(this.url, gameCenterData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with factor 31, using 0 for null, in line with equals; with
        // all fields null the result is 0.
        return ((((this.mainTitle == null ? 0 : this.mainTitle.hashCode()) * 31) + (this.viceTitle == null ? 0 : this.viceTitle.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public String toString() {
        return "GameCenterData(mainTitle=" + this.mainTitle + ", viceTitle=" + this.viceTitle + ", url=" + this.url + ')';
    }
}

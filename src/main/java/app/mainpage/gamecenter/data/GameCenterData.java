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
        // Mask 7 sets all three bits, so every field takes its default.
        this((String) null, (String) null, (String) null, 7);
    }

    public GameCenterData(String str, String str2, String str3) {
        this.mainTitle = str;
        this.viceTitle = str2;
        this.url = str3;
    }

    // Each set bit of the mask selects the default for the matching field
    public GameCenterData(String str, String str2, String str3, int i) {
        // Clear bits keep the passed argument.
        this((i & 1) != 0 ? AppUtils.getString(R.string.bq8) : str, (i & 2) != 0 ? AppUtils.getString(R.string.asv) : str2, (i & 4) != 0 ? "https://static.example/live/app-40211/index.html" : str3);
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
        if (!Intrinsics.areEqual(this.mainTitle, gameCenterData.mainTitle) || !Intrinsics.areEqual(this.viceTitle, gameCenterData.viceTitle) || !Intrinsics.areEqual(this.url, gameCenterData.url)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((((this.mainTitle == null ? 0 : this.mainTitle.hashCode()) * 31) + (this.viceTitle == null ? 0 : this.viceTitle.hashCode())) * 31) + (this.url == null ? 0 : this.url.hashCode());
    }

    @Override
    public String toString() {
        return "GameCenterData(mainTitle=" + this.mainTitle + ", viceTitle=" + this.viceTitle + ", url=" + this.url + ')';
    }
}

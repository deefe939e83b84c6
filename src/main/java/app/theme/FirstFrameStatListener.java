/*
 * Sends the theme stat with action "1", the theme id and the milliseconds from stat.startTime to
 * the first video frame; startTime has to come from SystemClock.elapsedRealtime for dur to be
 * meaningful.
 */
package app.theme;

import android.os.SystemClock;

public final class FirstFrameStatListener extends FirstFrameListener {
    public final ThemeStat stat;

    public FirstFrameStatListener(ThemeStat themeStat) {
        this.stat = themeStat;
    }

    @Override
    public void onFirstFrame() {
        ThemeStat themeStat = this.stat;
        long elapsed = SystemClock.elapsedRealtime() - themeStat.startTime;
        themeStat.setAction("1");
        themeStat.put("tid", String.valueOf(themeStat.themeId));
        themeStat.put("dur", String.valueOf(elapsed));
        themeStat.send();
    }
}

/*
 * Theme event sent under event id "0501021". It carries either a first-frame report (action "1",
 * sent by FirstFrameStatListener using startTime) or an error report (action "2"), each with the
 * theme id and with an error code and description for errors.
 */
package app.theme;

import app.stat2.EventStat;

/**
 * 主题上报的事件
 */
public final class ThemeStat extends EventStat {
    public long startTime;
    public final int themeId;

    public final void reportError(int errCode, String util) {
        setAction("2");
        put("tid", String.valueOf(this.themeId));
        put("err_code", String.valueOf(errCode));
        put("desc", String.valueOf(util));
        send();
    }

    @Override
    public String getEventId() {
        return "0501021";
    }

    public ThemeStat(int themeId) {
        this.themeId = themeId;
    }
}

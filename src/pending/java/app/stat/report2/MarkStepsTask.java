package app.stat.report2;

import java.util.Collection;

import app.log.Logger;

public class MarkStepsTask implements Runnable {
    public final Collection<m.h.j.c<Integer, Long>> keys;
    public final StatHelper helper;
    public final int nextStep;
    public final int step;
    public final long uptime;

    public MarkStepsTask(StatHelper statHelper, Collection<m.h.j.c<Integer, Long>> collection, int step, int nextStep, long uptime) {
        this.helper = statHelper;
        this.keys = collection;
        this.step = step;
        this.nextStep = nextStep;
        this.uptime = uptime;
    }

    @Override
    public void run() {
        for (m.h.j.c<Integer, Long> key : this.keys) {
            Logger.info("StatHelper", "markStep, key=" + key);
            if (key != null) {
                FunnelStat funnelStat = this.helper.funnelStats.get(key);
                if (funnelStat == null) {
                    Logger.error("StatHelper", "markStep error, stat is not exist, key=" + key);
                    // A missing stat ends the whole run, so the keys after it are not marked.
                    return;
                }
                boolean marked = funnelStat.markStep(this.step, this.nextStep, this.uptime);
                Logger.info("StatHelper", "markStep, result --> " + marked);
            }
        }
    }
}

/*
 * Hands one prepared BaseStaticsInfo and its flushNow flag to the manager's cache, so the report
 * runs on whichever thread executes this task.
 */
package app.livestats;

import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;

public class StaticsSendTask implements Runnable {

    public final StatisManager statManager;
    public final BaseStaticsInfo info;
    public final boolean flushNow;

    public StaticsSendTask(StatisManager statisManager, BaseStaticsInfo info, boolean flushNow) {
        this.statManager = statisManager;
        this.info = info;
        this.flushNow = flushNow;
    }


    @Override
    public void run() {
        statManager.cache.reportEvent(info, flushNow);
    }
}

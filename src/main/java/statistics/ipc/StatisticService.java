/*
 * Serves the statistics Binder interface in this process by passing each call to the
 * NetStatReporter singleton. Calls that need a connection do nothing when there is none. Otherwise
 * they post a task to the reporter's handler, so the work runs on that handler's thread instead of
 * the binder thread. The remaining calls go straight to reporter methods.
 */
package statistics.ipc;

import net.selsatia.stat.ConnStatTask;
import net.selsatia.stat.FinishStatTask;
import net.selsatia.stat.MarkReqFailedTask;
import net.selsatia.stat.MarkReqSucceededTask;
import net.selsatia.stat.NetStatReporter;
import net.selsatia.stat.RecordStatTask;

public class StatisticService extends StatisticManager.Stub {
    @Override
    public void recordPair(int stage, int value) {
        NetStatReporter stat = NetStatReporter.getInstance();
        if (stat.connection != null) {
            stat.handler.post(new MarkReqSucceededTask(stat, stage, value));
        }
    }

    @Override
    public void setState(int type) {
        NetStatReporter.getInstance().onRequestSent(type);
    }

    @Override
    public void onStart(int proto) {
        NetStatReporter stat = NetStatReporter.getInstance();
        if (stat.connection != null) {
            stat.handler.post(new MarkReqFailedTask(stat, proto));
        }
    }

    @Override
    public int startSession(int eventType, long subType) {
        NetStatReporter stat = NetStatReporter.getInstance();
        if (stat.connection == null) {
            return 0;
        }
        // The returned value is the connection state read at call time; with no connection the
        // method returns 0 and posts nothing.
        int connectionState = stat.connection.getState();
        stat.handler.post(new RecordStatTask(stat, eventType, connectionState));
        // The long argument is the delay in milliseconds before the finishing task runs; for
        // example, 5000 runs it five seconds after the record task is posted.
        stat.handler.postDelayed(new FinishStatTask(stat, connectionState), subType);
        return connectionState;
    }

    @Override
    public void setMode(int mode) {
        // Records the mode with a value of 0, so setMode(m) behaves like setStatus(m, 0).
        NetStatReporter.getInstance().recordSessionData(mode, 0);
    }

    @Override
    public void onStop(int proto) {
        NetStatReporter stat = NetStatReporter.getInstance();
        if (stat.connection != null) {
            stat.handler.post(new ConnStatTask(stat, proto));
        }
    }

    @Override
    public void onEvent(int protoType) {
        NetStatReporter.getInstance().onRequestDone(protoType);
    }

    @Override
    public void setStatus(int pair, int value) {
        NetStatReporter.getInstance().recordSessionData(pair, value);
    }
}

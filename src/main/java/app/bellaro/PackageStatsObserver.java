/*
 * Receives package-size results over Binder as the IPackageStatsObserver interface and hands them
 * to a StatsWaiter: onTransact decodes the stats and the success flag, stores the stats on success
 * and then releases the waiting side.
 */
package app.bellaro;

import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.trace.timer.StatsWaiter;

public interface PackageStatsObserver extends IInterface {
    abstract class PackageStatsObserverStub extends Binder implements PackageStatsObserver {
        public PackageStatsObserverStub() {
            this.attachInterface(this, "android.content.pm.IPackageStatsObserver");
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case FIRST_CALL_TRANSACTION: {
                    data.enforceInterface("android.content.pm.IPackageStatsObserver");
                    PackageStats pStats;
                    // Reads must follow the sender's order: a presence int, then the PackageStats
                    // only if that int was nonzero, then the success int.
                    if (data.readInt() != 0) {
                        pStats = PackageStats.CREATOR.createFromParcel(data);
                    } else {
                        pStats = null;
                    }

                    // The cast below requires every instance of this stub to be a StatsWaiter; any
                    // other subclass throws ClassCastException here.
                    boolean succeeded = (0 != data.readInt());
                    // 结果直接交给 StatsWaiter: 成功时保存统计信息, 然后唤醒等待的线程
                    StatsWaiter waiter = (StatsWaiter) this;
                    // On failure statsRef keeps whatever it held before, yet the latch is still
                    // counted down, so the waiter is released either way.
                    if (succeeded) {
                        waiter.statsRef.element = pStats;
                    }
                    waiter.latch.countDown();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString("android.content.pm.IPackageStatsObserver");
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}

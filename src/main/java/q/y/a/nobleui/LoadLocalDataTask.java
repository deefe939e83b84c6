/*
 * Runnable that refreshes a NobleLevelDataSource from its disk cache and then asks it to fetch
 * config. While holding a lock on NoblePrivilegeDiskData.class, it loads the disk data. When that
 * data is valid, it copies the version code and the level-to-privilege map into the data source.
 * After releasing the lock, it clears privilegeItemCache and calls fetchNobleConfig with the
 * current localVersion.
 */
package q.y.a.nobleui;

import com.draravik.MyApplication;
import com.yy.huanju.noble.impl.NobleLevelDataSource;
import com.yy.huanju.noble.protocol.NoblePrivilegeDiskData;

import app.logging.Logger;

public class LoadLocalDataTask implements Runnable {
    public final NobleLevelDataSource dataSource;

    public LoadLocalDataTask(NobleLevelDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        NobleLevelDataSource dataSource = this.dataSource;
        // Load the privileges cached on disk
        synchronized (NoblePrivilegeDiskData.class) {
            dataSource.diskData.load(MyApplication.instance);
            // When the disk data is invalid, localVersion keeps its earlier value, and
            // fetchNobleConfig receives that value. levelPrivileges is only ever added to here,
            // never cleared.
            if (dataSource.diskData.isValid()) {
                dataSource.localVersion = dataSource.diskData.getVersionCode();
                dataSource.levelPrivileges.putAll(dataSource.diskData.getLevel2NoblePrivilege());
            }
            Logger.log("NobleLevelDataSource", "loadLocalData data : " + dataSource.diskData);
        }
        this.dataSource.privilegeItemCache.clear();
        this.dataSource.fetchNobleConfig(this.dataSource.localVersion);
    }
}

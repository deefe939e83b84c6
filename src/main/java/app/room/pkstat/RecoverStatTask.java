/*
 * Recovers the room and media stats saved by the previous session and reports them. It reads the
 * "hello_room_stat" and "hello_media_stat" files, and when the room stat's stop reason is 15 it
 * flags RoomStatManager.lastExitAbnormal and attaches the system's latest app exit record. It then
 * deletes both files, removes a legacy file on external storage below API 29, and passes both
 * stats to RoomStatManager.reportStats. Finally it reads, deletes and reports each leftover
 * "hello_room_stat_" file. It shares RoomStatManager's static flag and statReporter, so the exit
 * details are attached only when a reporter is already set.
 */
package app.room.pkstat;

import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Environment;

import app.crash.AppExitInfo;
import app.crash.core.MiscUtils;
import app.logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import sg.bigo.crashreporter.SystemExitInfoUtil;
import sg.bigo.hello.room.impl.stat.PMediaStat;
import sg.bigo.hello.room.impl.stat.PRoomStat;

public class RecoverStatTask implements Runnable {
    public final Context context;

    public RecoverStatTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // A null result skips the exit-info step, but the run still deletes the files and calls
        // reportStats, which ignores null stats.
        PRoomStat roomStat = MiscUtils.readObjectFromFile(context, "hello_room_stat", PRoomStat.class);
        if (roomStat != null) {
            if (roomStat.stopReason == 15) {
                RoomStatManager.lastExitAbnormal = true;
                // The exit details are gathered only when a reporter exists, since reportStats
                // drops everything without one.
                if (RoomStatManager.statReporter != null) {
                    AppExitInfo exitInfo = SystemExitInfoUtil.INSTANCE.findLatestRecord(true);
                    StringBuilder builder = new StringBuilder();
                    if (exitInfo != null) {
                        builder.append("AppExitInfo(exitTimestampStr=");
                        // android.icu.text.SimpleDateFormat exists only from API 24. On older
                        // devices the formatted time is left out and the text reads
                        // "AppExitInfo(exitTimestampStr= exitTimestamp=…".
                        if (Build.VERSION.SDK_INT >= 24) {
                            builder.append(new SimpleDateFormat().format(new Date(exitInfo.exitTimestamp)));
                        }
                        builder.append(" exitTimestamp=");
                        builder.append(exitInfo.exitTimestamp);
                        builder.append(" pid=");
                        builder.append(exitInfo.pid);
                        builder.append(" processName=");
                        builder.append(exitInfo.processName);
                        builder.append(" reason=");
                        builder.append(exitInfo.reason);
                        builder.append(" subReason=");
                        builder.append(exitInfo.subReason);
                        builder.append(" reasonString=");
                        builder.append(exitInfo.reasonString);
                        builder.append(" subReasonString=");
                        builder.append(exitInfo.subReasonString);
                        builder.append(" status=");
                        builder.append(exitInfo.status);
                        builder.append(" importance=");
                        builder.append(exitInfo.importance);
                        builder.append(" pss=");
                        builder.append(exitInfo.pss);
                        builder.append(" rss=");
                        builder.append(exitInfo.rss);
                        builder.append(" description=");
                        builder.append(exitInfo.description);
                        builder.append(" lowMemKillSupport=");
                        builder.append(exitInfo.lowMemKillSupport);
                        builder.append(")");
                    }
                    // When no record is found the builder is untouched, so the stored string is
                    // empty rather than null.
                    roomStat.appLastExitInfoString = builder.toString();
                    AppExitInfo importantInfo = SystemExitInfoUtil.INSTANCE.findLatestRecord(true);
                    HashMap<String, String> map = new HashMap<>();
                    if (importantInfo != null) {
                        map.put("appLastExitTimestamp", String.valueOf(importantInfo.exitTimestamp));
                        map.put("appLastExitReason", String.valueOf(importantInfo.reason));
                        map.put("appLastExitSubReason", String.valueOf(importantInfo.subReason));
                        map.put("appLastExitLowMemKillSupport", String.valueOf(importantInfo.lowMemKillSupport));
                    }
                    // The map is assigned even when empty, so a missing record gives the report an
                    // empty map.
                    roomStat.appLastExitImportantInfoMap = map;
                }
            }
        }
        PMediaStat mediaStat = MiscUtils.readObjectFromFile(context, "hello_media_stat", PMediaStat.class);
        Logger.e(
                "RoomStatManager", "recoverLastStat roomStat==null -> " +
                        (roomStat == null) +
                        ", mediaStat==null -> " +
                        (mediaStat == null));


        // only after read, delete the file
        MiscUtils.deleteObjectFile(context, "hello_room_stat");
        MiscUtils.deleteObjectFile(context, "hello_media_stat");
        // clear the old stat file on external storage
        clearOldStatFile:
        {
            // From API 29 the app cannot reach this path on shared storage, so the legacy file is
            // left alone and only a warning is logged.
            if (Build.VERSION.SDK_INT >= 29) {
                Logger.w("mark", "clearOldStatFile sdk version>=29");
            } else {
                File externalStorageDirectory;
                try {
                    externalStorageDirectory = Environment.getExternalStorageDirectory();
                } catch (Exception e) {
                    Logger.w("mark", "clearOldStatFile:" + e.getMessage());
                    // Leaves only the labelled block, so a failure to get external storage still
                    // lets the stats below be reported.
                    break clearOldStatFile;
                }
                File file = new File(externalStorageDirectory, "chatroom_stat.dat");
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        // The main pair is reported before the leftover files are scanned.
        RoomStatManager.reportStats(roomStat, mediaStat);

        ArrayList<String> fileList;
        // Holds the MiscUtils class lock while listing the directory. File.list returns null when
        // the path is not a readable directory, hence the checks on both calls.
        synchronized (MiscUtils.class) {
            fileList = new ArrayList<>();
            File filesDir = context.getFilesDir();
            if (filesDir != null && filesDir.list() != null) {
                String[] names = filesDir.list();
                if (names != null) {
                    for (String name : names) {
                        if (name.startsWith("hello_room_stat_")) {
                            fileList.add(name);
                        }
                    }
                }
            }
        }
        Logger.e("RoomStatManager",
                "recoverLastStat, temp stat file list size = " + fileList.size());
        if (fileList.size() > 0) {
            for (String filename : fileList) {
                // Directory entries carry the ".dat" extension, but the read and delete helpers
                // take the bare name. For example, "hello_room_stat_7.dat" becomes
                // "hello_room_stat_7".
                filename = filename.replace(".dat", "");
                PRoomStat rs = MiscUtils
                        .readObjectFromFile(context, filename, PRoomStat.class);
                // The file is deleted before reporting, so a failed report does not bring it back
                // next run. A null rs is skipped by reportStats.
                MiscUtils.deleteObjectFile(context, filename);
                RoomStatManager.reportStats(rs, null);
            }
        }
    }
}

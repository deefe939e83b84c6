/*
 * Defines the schema of the app's SQLite database file at version 22 and carries older files
 * forward to it. onCreate builds the tables and the chat_timeline view for a fresh file. onUpgrade
 * runs steps keyed on the stored version: column additions, a rebuild of friendrequest, new
 * tables, and a per-version loop for the music list. A stored version above 22 goes to
 * onDowngrade, which deletes the file and throws, and CorruptionHandler records corruption in the
 * is_db_corruption preference that DatabaseFactory checks.
 */
package app.database;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.DefaultDatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.yy.huanju.content.report.DatabaseExReport;

import java.io.File;

import app.core.AppState;
import app.logging.Logger;
import app.stats.events.SetFlagTrueTask;
import app.util.CommonUtils;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * The 22 here is the newVersion that onUpgrade and onDowngrade receive; raising it needs a
     * guarded step in onUpgrade and the same change in onCreate. The context must be an
     * Application, or CorruptionHandler throws before the helper exists.
     */
    public DatabaseHelper(Context context) {
        super(context,
                "huanju.db",
                null,
                22,
                new CorruptionHandler(context));
    }

    /**
     * SQLiteOpenHelper calls this only for a file with no version yet, and onUpgrade never runs
     * afterwards on these tables, so every column an upgrade step adds must also be declared here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Table #1
        db.execSQL("CREATE TABLE messages("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "chat_id INTEGER NOT NULL,"
                + "type INTEGER DEFAULT 0,"
                + "uid INTEGER NOT NULL,"
                + "seq INTEGER,"
                + "direction INTEGER,"
                + "call_type INTEGER,"
                + "status INTEGER,"
                + "content TEXT,"
                + "shared_1 INTEGER DEFAULT -1,"
                + "shared_2 TEXT,"
                + "thumb_path TEXT,"
                + "call_endreason INTEGER,"
        				+ "time INTEGER" + ");");

        // Table #2
        db.execSQL("CREATE TABLE contacts("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "phone TEXT,"
                + "pinyin TEXT,"
                + "name TEXT,"
                + "hello_id TEXT,"
                + "uid INTEGER UNIQUE,"
                + "blocked INTEGER DEFAULT 0,"
        				+ " remark TEXT,"
                + " specfollow TEXT,"
                + " add_ts TEXT"
                + ");");

        // Table #3
        db.execSQL("CREATE TABLE chats("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "chat_id INTEGER NOT NULL UNIQUE,"
                + "chat_name TEXT,"
                + "group_hash INTEGER,"
                + "group_timestamp INTEGER,"
                + "group_sid INTEGER,"
                + "group_status INTEGER,"
                + "last_active_time INTEGER DEFAULT 0,"
                + "last_content_id INTEGER,"
                + "last_content_type INTEGER,"
                + "group_show_name INTEGER DEFAULT 0,"
                + " msg_top INTEGER DEFAULT 0,"
        				+ " new_msg_notify INTEGER DEFAULT 0,"
                + " group_block_media_notify INTEGER DEFAULT 0"
                + ");");

        // Table #4
        db.execSQL("CREATE TABLE friendrequest("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "uid INTEGER NOT NULL,"
                + "type INTEGER NOT NULL,"
                + "name TEXT NOT NULL,"
                + "hello_id TEXT,"
                + "leavemsg TEXT,"
                + "hasHandled INTEGER NOT NULL,"
                + "isReaded INTEGER NOT NULL,"
                + "hasShown INTEGER,"
                + "timestamp INTEGER,"
                + "weight INTEGER DEFAULT 0,"
                + "bosomLevel INTEGER,"
                + "sourceType INTEGER"
                + ");");

        // Table #5
        db.execSQL("CREATE TABLE contacts_info("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "uid INTEGER UNIQUE,"
                + "huanju_id TEXT UNIQUE,"
                + "phone TEXT,"
                + "name TEXT,"
                + "hello_id TEXT,"
                + "email TEXT,"
                + "gender INTEGER DEFAULT -1,"
                + "birthday INTEGER DEFAULT -1,"
                + "height INTEGER DEFAULT -1,"
                + "haunt TEXT,"
                + "chat_target INTEGER DEFAULT -1,"
                + "hobby TEXT,"
                + "intro TEXT,"
                + "version INTEGER DEFAULT 0,"
                + "report INTEGER DEFAULT -1,"
                + "head_icon_url TEXT,"
                + "head_icon_url_big TEXT,"
                + "type INTEGER DEFAULT 0,"
                + "album TEXT,"
                + "strong_point TEXT,"
                + "pull_time INTEGER"
                + ");");

        // Table #6
        db.execSQL("CREATE TABLE def_groups("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "name TEXT, "
                + "sid INTEGER NOT NULL UNIQUE, "
                + "timestamp INTEGER, "
                + "uids TEXT, "
                + "phones TEXT, "
                + "nicknames TEXT, "
                + "flags TEXT, "
                + "admins TEXT, "
                + "private INTEGER DEFAULT 0, "
                + "lasttextmsgts INTEGER, "
                + "role INTEGER DEFAULT 0, "
                + "my_nickname TEXT "
                + ");");

        // Table views
        db.execSQL("CREATE VIEW chat_timeline"
                + " AS SELECT "
                + "_id AS _id"
                + ",chat_id AS chat_id"
                + ",time AS time"
                + ",type AS type"
                + " FROM messages");

        // From here on each table uses if not exists, like its counterpart in onUpgrade.
        // my_music_list is declared with music_label, islocal, timestamp and music_order, which
        // onUpgrade only adds at versions 17, 21 and 22.
        db.execSQL("CREATE TABLE if not exists gift_table("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "from_uid INTEGER NOT NULL,"
            + "to_uid INTEGER NOT NULL,"
            + "gift_type_id INTEGER NOT NULL,"
            + "gift_time TEXT NOT NULL,"
            + "gift_is_called INTEGER NOT NULL,"
            + "gift_count INTEGER NOT NULL" + ");");

        // BlackListTable 表
        db.execSQL("CREATE TABLE if not exists black_list("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "uid TEXT" + ");");

        // 备忘录
        db.execSQL("CREATE TABLE if not exists note_table("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "note_content TEXT NOT NULL,"
                + "uids INTEGER NOT NULL,"
                + "names TEXT NOT NULL,"
                + "note_time TEXT NOT NULL" + ");");

        // create my music table
        db.execSQL("create table if not exists my_music_list("
                + "_id integer primary key autoincrement , "
                + "music_id integer unique , "
                + "title text , "
                + "singer text , "
                + "music_url text , "
                + "music_path text , "
                + "uploader_id integer default -1 , "
                + "uploader_user_name text , "
                + "file_size integer default -1 , "
                + "music_length integer default -1 , "
                + "type integer default 0 , "
                + "status integer default 0 , "
                + "music_label text , "
                + "islocal integer default 1 , "
                + "timestamp integer default 0 , "
                + "music_order integer default 0"
                + ");");
    }

    /**
     * Reached for a stored version above 22, from SQLiteOpenHelper and from onUpgrade. It logs and
     * reports both versions, tries to delete the database file, then always throws, so the
     * triggering open fails and DatabaseFactory.getDatabase returns null.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String message = "onDowngrade -> , db.oldVersion=" + oldVersion + ", db.newVersion=" + newVersion;
        if (db != null) {
            message = message + ", db.path=" + db.getPath()
                            + ", db.version=" + db.getVersion()
                            + ", db.isReadOnly=" + db.isReadOnly();
        }
        Logger.info("huanju-databasedbHelper", message);

        DatabaseExReport.DATABASE_DOWNGRADE.new ExceptionReport(null, null, message).report();

        // path is set before the delete so the failure log can name the file; it stays empty when
        // getDatabasePath itself throws.
        String path = "";
        try {
            File file = AppState.getContext().getDatabasePath("huanju.db");
            path = file.getAbsolutePath();
            // A failed delete is only logged; the throw below runs whether or not the file was
            // removed.
            SQLiteDatabase.deleteDatabase(file);
        } catch (Exception ec) {
            Logger.error("huanju-databaseExceptionUtil", "getDatabase -> delete failed: message"
                    + ec.getMessage() + ", path:" + path);
        }

        throw new IllegalArgumentException("DOWNGRADE_ERROR_MESSAGE_STRING");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * Steps are grouped by table, not by version. Each is guarded by the old versions it applies
     * to, so every step whose threshold lies above oldVersion runs once, in the order written.
     * Example: upgrading from 12 adds contacts specfollow and add_ts, rebuilds friendrequest, adds
     * contacts_info pull_time, and creates note_table if absent. It then runs the music steps for
     * 13, 14, 17, 21 and 22.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        final String TABLE_NAME = "friendrequest";

        // onDowngrade always throws, so this return is not reached and no upgrade step touches a
        // newer file.
        if (oldVersion > newVersion) {
            onDowngrade(db, oldVersion, newVersion);
            return;
        }

        // SQLite rejects ADD COLUMN for a column that already exists, and an exception aborts the
        // whole upgrade, so each guard must select exactly the versions whose table lacks that
        // column.
        if (oldVersion < 6) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN remark TEXT");
        }

        if(oldVersion < 7) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN hello_id TEXT");
        }

        if (oldVersion < 15) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN specfollow TEXT");
        }

        if (oldVersion < 19) {
            db.execSQL("ALTER TABLE contacts ADD COLUMN add_ts TEXT");
        }

        // For files below 18, the rebuild further down replaces this table and chooses which
        // columns to copy by oldVersion. A column added here for an old file is therefore not
        // carried over; with oldVersion 3, hasShown, weight and hello_id are added but none is
        // copied.
        if(oldVersion < 4) {
            db.execSQL("ALTER TABLE friendrequest ADD COLUMN hasShown INTEGER");
        }

        if(oldVersion < 5) {
            db.execSQL("ALTER TABLE friendrequest ADD COLUMN weight INTEGER");
        }

        if(oldVersion < 7) {
            db.execSQL("ALTER TABLE friendrequest ADD COLUMN hello_id TEXT");
        }

        // Rebuilds friendrequest in its version-22 layout: the old table is renamed to
        // friendrequest_tmp, a fresh table is created, shared columns are copied across, and the
        // temporary table is dropped.
        if (oldVersion < 18) {
            Logger.info("FriendRequestTable", "transfer friend request table after bosom begin");
            long time = System.currentTimeMillis();

            boolean renameOldTableSucc = false;
            try {
                // Clears any existing friendrequest_tmp so the rename target is free; if the
                // rename still fails, the old rows are given up below.
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME + "_tmp");
                db.execSQL("ALTER TABLE " + TABLE_NAME + " RENAME TO " + TABLE_NAME + "_tmp");
                renameOldTableSucc = true;
                Logger.info("FriendRequestTable", "rename friend request table to friendrequest_tmp, success");
            } catch (Exception e) {
                Logger.error("FriendRequestTable", "rename friend request table to friendrequest_tmp fail, old version = " + oldVersion);
            }

            // Without a renamed copy there is nothing to migrate, so the old table is dropped to
            // let the CREATE below succeed, and the copy step is skipped.
            if (!renameOldTableSucc) {
                db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            }
            db.execSQL("CREATE TABLE friendrequest("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "uid INTEGER NOT NULL,"
                    + "type INTEGER NOT NULL,"
                    + "name TEXT NOT NULL,"
                    + "hello_id TEXT,"
                    + "leavemsg TEXT,"
                    + "hasHandled INTEGER NOT NULL,"
                    + "isReaded INTEGER NOT NULL,"
                    + "hasShown INTEGER,"
                    + "timestamp INTEGER,"
                    + "weight INTEGER DEFAULT 0,"
                    + "bosomLevel INTEGER,"
                    + "sourceType INTEGER"
                    + ");");
            Logger.info("FriendRequestTable", "create new friend request table named " + TABLE_NAME + ", success");

            if (renameOldTableSucc) {
                try {
                    // The base columns are copied for every old version; the others are added only
                    // when oldVersion shows the old table already had them. Example: oldVersion 6
                    // copies the base list plus hasShown and weight, but not hello_id; bosomLevel
                    // and sourceType stay null for copied rows.
                    StringBuilder newStems = new StringBuilder("_id,uid,type,name,leavemsg,hasHandled,isReaded,timestamp");
                        if (oldVersion >= 4) {
                            newStems.append(", ").append("hasShown");
                        }
                        if (oldVersion >= 5) {
                            newStems.append(", ").append("weight");
                        }
                        if (oldVersion >= 7) {
                            newStems.append(", ").append("hello_id");
                        }
                    String sql1 = "INSERT INTO " + TABLE_NAME + "(" + newStems.toString() + ")" +
                            " SELECT " + newStems.toString() +
                            " FROM " + TABLE_NAME + "_tmp";
                    db.execSQL(sql1);
                    String sql3 = "DROP TABLE " + TABLE_NAME + "_tmp";
                    db.execSQL(sql3);
                } catch (Exception e) {
                }
            }

            // Integer division truncates to whole seconds, so a rebuild taking 800 ms logs 0s.
            Logger.info("FriendRequestTable", "transfer friend request table after bosom end, use time = "
                    + (System.currentTimeMillis() - time) / 1000 +  "s");
        }

        // the table recreated above already has sourceType
        if (18 <= oldVersion && oldVersion < 20) {
            Logger.info("FriendRequestTable", "upgrade to im-opt version");
            // Files at 18 or 19 skip the rebuild above, so this is their only step that adds
            // sourceType.
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
                    + "sourceType" + " INTEGER");
        }

        // Downgrades never reach this point, so the guard only excludes an equal version and
        // groups the contacts_info steps.
        if (oldVersion < newVersion) {
            if (oldVersion < 2) {
                db.execSQL("ALTER TABLE contacts_info ADD COLUMN head_icon_url_big TEXT");
            }

            if (oldVersion < 3) {
                db.execSQL("ALTER TABLE contacts_info ADD COLUMN type INTEGER");
            }

            if (oldVersion < 7) {
                db.execSQL("ALTER TABLE contacts_info ADD COLUMN hello_id TEXT");
            }

            if (oldVersion < 11) {
                db.execSQL("ALTER TABLE contacts_info ADD COLUMN strong_point TEXT");
            }

            if (oldVersion < 16) {
                db.execSQL("ALTER TABLE contacts_info ADD COLUMN pull_time INTEGER");
            }
        }

        if (oldVersion < 8) {
            db.execSQL("CREATE TABLE if not exists gift_table("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "from_uid INTEGER NOT NULL,"
                + "to_uid INTEGER NOT NULL,"
                + "gift_type_id INTEGER NOT NULL,"
                + "gift_time TEXT NOT NULL,"
                + "gift_is_called INTEGER NOT NULL,"
                + "gift_count INTEGER NOT NULL" + ");");
        }

        // Files below 8 already got gift_table with gift_count above, which is why this range
        // starts at 8; files at 8 or 9 have the table without that column.
        if(8 <= oldVersion && oldVersion < 10) {
            db.execSQL("ALTER TABLE gift_table ADD COLUMN gift_count INTEGER");
        }

        if (oldVersion < 9) {
            db.execSQL("CREATE TABLE if not exists black_list("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "uid TEXT" + ");");

        }

        // 备忘录
        db.execSQL("CREATE TABLE if not exists note_table("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "note_content TEXT NOT NULL,"
                + "uids INTEGER NOT NULL,"
                + "names TEXT NOT NULL,"
                + "note_time TEXT NOT NULL" + ");");

        // Music steps sit in one array and are replayed by a loop over every version from
        // oldVersion + 1 to newVersion, so a step runs only when its version lies in that range.
        // Example: upgrading from 16 visits 17 to 22 and runs indexes 3, 4, 5 and 6 plus the order
        // fill.
        if (oldVersion < newVersion) {
            // The loop picks entries by position, so inserting a statement shifts every later step
            // onto the wrong version.
            String[] updateSqls = {
                    "create table if not exists my_music_list("
                            + "_id integer primary key autoincrement , "
                            + "music_id integer unique , "
                            + "title text , "
                            + "singer text , "
                            + "music_url text , "
                            + "music_path text , "
                            + "uploader_id integer default -1 , "
                            + "uploader_user_name text , "
                            + "file_size integer default -1 , "
                            + "music_length integer default -1 , "
                            + "type integer default 0 , "
                            + "status integer default 0"
                            + " );",

                    " update my_music_list set music_path = replace(music_path,'Android/data/com.yy.huanju/files','huanju'); ",

                    " update my_music_list set music_path = replace(music_path,'Android/data/com.yy.huanju/cache','huanju'); ",

                    "ALTER TABLE my_music_list ADD COLUMN "
                            + "music_label text",

                    "ALTER TABLE my_music_list ADD COLUMN "
                            + "islocal integer default 1",

                    "ALTER TABLE my_music_list ADD COLUMN "
                            + "timestamp integer default 0",

                    "ALTER TABLE my_music_list ADD COLUMN "
                            + "music_order integer default 0",
            };

            for (int i = oldVersion + 1; i <= newVersion; i++) {
                // Versions 15, 16 and 18 to 20 match no branch and do nothing here.
                if (i == 13) {
                    db.execSQL(updateSqls[0]);
                } else if(i == 14){
                    // Rewrites a directory prefix inside each stored music_path, once for each of
                    // two source folders.
                    db.execSQL(updateSqls[1]);
                    db.execSQL(updateSqls[2]);
                } else if (i == 17) {
                    db.execSQL(updateSqls[3]);
                } else if (i == 21) { // local music & timestamp
                    db.execSQL(updateSqls[4]);
                    db.execSQL(updateSqls[5]);
                } else if (i == 22) { // initialize music order
                    // The column is added before the query so every row can receive a value, and
                    // each row then gets a descending order taken from the row count.
                    db.execSQL(updateSqls[6]);
                    Cursor cursor = db.query("my_music_list", null, null, null, null, null, null);
                    int musicCount = cursor.getCount();
                    if (musicCount > 0 && cursor.moveToFirst()) {
                        do {
                            int curId = cursor.getInt(cursor.getColumnIndex("_id"));
                            ContentValues values = new ContentValues();
                            // Pre-decrement gives the first row count - 1 and the last row 0; with
                            // three rows the values are 2, 1, 0 in cursor order. An empty table
                            // skips the loop, and the cursor is still closed below.
                            values.put("music_order", --musicCount);
                            db.update("my_music_list", values, "_id = ?", new String[] {"" + curId});
                        } while (cursor.moveToNext());
                    }
                    cursor.close();
                }
            }
        }
    }

    /**
     * Installed as the error handler of the databases this helper opens. It flags the corruption
     * through SetFlagTrueTask, delegates to DefaultDatabaseErrorHandler, then logs what it can
     * still read from dbObj.
     */
    public static class CorruptionHandler implements DatabaseErrorHandler {

        public DefaultDatabaseErrorHandler defaultHandler = null;

        public CorruptionHandler(Context context) {
            if (defaultHandler == null) {
                defaultHandler = new DefaultDatabaseErrorHandler();
            }
            // The check comes after defaultHandler is set but still throws before the helper is
            // usable, so DatabaseHelper cannot be built from a non-Application context; the
            // context is not stored.
            if (!(context instanceof Application)) {
                throw new IllegalArgumentException("Illegal context, it may cause memory leak");
            }
        }

        @Override
        public void onCorruption(SQLiteDatabase dbObj) {
            // The task is scheduled only when the flag reads false, and it runs on the NETWORK
            // executor, so the write does not happen within this call.
            if(!CommonUtils.getBoolPref("userinfo", 0, "is_db_corruption", false)) {
                AppExecutors executors = AppExecutors.k();
                executors.h(TaskType.NETWORK, new AppExecutors.RunnableTask(executors, SetFlagTrueTask.INSTANCE), null, null);
            }

            // The default handler runs before the log, so the log reads dbObj only after the
            // handler has acted on it: it has closed an open database, whose version can then no
            // longer be read (logged as -1).
            defaultHandler.onCorruption(dbObj);
            if (dbObj != null) {
                Logger.info("huanju-databasedbHelper", "onCorruption -> "
                    + ", db.path=" + dbObj.getPath()
                    + ", db.version=" + (dbObj.isOpen() ? dbObj.getVersion() : -1)
                    + ", db.isReadOnly=" + dbObj.isReadOnly());
            } else {
                Logger.info("huanju-databasedbHelper", "onCorruption -> db is null");
            }
        }
    }

}

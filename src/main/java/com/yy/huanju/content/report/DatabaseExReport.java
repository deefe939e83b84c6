/*
 * Database report categories, each with a numeric action code. An ExceptionReport is bound to one
 * constant. It gathers an exception, a method name and a description into a string map under fixed
 * keys, then hands that map to an EventReportTask through AppExecutors with TaskType.NETWORK.
 */
package com.yy.huanju.content.report;

import android.database.sqlite.SQLiteAbortException;
import android.database.sqlite.SQLiteAccessPermException;
import android.database.sqlite.SQLiteBindOrColumnIndexOutOfRangeException;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDatatypeMismatchException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOutOfMemoryException;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.database.sqlite.SQLiteTableLockedException;

import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

import app.stats.events.EventReportTask;
import app.emotion.util.ChatUtil;

/**
 * Action codes run from 1 to 17 in declaration order, with UNKNOWN at -1.
 */
public enum DatabaseExReport {
    UNKNOWN(-1),
    CHAT_EXCEPTION(1),
    BLACK_LIST_EXCEPTION(2),
    CHAT_TIME_EXCEPTION(3),
    CONTACT_INFO_EXCEPTION(4),
    CONTACT_EXCEPTION(5),
    GROUP_EXCEPTION(6),
    FRIEND_REQUEST_EXCEPTION(7),
    GIFT_EXCEPTION(8),
    MESSAGE_EXCEPTION(9),
    MUSIC_EXCEPTION(10),
    NOTE_EXCEPTION(11),
    CHAT_SETTING_EXCEPTION(12),
    DATABASE_DOWNGRADE(13),
    GET_DATABASE_ERROR(14),
    GET_DATABASE_RECOVERY(15),
    LOW_MEMORY(16),
    DISK_FULL(17);

    private static final String EVENT_ID = "0300005";
    private static final String PARAMETER_ACTION = "action";
    private static final String PARAMETER_DESCRIBE = "describe";
    private static final String PARAMETER_EXCEPTION_TYPE = "exceptionType";
    private static final String PARAMETER_METHOD_NAME = "methodName";
    private static final String PARAMETER_STACK_TRACE = "stack_trace";
    private static final String TAG = "DatabaseExReport";
    public static final Companion Companion = new Companion();
    /**
     * Sent as a decimal string under the "action" key, for example "17" for DISK_FULL.
     */
    private final int action;

    public final int getAction() {
        return this.action;
    }

    private DatabaseExReport(int action) {
        this.action = action;
    }

    /**
     * This is an inner class, so each instance needs an enclosing constant, for example
     * CHAT_EXCEPTION.new ExceptionReport(e, "insert", null). report() reads that constant's
     * action.
     */
    public final class ExceptionReport {
        public String describe;
        public Exception exception;
        public String methodName;

        public ExceptionReport(Exception exception, String methodName, String describe) {
            this.exception = exception;
            this.methodName = methodName;
            this.describe = describe;
        }

        public final void report() {
            // The LinkedHashMap keeps keys in insertion order: action, exceptionType, stack_trace,
            // methodName, describe.
            Map hashMap = new LinkedHashMap();
            hashMap.put(DatabaseExReport.PARAMETER_ACTION, String.valueOf(DatabaseExReport.this.getAction()));
            Exception exc = this.exception;
            // A null exception leaves out both exceptionType and stack_trace.
            if (exc != null) {
                String exceptionType;
                // The specific SQLite exceptions are subclasses of SQLiteException, so they are
                // tested before it; testing SQLiteException first would label every one as the
                // generic type. A non-SQLite exception gets an empty type but still sends its
                // stack trace.
                if (exc instanceof SQLiteAbortException) {
                    exceptionType = "SQLiteAbortException";
                } else if (exc instanceof SQLiteAccessPermException) {
                    exceptionType = "SQLiteAccessPermException";
                } else if (exc instanceof SQLiteBindOrColumnIndexOutOfRangeException) {
                    exceptionType = "SQLiteBindOrColumnIndexOutOfRangeException";
                } else if (exc instanceof SQLiteBlobTooBigException) {
                    exceptionType = "SQLiteBlobTooBigException";
                } else if (exc instanceof SQLiteCantOpenDatabaseException) {
                    exceptionType = "SQLiteCantOpenDatabaseException";
                } else if (exc instanceof SQLiteConstraintException) {
                    exceptionType = "SQLiteConstraintException";
                } else if (exc instanceof SQLiteDatabaseCorruptException) {
                    exceptionType = "SQLiteDatabaseCorruptException";
                } else if (exc instanceof SQLiteDatabaseLockedException) {
                    exceptionType = "SQLiteDatabaseLockedException";
                } else if (exc instanceof SQLiteDatatypeMismatchException) {
                    exceptionType = "SQLiteDatatypeMismatchException";
                } else if (exc instanceof SQLiteDiskIOException) {
                    exceptionType = "SQLiteDiskIOException";
                } else if (exc instanceof SQLiteDoneException) {
                    exceptionType = "SQLiteDoneException";
                } else if (exc instanceof SQLiteFullException) {
                    exceptionType = "SQLiteFullException";
                } else if (exc instanceof SQLiteOutOfMemoryException) {
                    exceptionType = "SQLiteOutOfMemoryException";
                } else if (exc instanceof SQLiteReadOnlyDatabaseException) {
                    exceptionType = "SQLiteReadOnlyDatabaseException";
                } else if (exc instanceof SQLiteTableLockedException) {
                    exceptionType = "SQLiteTableLockedException";
                } else if (exc instanceof SQLiteException) {
                    exceptionType = "SQLiteException";
                } else {
                    exceptionType = "";
                }
                hashMap.put(DatabaseExReport.PARAMETER_EXCEPTION_TYPE, exceptionType);
                String stackTraceText = ChatUtil.getStackTraceText(exc);
                hashMap.put(DatabaseExReport.PARAMETER_STACK_TRACE, stackTraceText);
            }
            // Null methodName or describe values are left out of the map rather than stored as
            // null.
            String methodName = this.methodName;
            if (methodName != null) {
                hashMap.put(DatabaseExReport.PARAMETER_METHOD_NAME, methodName);
            }
            String describe = this.describe;
            if (describe != null) {
                hashMap.put(DatabaseExReport.PARAMETER_DESCRIBE, describe);
            }
            // Example: CHAT_EXCEPTION with an SQLiteFullException and method "insert" produces
            // {action:"1", exceptionType:"SQLiteFullException", stack_trace:...,
            // methodName:"insert"}.
            AppExecutors.k().f(TaskType.NETWORK, new EventReportTask(hashMap));
        }
    }

    /**
     * Has only a private constructor and no members.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}

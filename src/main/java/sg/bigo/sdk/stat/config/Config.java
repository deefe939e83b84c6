/*
 * Holds the immutable settings of the stat SDK, built from a mutable Builder whose public fields
 * callers set directly. The constructor copies the builder's values. It throws
 * RequiredArgNullException when BaseUri, DataPacker or InfoProvider is null, checked in that
 * order, while logger, commonEvent and rollOutConfigs may stay null. Derived answers come from
 * stored values: isDebug from the logger's level, and isUIProcess and getProcessSuffix from the
 * process name.
 */
package sg.bigo.sdk.stat.config;

import android.util.SparseArray;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import k0.a.x.h.log.Logger;
import k0.a.x.h.uri.BaseUri;
import sg.bigo.sdk.stat.event.common.CommonEvent;
import sg.bigo.sdk.stat.exception.RequiredArgNullException;
import sg.bigo.sdk.stat.packer.DataPacker;
import sg.bigo.sdk.stat.sender.Sender;

public final class Config {
    public final BaseUri baseUri;
    public final int appKey;
    public final String processName;
    public final Logger logger;
    public final DataPacker dataPacker;
    public final InfoProvider infoProvider;
    public final CommonEvent commonEvent;
    /**
     * Same list object as the builder's senders, so later adds to that builder list show up here
     * too.
     */
    public final ArrayList<Sender> senders;
    public final boolean pageTraceEnabled;
    public final SparseArray<SparseArray<Set<String>>> rollOutConfigs;
    public final boolean dbCacheEnabled;

    // The marker argument is unused; it only tells this constructor apart.
    public Config(Builder builder, DefaultConstructorMarker marker) throws RequiredArgNullException {
        this.appKey = builder.appKey;
        this.processName = builder.processName;
        // Fixed to true; the builder has no field for it.
        this.pageTraceEnabled = true;
        // The checks are nested, so only the first missing required value is reported. For
        // example, a builder lacking both BaseUri and DataPacker fails with the BaseUri message.
        if (builder.baseUri != null) {
            this.baseUri = builder.baseUri;
            this.logger = builder.logger;
            if (builder.dataPacker != null) {
                this.dataPacker = builder.dataPacker;
                this.senders = builder.senders;
                if (builder.infoProvider != null) {
                    this.infoProvider = builder.infoProvider;
                    this.commonEvent = builder.commonEvent;
                    this.rollOutConfigs = builder.rollOutConfigs;
                    this.dbCacheEnabled = builder.dbCacheEnabled;
                    return;
                }
                throw new RequiredArgNullException("Must provide InfoProvider");
            }
            throw new RequiredArgNullException("Must provide DataPacker");
        }
        throw new RequiredArgNullException("Must provide BaseUri");
    }

    public final int getAppKey() {
        return this.appKey;
    }

    /**
     * Returns null, so EventFillHelper.checkNeedSession relies on its built-in id set alone.
     */
    public final List<String> getSessionSeqEventIds() {
        return null;
    }

    public final List<String> getDisableEventIds() {
        return null;
    }

    public final String getProcessName() {
        return this.processName;
    }

    public final Logger getLogger() {
        return this.logger;
    }

    public final boolean isDebug() {
        // False when no logger is set; otherwise true only for a log level of 3 or lower.
        return this.logger != null && this.logger.getLogLevel() <= 3;
    }

    public final boolean getPageTraceEnabled() {
        return this.pageTraceEnabled;
    }

    public final BaseUri getBaseUri() {
        return this.baseUri;
    }

    public final DataPacker getDataPacker() {
        return this.dataPacker;
    }

    public final ArrayList<Sender> getSenders() {
        return this.senders;
    }

    public final InfoProvider getInfoProvider() {
        return this.infoProvider;
    }

    // Secondary processes carry a ':' suffix in their name.
    public final boolean isUIProcess() {
        // Case-sensitive search for ':'. For example, "com.app" and the builder default
        // "undefined" count as UI, while "com.app:push" does not.
        return !StringsKt.contains(this.processName, ":", false);
    }

    public final CommonEvent getCommonEvent() {
        return this.commonEvent;
    }

    public final String getProcessSuffix() {
        // Gives "ui" or "service" purely from the ':' test in isUIProcess.
        return isUIProcess() ? "ui" : "service";
    }

    public final SparseArray<SparseArray<Set<String>>> getRollOutConfigs() {
        return this.rollOutConfigs;
    }

    public final boolean getDbCacheEnabled() {
        return this.dbCacheEnabled;
    }

    @Override
    public String toString() {
        // Prints null for the two event-id lists to match their getters, and leaves out logger,
        // infoProvider and commonEvent.
        StringBuilder append = new StringBuilder("Config(appKey=").append(this.appKey).append(",").append("processName=").append(this.processName).append(",").append("pageTraceEnabled=").append(this.pageTraceEnabled).append(",").append("baseUri=").append(this.baseUri).append(",").append("dataPacker=").append(this.dataPacker).append(",").append("senders=").append(this.senders).append(",").append("sessionSeqEventIds=").append((Object) null).append(",").append("disableEventIds=").append((Object) null).append(",").append("rollOutConfigs=").append(this.rollOutConfigs).append(",").append("dbCacheEnabled=");
        append.append(this.dbCacheEnabled).append(')');
        return append.toString();
    }

    /**
     * Defaults are appKey 0, processName "undefined", dbCacheEnabled true and an empty senders
     * list. The list field is final, so senders are added to it rather than replaced.
     */
    public static final class Builder {
        public BaseUri baseUri;
        public boolean dbCacheEnabled = true;
        public DataPacker dataPacker;
        public SparseArray<SparseArray<Set<String>>> rollOutConfigs;
        public int appKey;
        public String processName = "undefined";
        public Logger logger;
        public InfoProvider infoProvider;
        public CommonEvent commonEvent;
        public final ArrayList<Sender> senders = new ArrayList<>();
    }
}

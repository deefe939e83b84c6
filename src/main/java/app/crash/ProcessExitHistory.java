/*
 * Gson-mapped record of process exit counts, kept separately for the main process and for other
 * processes. For each side it holds a map of counts by key, a total, the last report time and the
 * process name, plus one overall report time. The SerializedName keys fix the JSON field names, so
 * renaming a Java field does not change the stored format.
 */
package app.crash;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class ProcessExitHistory {
    /**
     * LinkedHashMap keeps insertion order when serialized. The getters return these maps
     * themselves, not copies, so changes made through them alter this record.
     */
    @SerializedName("history_main")
    private Map<String, Integer> mainProcessExitHistory = new LinkedHashMap<>();

    @SerializedName("history_other")
    private Map<String, Integer> otherProcessExitHistory = new LinkedHashMap<>();

    /**
     * Report times are plain longs and start at 0 until a setter assigns them.
     */
    @SerializedName("latest_main")
    private long mainProcessLastReportTime;

    @SerializedName("latest_other")
    private long otherProcessLastReportTime;

    @SerializedName("report_time")
    private long reportTime;

    @SerializedName("process_name_main")
    private String mainProcessName = "";

    @SerializedName("process_name_other")
    private String otherProcessName = "";

    @SerializedName("total_main")
    private int totalMainProcessCount;

    @SerializedName("total_other")
    private int totalOtherProcessCount;

    public final Map<String, Integer> getMainProcessExitHistory() {
        return this.mainProcessExitHistory;
    }

    public final String getMainProcessName() {
        return this.mainProcessName;
    }

    public final long getMainProcessLastReportTime() {
        return this.mainProcessLastReportTime;
    }

    public final Map<String, Integer> getOtherProcessExitHistory() {
        return this.otherProcessExitHistory;
    }

    public final String getOtherProcessName() {
        return this.otherProcessName;
    }

    public final long getOtherProcessLastReportTime() {
        return this.otherProcessLastReportTime;
    }

    public final long getReportTime() {
        return this.reportTime;
    }

    public final int getTotalMainProcessCount() {
        return this.totalMainProcessCount;
    }

    public final int getTotalOtherProcessCount() {
        return this.totalOtherProcessCount;
    }

    public final void setMainProcessLastReportTime(long time) {
        this.mainProcessLastReportTime = time;
    }

    public final void setMainProcessName(String name) {
        // The name setters reject null, so both names stay non-null from their empty defaults.
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.mainProcessName = name;
    }

    public final void setOtherProcessLastReportTime(long time) {
        this.otherProcessLastReportTime = time;
    }

    public final void setOtherProcessName(String name) {
        Intrinsics.checkParameterIsNotNull(name, "<set-?>");
        this.otherProcessName = name;
    }

    public final void setReportTime(long time) {
        this.reportTime = time;
    }

    public final void setTotalMainProcessCount(int count) {
        this.totalMainProcessCount = count;
    }

    public final void setTotalOtherProcessCount(int count) {
        this.totalOtherProcessCount = count;
    }
}

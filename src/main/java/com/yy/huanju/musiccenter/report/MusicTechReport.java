/*
 * Reports statistics for three triggers: each constant (TriggerDownload, TriggerEncrypt,
 * TriggerDecrypt) carries an action code, and a ReportEvent created from one of them holds an id
 * plus an optional type, success flag, encrypt and decrypt costs and error. sendReport turns the
 * event into an ordered map of string values, skips the fields left null, and passes the map to
 * StatisManager under one fixed event id.
 */
package com.yy.huanju.musiccenter.report;

import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.livestats.StatisManager;

import java.util.LinkedHashMap;

@Metadata
public enum MusicTechReport {
    /**
     * The number in brackets is the action code sent as the "action" value, so TriggerDownload
     * reports "1".
     */
    TriggerDownload(1),
    TriggerEncrypt(2),
    TriggerDecrypt(3);
    
    public static final Companion Companion = new Companion(null);
    private static final String KEY_ACTION = "action";
    private static final String KEY_DECRYPT_COST = "decrypt_cost";
    private static final String KEY_ENCRYPT_COST = "encrypt_cost";
    private static final String KEY_ERROR_MSG = "error_msg";
    private static final String KEY_ID = "id";
    private static final String KEY_SUCCESS = "success";
    private static final String KEY_TYPE = "type";
    private static final String TAG = "MusicTechReport";
    /**
     * Set once by the private constructor. sendReport reads it through MusicTechReport.this, which
     * is why ReportEvent is an inner class rather than a static one.
     */
    private final int action;

    /**
     * An event is created from a constant, as in TriggerDecrypt.new ReportEvent(...), so it
     * reports that constant's action. A null field means its key is left out of the report.
     */
    @Metadata
    public final class ReportEvent {
        public final Throwable error;
        public final long reportId;
        public final Long decryptCost;
        public final Long encryptCost;
        public final Integer reportSuccess;
        public final Integer reportType;

        /**
         * Each set bit in defaultMask replaces one argument with null: 2 for type, 4 for success,
         * 8 for encrypt cost, 16 for decrypt cost, 32 for the error. A mask of 38, for example, keeps
         * only the two costs.
         */
        public ReportEvent(long reportId, Integer reportType, Integer reportSuccess, Long encryptCost, Long decryptCost, Throwable error, int defaultMask) {
            // The error is forwarded unless bit 32 of the mask is set.
            this(reportId, (defaultMask & 2) != 0 ? null : reportType, (defaultMask & 4) != 0 ? null : reportSuccess, (defaultMask & 8) != 0 ? null : encryptCost, (defaultMask & 16) != 0 ? null : decryptCost, (defaultMask & 32) != 0 ? null : error);
        }

        public ReportEvent(long reportId, Integer reportType, Integer reportSuccess, Long encryptCost, Long decryptCost, Throwable error) {
            this.reportId = reportId;
            this.reportType = reportType;
            this.reportSuccess = reportSuccess;
            this.encryptCost = encryptCost;
            this.decryptCost = decryptCost;
            this.error = error;
        }

        /**
         * Keys go in a fixed order: action and id always come first, then each field that is
         * present. For example, TriggerDecrypt with id 7, success 1 and decrypt cost 40 gives
         * {action=3, id=7, success=1, decrypt_cost=40}.
         */
        public final void sendReport() {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("action", String.valueOf(MusicTechReport.this.action));
            linkedHashMap.put("id", String.valueOf(this.reportId));
            Integer type = this.reportType;
            if (type != null) {
                linkedHashMap.put("type", String.valueOf(type.intValue()));
            }
            Integer success = this.reportSuccess;
            if (success != null) {
                linkedHashMap.put("success", String.valueOf(success.intValue()));
            }
            Long encrypt = this.encryptCost;
            if (encrypt != null) {
                linkedHashMap.put("encrypt_cost", String.valueOf(encrypt.longValue()));
            }
            Long decrypt = this.decryptCost;
            if (decrypt != null) {
                linkedHashMap.put("decrypt_cost", String.valueOf(decrypt.longValue()));
            }
            Throwable throwable = this.error;
            if (throwable != null) {
                String errorMsg = throwable.getMessage();
                // A throwable with no message still adds error_msg, with an empty value, so the
                // key appears whenever an error was passed.
                if (errorMsg == null) {
                    errorMsg = "";
                }
                linkedHashMap.put("error_msg", errorMsg);
            }
            CommonUtils.concat("report = ", linkedHashMap);
            StatisManager.instance.report("0501131", linkedHashMap);
        }
    }

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    private MusicTechReport(int action) {
        this.action = action;
    }
}

/*
 * Callback contract for the personal-info export flow, covering limit-check results, export
 * completion, re-export and image-upload prompts.
 */
package app.settings.export;

import com.yy.huanju.settings.event.ExportLimitType;

public interface PersonalInfoExportListener {
    void notifyUploadPersonalInfoImage();

    void onBrowseExportRecordLimitCheckComplete(boolean allowed);

    void onExportComplete(boolean success);

    void onExportLimitCheckComplete(ExportLimitType exportLimitType);

    void reexportPersonalInfo();
}

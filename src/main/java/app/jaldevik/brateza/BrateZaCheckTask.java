/*
 * Decides, when run, whether to raise the send-gift guide for the current PK session by setting
 * sendGiftGuideLiveData to true; it never sets it to false. It reads the shared stage info from
 * BrateZaSessionManager and a JSON record kept in the setting_pref preference under
 * cross_room_pk_send_gift_guide_record. Each time the guide is to be shown, it hands that record
 * and the session id to BrateZaGuideStore.saveRecord.
 */
package app.jaldevik.brateza;

import kotlin.text.StringsKt;

import com.yy.huanju.jaldevik.template.brateza.BrateZaViewModel;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;

import java.util.List;

import com.google.gson.Gson;
import app.download2.DateUtils2;
import app.brateza.stage.BrateZaStageInfo;
import app.brateza.countdown.BrateZaGuideStore;
import app.util.CommonUtils;
import app.support.common.text.OutlineHelper;

public final class BrateZaCheckTask implements Runnable {
    public final BrateZaViewModel viewModel;

    public BrateZaCheckTask(BrateZaViewModel brateZaViewModel) {
        this.viewModel = brateZaViewModel;
    }

    @Override
    public final void run() {
        BrateZaViewModel viewModel = this.viewModel;
        BrateZaSessionManager manager = BrateZaSessionManager.INSTANCE;
        BrateZaStageInfo stageInfo = BrateZaSessionManager.pkStageInfo;
        int state = stageInfo.state;
        long pkId = stageInfo.sessionId;
        boolean showGuide = true;
        // Only states 5 and 6 with a nonzero session id are eligible; any other state or an id of
        // 0 leaves showGuide false.
        if ((state == 6 || state == 5) && pkId != 0L) {
            String recordJson = OutlineHelper.getPrefString("setting_pref", 0, "cross_room_pk_send_gift_guide_record", "");
            // With no stored record yet, a fresh GuideRecord is saved for this id and the guide
            // shows.
            if (recordJson == null || StringsKt.isBlank(recordJson)) {
                BrateZaGuideStore.saveRecord(new BrateZaGuideStore.GuideRecord(0L, null, 3), pkId);
            } else {
                BrateZaGuideStore.GuideRecord record = CommonUtils.fromJson(new Gson(), recordJson, BrateZaGuideStore.GuideRecord.class);
                // A record that fails to parse is checked with a time of 0.
                if (!DateUtils2.isSameDay(record != null ? record.time : 0L)) {
                    // A record from an earlier day starts over
                    if (record != null) {
                        record.time = 0L;
                        record.pkIds.clear();
                    }
                    BrateZaGuideStore.saveRecord(record, pkId);
                } else {
                    List<Long> shownIds;
                    int size;
                    if (record != null && (shownIds = record.pkIds) != null) {
                        size = shownIds.size();
                    } else {
                        size = 0;
                    }
                    // At most three guides a day, once per PK
                    if (size < 3) {
                        List<Long> ids;
                        boolean notShown;
                        // Example: on the same day with stored ids [11, 12] and session 13, size 2
                        // is under 3 and 13 is new, so the record is saved and the guide shows;
                        // session 12 is already listed and gets nothing. A null id list also
                        // yields no guide.
                        if (record != null && (ids = record.pkIds) != null && !ids.contains(pkId)) {
                            notShown = true;
                        } else {
                            notShown = false;
                        }
                        if (notShown) {
                            BrateZaGuideStore.saveRecord(record, pkId);
                        } else {
                            showGuide = false;
                        }
                    } else {
                        showGuide = false;
                    }
                }
            }
        } else {
            showGuide = false;
        }
        if (showGuide) {
            viewModel.sendGiftGuideLiveData.setValue(Boolean.TRUE);
        }
    }
}

/*
 * Applies a music-library lookup response to the matching dialog. It settles the library name in
 * slot 0 of a shared one-element array and copies that name into the selection list stored under
 * the target id. When owner.underCoverEnabled is set, it also queues the chosen library id on
 * RennoRexMusicLibHelper. Nothing happens once the dialog's activity is no longer alive.
 */
package app.dorvotor.panel;

import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfo;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$RennoRexGetMusicLibRes;

import com.yy.huanju.jaldevik.TemplateManager;

import app.logging.Logger;
import app.misc.AppUtils;
import app.rennorex.model.RennoRexMusicLibHelper;
import app.util.CommonUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MusicLibListener {
    public final Map selections;
    public final String defaultName;
    /**
     * The caller passes this array in, so writes to slot 0 are seen by anyone holding it: slot 0
     * holds the current library name on entry and the settled name on exit.
     */
    public final String[] libName;
    public final MatchingDialog owner;
    public final int targetId;

    public MusicLibListener(MatchingDialog owner, String[] libName, String defaultName, Map selections, int targetId) {
        this.owner = owner;
        this.libName = libName;
        this.defaultName = defaultName;
        this.selections = selections;
        this.targetId = targetId;
    }

    public final void applyMusicLibResult(HroomPlaymethodBrpc$RennoRexGetMusicLibRes response) {
        MatchingDialog owner = this.owner;
        String[] libNameRef = this.libName;
        String defaultLib = this.defaultName;
        Map selectionMap = this.selections;
        int key = this.targetId;
        if (AppUtils.isActivityAlive(owner.context)) {
            long musicLibId = 0L;
            // A null, failed or empty response falls back to the given default name and leaves the
            // id at 0.
            if (response == null || response.getRescode() != 0 || response.getLibInfosList().isEmpty()) {
                libNameRef[0] = defaultLib;
            } else {
                String defaultId = "";
                // The last entry with id 0 supplies the fallback name, and the last entry whose
                // name equals the current name supplies the id. Example: entries (0,"A") and
                // (5,"B") with current "B" give id 5 and keep "B"; with current "C" the id stays 0
                // and the name becomes "A".
                for (HroomPlaymethodBrpc$MusicLibInfo info : response.getLibInfosList()) {
                    if (info.getId() == 0L) {
                        defaultId = info.getName();
                    }
                    if (info.getName().equals(libNameRef[0])) {
                        musicLibId = info.getId();
                    }
                }
                // With no matching non-zero id, the name becomes that id-0 entry's name, or the
                // empty string when the list has no id-0 entry.
                if (musicLibId == 0L) {
                    libNameRef[0] = defaultId;
                }
            }
            // Every key equal to targetId has its list replaced by the single settled name; a null
            // list is left alone.
            Iterator iterator = selectionMap.keySet().iterator();
            while (iterator.hasNext()) {
                Integer id = (Integer) iterator.next();
                if (id.intValue() == key) {
                    List list = (List) selectionMap.get(id);
                    if (list != null) {
                        list.clear();
                        list.add(libNameRef[0]);
                    }
                }
            }
            if (owner.underCoverEnabled) {
                Long sid = musicLibId;
                if (sid == null) {
                    Logger.logInfo("RennoRexMusicLibFixer", "fixMode is null");
                } else {
                    // The id, which is 0 after any fallback, is stored as pending. It is sent at
                    // once only when TemplateManager reports isStateThree; otherwise it stays
                    // pending.
                    RennoRexMusicLibHelper.pendingMusicLibId = sid;
                    CommonUtils.newBuilderStr("fixMode = ").append(RennoRexMusicLibHelper.pendingMusicLibId).toString();
                    if (TemplateManager.INSTANCE.isStateThree()) {
                        RennoRexMusicLibHelper.sendPendingSetMusicLib();
                    }
                }
            }
        }
    }
}

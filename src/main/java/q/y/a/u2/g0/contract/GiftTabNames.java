/*
 * Resolves gift panel tabs to their indexes. Two title lists and five single titles are loaded
 * from resources once, at class load. On every call, getTabNames picks the interaction list or the
 * default list from interaction availability and the current top activity, and each index method
 * searches that list for its title. An index is therefore only valid for the mode at the time of
 * the call, and is -1 when the title is absent.
 */
package q.y.a.u2.g0.contract;

import android.app.Activity;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.interaction.service.InteractionRepository;

import kotlin.collections.ArraysKt;

import app.core.AppState;
import app.apm.util.AppUtils2;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.List;

public final class GiftTabNames {
    /**
     * Stateless singleton: all data is static and final.
     */
    public static final GiftTabNames INSTANCE = new GiftTabNames();
    public static final List<String> defaultTabNames;
    public static final List<String> interactionTabNames;
    public static final String tabNameB6p;
    public static final String tabNameAaf;
    public static final String tabNameAb2;
    public static final String tabNameAav;
    public static final String tabNameAao;

    static {
        String[] stringArray = AppUtils2.getResources().getStringArray(R.array.z);
        defaultTabNames = ArraysKt.toList(stringArray);
        String[] stringArray2 = AppUtils2.getResources().getStringArray(R.array.a0);
        interactionTabNames = ArraysKt.toList(stringArray2);
        tabNameB6p = AppUtils2.getString(R.string.b6p);
        tabNameAaf = AppUtils2.getString(R.string.aaf);
        tabNameAb2 = AppUtils2.getString(R.string.ab2);
        tabNameAav = AppUtils2.getString(R.string.aav);
        tabNameAao = AppUtils2.getString(R.string.aao);
    }

    /**
     * Linear search using exact, case-sensitive equals. It returns the position of the first match
     * (for example 2 when the title is third) or -1 once the list is exhausted. The four methods
     * below repeat this search for their own titles.
     */
    public final int indexOfTabNameAaf() {
        int i = 0;
        Iterator<String> it = getTabNames().iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().equals(tabNameAaf)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    public final int indexOfTabNameB6p() {
        int i = 0;
        Iterator<String> it = getTabNames().iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().equals(tabNameB6p)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    public final int indexOfTabNameAav() {
        int i = 0;
        Iterator<String> it = getTabNames().iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().equals(tabNameAav)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    public final int indexOfTabNameAao() {
        int i = 0;
        Iterator<String> it = getTabNames().iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().equals(tabNameAao)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    public final int indexOfTabNameAb2() {
        int i = 0;
        Iterator<String> it = getTabNames().iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().equals(tabNameAb2)) {
                break;
            } else {
                i++;
            }
        }
        return i;
    }

    public final List<String> getTabNames() {
        // Chosen anew on each call, so two calls can return different lists if the top activity
        // changes between them.
        return isInteractionMode() ? interactionTabNames : defaultTabNames;
    }

    // Interaction tabs apply only while interaction is on and a room activity is on top
    public final boolean isInteractionMode() {
        // A null top activity fails both instanceof checks, which gives the default list.
        Activity activity = AppState.getTopActivity();
        return InteractionRepository.INSTANCE.isInteractionAvailable()
                && (activity instanceof ChatRoomActivity || activity instanceof DeepLinkWeihuiActivity);
    }

    // The five tab kinds of the gift panel, by their titles: common, noble, special, package and
    // interaction (the last only in the interaction tab list).
    public final int getCommonGiftTab() {
        return indexOfTabNameAaf();
    }

    public final int getNobleGiftTab() {
        return indexOfTabNameAao();
    }

    public final int getSpecialGiftTab() {
        return indexOfTabNameAb2();
    }

    public final int getPackageGiftTab() {
        return indexOfTabNameAav();
    }

    /**
     * Returns -1 when the current list has no such title, so callers must check the result before
     * using it as a tab index.
     */
    public final int getInteractionTab() {
        return indexOfTabNameB6p();
    }

    /** Tab E is the common gift tab. */
    public final int indexOfTabE() {
        return getCommonGiftTab();
    }
}

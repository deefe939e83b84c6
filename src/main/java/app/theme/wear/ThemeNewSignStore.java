/*
 * Records which new-sign themes have been read. saveNewSignRead keeps the themes whose isNewSign
 * is true, turns their numeric ids into strings and collects them in a set. It then writes the set
 * under theme_new_sign_read in theme_pref. newSignLive starts false, and nothing here changes it.
 */
package app.theme.wear;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.AppUtils;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.livedata.BaseViewModel;

import kotlin.collections.CollectionsKt;

import com.yy.sdk.module.theme.ThemeConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ThemeNewSignStore extends BaseViewModel {
    public final LiveData<Boolean> newSignLive = new MutableLiveData<>(Boolean.FALSE);

    public final void saveNewSignRead(Collection<? extends ThemeConfig> themes) {
        ArrayList newSignThemes = new ArrayList();
        Iterator<? extends ThemeConfig> themeIterator = themes.iterator();
        while (themeIterator.hasNext()) {
            ThemeConfig theme = themeIterator.next();
            if (theme.isNewSign()) {
                newSignThemes.add(theme);
            }
        }
        ArrayList arrayList = new ArrayList(newSignThemes.size());
        Iterator it = newSignThemes.iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((ThemeConfig) it.next()).themeId));
        }
        // toSet drops duplicates; for example, ids 5, 5 and 7 are stored as the two strings "5"
        // and "7".
        Set themeIds = CollectionsKt.toSet(arrayList);
        // With no new-sign themes nothing is written, so any saved set stays. A non-empty set
        // replaces the stored set rather than adding to it, and apply writes asynchronously.
        if (!AppUtils2.isCollectionEmpty(themeIds)) {
            AppUtils.getSharedPreferences(AppState.getContext(), "theme_pref", 0).edit().putStringSet("theme_new_sign_read", themeIds).apply();
        }
    }
}

/*
 * Merges the reply of a batch account-type lookup into the search model's accountTypes map, keyed
 * by int uid, and then tells the model's current callback that extra data arrived. An offset of 0
 * marks a fresh search, so the old entries are cleared first; later pages add to them.
 */
package app.contact.search.callback;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contact.search.model.ContactSearchModel;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.util.CommonUtils;
import app.logging.Logger;

/**
 * Runs when the batch account-type lookup returns; the argument is expected to be a Map keyed by
 * CommonUtils.uidToLong(uid).
 */
public final class AccountTypeCallback implements Function1 {
    public final ContactSearchModel model;
    public final List uidList;

    @Override
    public final Object invoke(Object obj) {
        ContactSearchModel contactSearchModel = this.model;
        List list = this.uidList;
        Map map = (Map) obj;
        Objects.requireNonNull(contactSearchModel);
        // An empty map logs an error and returns without touching accountTypes or notifying the
        // callback.
        if (map.isEmpty()) {
            Logger.e(ContactSearchModel.TAG, "getUserAccountTypeInfo, infoMap is empty");
        } else {
            // Clearing happens only after a non-empty reply, so a failed first-page lookup keeps
            // the previous entries.
            if (contactSearchModel.offset == 0) {
                contactSearchModel.accountTypes.clear();
            }
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                int intValue = ((Integer) iterator.next()).intValue();
                // Uids absent from the reply are skipped, so on a later page any earlier entry for
                // them stays in place.
                UserAccountTypeInfo userAccountTypeInfo = (UserAccountTypeInfo) map.get(CommonUtils.uidToLong(intValue));
                if (userAccountTypeInfo != null) {
                    contactSearchModel.accountTypes.put(intValue, userAccountTypeInfo);
                }
            }
            ContactSearchModel.SearchCallback searchCallback = contactSearchModel.callback;
            if (searchCallback != null) {
                searchCallback.onExtraLoaded();
            }
        }
        return null;
    }

    public AccountTypeCallback(ContactSearchModel model, List uidList) {
        this.model = model;
        this.uidList = uidList;
    }
}

/*
 * Runs ContactInfoDao.getContactInfoByUid for one uid as a Callable, using the context from
 * AppState.
 */
package app.contact.db;

import java.util.concurrent.Callable;

import app.core.AppState;

public final class ContactInfoByUidTask implements Callable {
    public final int uid;

    @Override
    public final Object call() {
        return ContactInfoDao.getContactInfoByUid(AppState.getContext(), this.uid);
    }

    public ContactInfoByUidTask(int uid) {
        this.uid = uid;
    }
}

/*
 * Keeps the multi-account store in step with the logged-in user. updateCurrentAccount reads the
 * current uid and looks it up among all stored accounts. It either refreshes that entry or builds
 * a new one from RennoRexUtils values and adds it through addNewAccountWithLimitCheck. That method
 * evicts the entry with the oldest login time once five or more are stored. Every store call goes
 * through YYGlobals.getMultiAccountManager and is skipped when that returns null. A static linkd
 * listener triggers the same refresh on first connection.
 */
package app.login.multiaccount;

import android.os.RemoteException;

import app.callbacks.RennoRexUtils;
import app.login.YYGlobals;
import app.logging.Logger;
import app.multiaccount.ipc.IMultiAccount;
import app.pref.TouristChecker;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.multiaccount.AccountData;
import com.yy.sdk.proto.YYServiceUnboundException;
import com.yy.sdk.proto.linkd.Listener;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

@Metadata
public final class MultiAccountRepository {
    public static final MultiAccountRepository INSTANCE;
    /**
     * Reacts only to FirstConnected and skips tourist sessions. Otherwise it refreshes the current
     * account with no new profile values, which still updates its cookie, login name and login
     * time.
     */
    public static final Listener linkdListener;

    static {
        MultiAccountRepository multiAccountRepository = new MultiAccountRepository();
        INSTANCE = multiAccountRepository;
        linkdListener = new Listener() {
            @Override
            public void onConnectStateChanged(Listener.LinkdConnectState linkdConnectState) {
                Intrinsics.checkNotNullParameter(linkdConnectState, "state");
                if (linkdConnectState == Listener.LinkdConnectState.FirstConnected) {
                    Logger.info("MultiAccountRepository", "first connected");
                    if (TouristChecker.isTourist()) {
                        return;
                    }
                    MultiAccountRepository.updateCurrentAccount(null, null, null);
                }
            }
        };
    }

    /**
     * A null argument keeps the stored value for an existing account, or falls back to
     * RennoRexUtils values when a new entry is built.
     */
    public static final void updateCurrentAccount(String nickname, String avatar, String helloId) {
        try {
            int uid = RennoRexUtils.getUid();
            if (uid == 0) {
                Logger.error("MultiAccountRepository", "invalid uid, drop this update");
                return;
            }
            IMultiAccount multiAccount = YYGlobals.getMultiAccountManager();
            List accounts = null;
            if (multiAccount != null) {
                try {
                    accounts = multiAccount.getAllAccounts();
                    // A null list fails this check instead of reaching the empty-list fallback;
                    // only a RemoteException leaves accounts null.
                    Intrinsics.checkNotNullExpressionValue(accounts, "it.allAccountsData");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            if (accounts == null) {
                accounts = EmptyList.INSTANCE;
            }
            AccountData accountData = null;
            Iterator it = accounts.iterator();
            while (it.hasNext()) {
                AccountData next = (AccountData) it.next();
                if (next.getUid() == uid) {
                    accountData = next;
                    break;
                }
            }
            // There is no entry for this uid yet, so a full record is built and added. The
            // snapshot is passed along so the limit check sees the current count.
            if (accountData == null) {
                MultiAccountRepository repository = INSTANCE;
                repository.addNewAccountWithLimitCheck(accounts, repository.buildAccountData(nickname, avatar, helloId));
                return;
            }
            if (nickname != null) {
                accountData.setNickName(nickname);
            }
            if (avatar != null) {
                accountData.setAvatarUrl(avatar);
            }
            if (helloId != null) {
                accountData.setHelloId(helloId);
            }
            // Cookie, login name and login time are refreshed on every call, even when all three
            // profile arguments are null.
            accountData.setCookie(RennoRexUtils.getRemoteBytes());
            accountData.setLoginName(RennoRexUtils.getRemoteName());
            accountData.setLoginTime(System.currentTimeMillis());
            Intrinsics.checkNotNullParameter(accountData, "data");
            IMultiAccount updater = YYGlobals.getMultiAccountManager();
            if (updater == null) {
                return;
            }
            try {
                updater.updateAccount(accountData);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } catch (YYServiceUnboundException e) {
            Logger.error("MultiAccountRepository", "updateCurrentAccount failed!");
        }
    }

    /**
     * Takes the account snapshot read by the caller; eviction and insertion go through the
     * manager, not through this list.
     */
    public final void addNewAccountWithLimitCheck(List<AccountData> list, AccountData accountData) {
        try {
            // at the limit, drop the account with the oldest login time first
            if (list.size() >= 5) {
                Iterator<AccountData> it = list.iterator();
                Object oldestCandidate;
                if (!it.hasNext()) {
                    oldestCandidate = null;
                } else {
                    oldestCandidate = it.next();
                    if (it.hasNext()) {
                        long loginTime = ((AccountData) oldestCandidate).getLoginTime();
                        do {
                            Object next = it.next();
                            long loginTime2 = ((AccountData) next).getLoginTime();
                            // The strict comparison keeps the first of equal times. For login
                            // times 300, 100, 200, 100, 400 the second entry is chosen.
                            if (loginTime > loginTime2) {
                                oldestCandidate = next;
                                loginTime = loginTime2;
                            }
                        } while (it.hasNext());
                    }
                }
                AccountData oldest = (AccountData) oldestCandidate;
                // At most one entry is removed per call, so a list of seven still holds seven
                // after the add.
                if (oldest != null) {
                    int uid = oldest.getUid();
                    IMultiAccount multiAccount = YYGlobals.getMultiAccountManager();
                    if (multiAccount != null) {
                        try {
                            multiAccount.removeAccount(uid);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // A RemoteException during removal is only printed, and the add still follows.
            Intrinsics.checkNotNullParameter(accountData, "data");
            IMultiAccount multiAccount = YYGlobals.getMultiAccountManager();
            if (multiAccount != null) {
                try {
                    multiAccount.addNewAccount(accountData);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (YYServiceUnboundException e) {
            Logger.error("MultiAccountRepository", "addNewAccountWithLimitCheck failed!");
        }
    }

    /**
     * Builds a record for the current uid with the login time set to now. The last byte is 1 when
     * RennoRexUtils.isRemoteReady() is true, else 0.
     */
    public final AccountData buildAccountData(String nickname, String avatar, String helloId) {
        int uid = RennoRexUtils.getUid();
        String remoteName = RennoRexUtils.getRemoteName();
        if (helloId == null) {
            // helloId has no empty-string fallback; the result of getAccountInfo is used as is.
            helloId = RennoRexUtils.getAccountInfo();
        }
        if (nickname == null) {
            // Nickname and avatar fall back first to RennoRexUtils values, then to an empty
            // string.
            nickname = RennoRexUtils.getRemoteText();
            if (nickname == null) {
                nickname = "";
            }
        }
        if (avatar == null) {
            avatar = RennoRexUtils.getRemoteSummary();
            if (avatar == null) {
                avatar = "";
            }
        }
        return new AccountData(uid, remoteName, helloId, RennoRexUtils.getRemoteBytes(), nickname, avatar, System.currentTimeMillis(), RennoRexUtils.isRemoteReady() ? (byte) 1 : (byte) 0);
    }
}

/*
 * Fetches contact info through ProtoHelper for one uid, a uid collection, a uid array, or a uid
 * array with chosen fields, and reports each result to a PullCallback on a handler bound to the
 * main looper. Non-empty replies are keyed by uid into a KeyedSparseArray and passed to onSuccess.
 * A null or empty reply becomes onError(1), and a transport error code is passed to onError as is.
 * One shared instance is created lazily.
 */
package app.callbacks;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields;

import solrilin.DebugNotifier;
import app.login.dispatch.ProtoHelper;
import q.y.a.sparse.KeyedSparseArray;
import app.userinfo.aidl.GetUserExtraInfoListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class UserInfoPuller {
	/**
	 * Volatile so the double-checked locking in getInstance sees a fully built instance.
	 */
	public static volatile UserInfoPuller instance;
	/**
	 * Results from every method here are posted through this handler, so callbacks run on the main
	 * thread; BatchPullListener posts through it too.
	 */
	public Handler mainHandler = new Handler(Looper.getMainLooper());

	public interface PullCallback {
		void onSuccess(KeyedSparseArray<ContactInfoStruct> map);

		void onError(int code);
	}

	public static UserInfoPuller getInstance() {
		if (instance == null) {
			synchronized (UserInfoPuller.class) {
				// Checked again under the lock so two threads racing here create only one
				// instance.
				if (instance == null) {
					instance = new UserInfoPuller();
				}
			}
		}
		return instance;
	}

	public void pullUserInfo(int uid, PullCallback callback) throws IllegalStateException {
		boolean debugEnabled = DebugNotifier.debugEnabled;
		ProtoHelper.fetchContactInfo(uid, new GetUserExtraInfoListener() {
			@Override
			public void onError(final int resCode) throws RemoteException {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						PullCallback cc = callback;
						if (cc != null) {
							cc.onError(resCode);
						}
					}
				});
			}

			@Override
			public void onContactInfosReceived(final ContactInfoStruct[] contacts) throws RemoteException {
				// Unlike BatchPullListener, this single-uid path and the field-based path do not
				// set pulledTimestamp.
				if (contacts != null && contacts.length > 0) {
					final KeyedSparseArray<ContactInfoStruct> infos = new KeyedSparseArray<>();
					for (ContactInfoStruct info : contacts) {
						infos.put(info.uid, info);
					}
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							PullCallback cc = callback;
							if (cc != null) {
								cc.onSuccess(infos);
							}
						}
					});
				} else {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							PullCallback cc = callback;
							if (cc != null) {
								cc.onError(1);
							}
						}
					});
				}
			}

			@Override
			public IBinder asBinder() {
				return null;
			}
		});
	}

	public void pullUserInfos(Collection<Integer> uids, PullCallback callback) {
		// A null or empty collection calls onSuccess(null) at once on the caller's thread, with no
		// request and no post to the main handler.
		if (uids != null && !uids.isEmpty()) {
			int[] arr = new int[uids.size()];
			int i = 0;

			for (Iterator<Integer> iter = uids.iterator(); iter.hasNext(); i++) {
				arr[i] = iter.next().intValue();
			}
			pullUserInfoByUids(arr, callback);
		} else {
			callback.onSuccess(null);
		}
	}

	public void pullUserInfoByUids(int[] uids, PullCallback callback) {
		boolean debugEnabled = DebugNotifier.debugEnabled;
		// BatchPullListener also warns when the reply size does not match uids, and turns an empty
		// reply into code 0 or 1.
		ProtoHelper.fetchContactInfosByUids(uids, new BatchPullListener(this, callback, uids));
	}

	public void pullUserExtraInfos(int[] uids, List<UserExtraInfoFields> fields, PullCallback callback) {
		// UID is always requested, and each field's number is OR-ed in: fields numbered 4 and 8
		// give UID's number | 4 | 8, and a repeated field changes nothing.
		long fieldsFlag = (long) UserExtraInfoFields.UID.getNum();

		for (int i = 0; i < fields.size(); i++) {
			fieldsFlag |= (long) fields.get(i).getNum();
		}
		ProtoHelper.fetchContactInfosWithFields(uids, fieldsFlag, new GetUserExtraInfoListener() {
			@Override
			public void onError(final int resCode) throws RemoteException {
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						PullCallback cc = callback;
						if (cc != null) {
							cc.onError(resCode);
						}
					}
				});
			}

			@Override
			public void onContactInfosReceived(final ContactInfoStruct[] contacts) throws RemoteException {
				if (contacts != null && contacts.length > 0) {
					final KeyedSparseArray<ContactInfoStruct> infos = new KeyedSparseArray<>();
					for (ContactInfoStruct info : contacts) {
						infos.put(info.uid, info);
					}
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							PullCallback cc = callback;
							if (cc != null) {
								cc.onSuccess(infos);
							}
						}
					});
				} else {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							PullCallback cc = callback;
							if (cc != null) {
								cc.onError(1);
							}
						}
					});
				}
			}

			@Override
			public IBinder asBinder() {
				return null;
			}
		});
	}
}

/*
 * Loads and holds, once per process, every saved account keyed by uid, read from encrypted .dat
 * files under files/multi_account. Construction scans that folder and passes each file through
 * loadAccount, which reads, decrypts and deserializes it, and only entries that pass the isInValid
 * check are kept. saveAccount hands the data and its per-uid path to SaveAccountDataAction on the
 * io scheduler. The callback classes change allAccountData while holding this manager's lock.
 */
package com.yy.sdk.multiaccount

import android.content.Context
import android.util.SparseArray
import app.logging.Logger
import app.multiaccount.ipc.SaveAccountDataAction
import com.yy.sdk.config2.Crypto
import solrilin.DeviceUtils
import app.core.AppState
import app.core.ProcessNameUtils
import rx.Observable
import rx.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import kotlin.LazyThreadSafetyMode

class MultiAccountServiceManager {

    companion object {
        /**
         * The SYNCHRONIZED lazy delegate creates one manager per process on first access, so the
         * folder scan in init runs only once.
         */
        val instance: MultiAccountServiceManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MultiAccountServiceManager() }
    }

    val context: Context = AppState.getContext()
    /**
     * Keyed by uid, so a later put for the same uid replaces the earlier entry, including when two
     * files in init hold one uid. The 5 is only an initial capacity.
     */
    val allAccountData = SparseArray<AccountData>(5)

    init {
        val fileNames = ArrayList<String>()
        val dir = accountDir()
        // walkTopDown also enters subfolders, and the "dat" extension match is case-sensitive.
        dir.walkTopDown().filter { it.isFile }.filter { it.extension == "dat" }.forEach {
            fileNames.add(it.absolutePath)
        }
        "initAllAccountData fileNames:$fileNames"
        if (fileNames.isNotEmpty()) {
            fileNames.forEach { path ->
                val backup = DeviceUtils.isServiceProcess(ProcessNameUtils.getProcessName())
                val accountData = loadAccount(path, backup)
                if (accountData != null && !accountData.isInValid()) {
                    allAccountData.put(accountData.uid, accountData)
                }
            }
        }
        "initAllAccountData allAccountData:$allAccountData"
    }

    /**
     * For example, uid -1 maps to 4294967295_account.dat, so negative uids still give digit-only
     * names.
     */
    fun accountFile(uid: Int): File {
        // The file name comes from Integer.toUnsignedString(uid); the same uid always maps to the same path, so a
        // save overwrites that account's file.
        return File(accountDir(), Integer.toUnsignedString(uid) + "_account.dat")
    }

    fun accountDir(): File {
        val dir = File(context.filesDir, "multi_account")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun handleError(err: Throwable) {
        if (err !is DisposeAccountException) {
            Logger.error("MultiAccountServiceManager", "handleError Exception error:$err")
        } else {
            Logger.error("MultiAccountServiceManager", "handleError DisposeAccountException error:${err.errorCode}")
        }
    }

    fun saveAccount(data: AccountData): Observable<Int> {
        val tempFilePath = accountFile(data.uid).absolutePath
        // The path is fixed at call time, but the write runs only when something subscribes, and
        // then on an io thread.
        return Observable.create(SaveAccountDataAction(this@MultiAccountServiceManager, data, tempFilePath) as Observable.OnSubscribe<Int>).subscribeOn(Schedulers.io())
    }

    private fun loadAccount(path: String, backup: Boolean): AccountData? {
        var stream: ObjectInputStream? = null
        return try {
            val file = File(path)
            val data = DeviceUtils.readFileWithBackup(file, backup) ?: return null
            val decrypt = Crypto.decrypt(context, data)
            if (decrypt == null) {
                Logger.warn("MultiAccountServiceManager", "loadData data decrypt failed, remove")
                if (backup) {
                    file.delete()
                }
                return null
            }
            stream = ObjectInputStream(ByteArrayInputStream(decrypt))
            // An object of the wrong type throws here and is caught below, so the result is null
            // and the file is not deleted.
            val accountData = stream.readObject() as AccountData
            if (accountData.isInValid()) {
                Logger.warn("MultiAccountServiceManager", "loadData accountData isValid, remove")
                if (backup) {
                    file.delete()
                }
                return null
            }
            accountData
        } catch (e: Exception) {
            Logger.exception("MultiAccountServiceManager", "loadData failed", e)
            null
        } finally {
            // Every early return happens before the stream exists, so it is closed only when it
            // was opened.
            stream?.let { closeStream(it) }
        }
    }

    private fun closeStream(stream: ObjectInputStream) {
        try {
            stream.close()
        } catch (e: IOException) {
            Logger.exception("MultiAccountServiceManager", "loadData close input stream failed", e)
        }
    }
}

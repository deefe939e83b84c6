package com.yy.huanju.audiodiagnostic

import app.audio.upload.EncryptCallback
import app.audio.upload.FileCipherConfig
import app.audio.upload.FileEncryptTask
import java.security.PublicKey

/**
 * Encrypts files for upload with the RSA key set here; each file runs as a FileEncryptTask on the
 * single cipher thread and reports to its callback.
 */
object FileCipher {

    fun setPublicKey(key: PublicKey) {
        FileCipherConfig.publicKey = key
    }

    fun encrypt(path: String, callback: EncryptCallback) {
        FileCipherConfig.executor.execute(FileEncryptTask(callback, path))
    }
}

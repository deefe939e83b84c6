/*
 * Turns an album upload outcome into an integer code on the emitter: 0 for SUCCESS and -1
 * otherwise.
 */
package com.yy.huanju.contactinfo.edit

import app.logging.Logger
import com.yy.huanju.contactinfo.impl.UploadAlbumRes
import io.reactivex.ObservableEmitter

class UploadAlbumResultMapper(private val emitter: ObservableEmitter<Int>) : (UploadAlbumRes) -> Unit {

    override fun invoke(result: UploadAlbumRes) {
        Logger.info("ContactEditPresenter", "upload avatar: $result")
        // Every value other than SUCCESS collapses to -1.
        if (result == UploadAlbumRes.SUCCESS) {
            emitter.onNext(0)
        } else {
            emitter.onNext(-1)
        }
    }
}

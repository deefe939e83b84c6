/*
 * Produces the album left after deleting one photo, as an RxJava source. Each subscription
 * re-parses the album from the photo component's current contact info, so it sees the latest data.
 * It then either fails the stream when the position is past the end, or removes that entry and
 * emits the rest.
 */
package app.contactinfo.album;

import android.util.SparseArray;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import com.yy.huanju.contactinfo.impl.ContactPhotoImpl;
import com.yy.huanju.contacts.ContactInfoStruct;

import app.AppUtils;
import app.logging.Logger;
import app.util.CommonUtils;

public final class AlbumDeleteSubscriber implements ObservableOnSubscribe<SparseArray<AlbumParser$AlbumInfo.AlbumUrl>> {
    @Override
    public final void subscribe(ObservableEmitter<SparseArray<AlbumParser$AlbumInfo.AlbumUrl>> observableEmitter) {
        ContactPhotoImpl contactPhotoImpl = this.photo;
        int pos = this.position;
        Intrinsics.checkNotNullParameter(contactPhotoImpl, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        ContactInfoStruct contactInfo = contactPhotoImpl.contactInfo;
        SparseArray<AlbumParser$AlbumInfo.AlbumUrl> allPhotoMap = AppUtils.parseAlbum(contactInfo != null ? contactInfo.album : null).albums;
        // With three photos, position 3 fails with a message ending in 3, while position 2 passes.
        if (allPhotoMap.size() <= pos) {
            Logger.e("ContactPhotoImpl", "deletePhoto size error");
            observableEmitter.onError(new Throwable(CommonUtils.concatStrInt("delete photo size error: ", pos)));
            return;
        }
        // SparseArray.remove treats pos as a key, not an index.
        allPhotoMap.remove(pos);
        observableEmitter.onNext(allPhotoMap);
    }


    public final ContactPhotoImpl photo;
    public final int position;

    public AlbumDeleteSubscriber(ContactPhotoImpl contactPhotoImpl, int i) {
        this.photo = contactPhotoImpl;
        this.position = i;
    }
}

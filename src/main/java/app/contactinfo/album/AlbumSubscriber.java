/*
 * Loads a contact's album when subscribed and publishes it through the photo component's album
 * live data rather than through the stream.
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
import app.lifecycle.viewmodel.SafeLiveData;

public final class AlbumSubscriber implements ObservableOnSubscribe {
    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        ContactInfoStruct contactInfoStruct = this.contactInfo;
        ContactPhotoImpl contactPhotoImpl = this.photoImpl;
        Intrinsics.checkNotNullParameter(contactPhotoImpl, "this$0");
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        // A null contact makes the parser receive a null album string.
        SparseArray<AlbumParser$AlbumInfo.AlbumUrl> sparseArray = AppUtils.parseAlbum(contactInfoStruct != null ? contactInfoStruct.album : null).albums;
        SafeLiveData<SparseArray<AlbumParser$AlbumInfo.AlbumUrl>> safeLiveData = contactPhotoImpl.albumSubject;
        // Throws if the parser returned no albums array, before anything is posted.
        Intrinsics.checkNotNullExpressionValue(sparseArray, "albums");
        // Nothing is sent to the emitter, so subscribers see neither items nor completion;
        // observers of albumSubject get the array instead.
        safeLiveData.postValue(sparseArray);
    }


    public final ContactInfoStruct contactInfo;
    public final ContactPhotoImpl photoImpl;

    public AlbumSubscriber(ContactInfoStruct contactInfoStruct, ContactPhotoImpl contactPhotoImpl) {
        this.contactInfo = contactInfoStruct;
        this.photoImpl = contactPhotoImpl;
    }
}

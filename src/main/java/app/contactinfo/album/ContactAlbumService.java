/*
 * Declares the album and avatar operations of a contact profile: uploads that return an RxJava
 * Disposable for cancelling, results delivered through Kotlin callbacks, and live data holding the
 * album, avatar path and contact info.
 */
package app.contactinfo.album;

import android.util.SparseArray;

import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import com.yy.huanju.contactinfo.impl.UploadAlbumRes;
import com.yy.huanju.contacts.ContactInfoStruct;

import java.util.List;

import io.reactivex.disposables.Disposable;

import app.bridge.handler.ImageUploadReq;
import app.bridge.handler.PostPictureInfo;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Metadata
public interface ContactAlbumService {

    /**
     * Takes the whole album as a SparseArray of URLs and reports an UploadAlbumRes to the
     * callback.
     */
    Disposable uploadAlbumSet(SparseArray<AlbumParser$AlbumInfo.AlbumUrl> albums, Function1<? super UploadAlbumRes, Unit> callback);

    Disposable queryPhotoTags(String key, List<? extends ImageUploadReq> requests, Function1<? super List<? extends PostPictureInfo>, Unit> callback);

    /**
     * SaveContactSubscriber passes a mapper wrapping its own emitter here, so the avatar result
     * continues that stream.
     */
    Disposable uploadAvatar(String path, Function1<? super UploadAlbumRes, Unit> callback);

    SafeLiveData<SparseArray<AlbumParser$AlbumInfo.AlbumUrl>> getAlbumData();

    SafeLiveData<String> getAvatarData();

    SafeLiveData<ContactInfoStruct> getContactInfoData();

    void setAvatarPath(String path);

    void refreshContactInfo(ContactInfoStruct contactInfo, boolean force);

    void clearPhotoPath(String path);

    Disposable uploadPhotoAt(int index, Function1<? super UploadAlbumRes, Unit> callback);

    Disposable uploadPhotoPaths(List<String> paths, Function1<? super UploadAlbumRes, Unit> callback);

}

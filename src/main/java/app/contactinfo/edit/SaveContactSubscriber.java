/*
 * Saves an edited contact profile as an RxJava source: when subscribed it shows a progress
 * message, uploads the new avatar when the edited fields name one, and saves the remaining fields
 * through the profile service. Both steps report to the same emitter through result mappers, so
 * downstream may receive both an avatar result and a profile result.
 */
package app.contactinfo.edit;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.contactinfo.edit.ContactEditPresenter;
import com.yy.huanju.contactinfo.edit.UploadAlbumResultMapper;
import com.yy.huanju.contactinfo.edit.UpdateContactResultMapper;

import dora.voice.changer.R;

import java.util.Map;

import app.contactinfo.album.ContactAlbumService;
import app.contactinfo.album.ContactProfileService;
import app.service.ServiceLocator;

/**
 * Uploads the edited avatar, if any, and saves the edited profile fields.
 */
public final class SaveContactSubscriber implements ObservableOnSubscribe {

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ContactEditPresenter presenter = this.presenter;
        Map<String, String> uiMap = this.uiMap;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(uiMap, "$uiMap");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        ContactEditView contactEditView = (ContactEditView) presenter.mView;
        if (contactEditView != null) {
            contactEditView.showProgress(R.string.tm);
        }
        String path = uiMap.get("avatar");
        // A missing or empty path counts as no new avatar.
        boolean isPathValid = (path != null) && (path.length() > 0);
        if (isPathValid) {
            // The avatar entry is removed before the profile save below, so the path is not sent
            // with the other fields.
            uiMap.remove("avatar");
            presenter.tempFilePaths.add(path);
            ContactAlbumService albumService = ServiceLocator.get(ContactAlbumService.class);
            if (albumService != null) {
                albumService.uploadAvatar(path, new UploadAlbumResultMapper(emitter));
            }
        } else {
            // With no avatar to upload, 0 is sent directly so the stream still gets a value for
            // this step.
            emitter.onNext(0);
        }

        ContactProfileService profileService = ServiceLocator.get(ContactProfileService.class);
        if (profileService != null) {
            profileService.saveProfileInfo(uiMap, new UpdateContactResultMapper(emitter));
        }

    }


    public final ContactEditPresenter presenter;
    public final Map uiMap;

    public SaveContactSubscriber(ContactEditPresenter presenter, Map uiMap) {
        this.presenter = presenter;
        this.uiMap = uiMap;
    }
}

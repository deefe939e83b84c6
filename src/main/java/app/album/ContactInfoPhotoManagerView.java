/*
 * Declares what a presenter can ask of the photo album management screen: close it, open photo
 * selection, and show an album map keyed by int.
 */
package app.album;

import android.util.SparseArray;

import app.presenter.PresenterView;
import app.presenter.feedback.Feedback;

import kotlin.Metadata;

import com.yy.huanju.contact.AlbumParser$AlbumInfo;

import service.lifecycle.LifecycleHolder;

@Metadata
public interface ContactInfoPhotoManagerView extends PresenterView, LifecycleHolder, Feedback {
    void finishView();

    void showSelectPhotoDialog();

    void updateAlbums(SparseArray<AlbumParser$AlbumInfo.AlbumUrl> sparseArray);
}

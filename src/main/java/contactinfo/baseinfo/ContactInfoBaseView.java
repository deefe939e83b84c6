/*
 * View contract for a contact's base-info page. It lends its host Activity to the presenter and
 * receives albums, guild info, region text, interest, place and remark updates, along with
 * empty-view, photo-manager and padding changes.
 */
package contactinfo.baseinfo;

import android.app.Activity;
import android.util.SparseArray;
import q.y.a.q1.guildinfo.UserNewGuildInfo;
import app.profile.contract.ContactView;
import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import kotlin.Metadata;

@Metadata
public interface ContactInfoBaseView extends ContactView {
    Activity getViewActivity();

    void hideGuildInfo();

    void onSelectedBlive();

    void showEmptyView(boolean show);

    void showGuildInfo(UserNewGuildInfo guildInfo);

    /**
     * Receives either the looked-up province or the fallback string, as set by ProvinceIpTask and
     * IpTimeoutTask.
     */
    void showIp(String ip);

    void showRemark(boolean visible, boolean editable);

    void updateAlbums(SparseArray<AlbumParser$AlbumInfo.AlbumUrl> albums);

    void updateInterest(String interest);

    void updateManagerPhotoView(boolean visible);

    void updatePaddingBottom(int paddingBottom);

    void updatePlace(String place);

    void updateRemark(String remark, String description);
}

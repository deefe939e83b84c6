/*
 * Builds and sends three music protocol requests through ProtoSourceHelper: by labels, sorted
 * music, and a paged hot list. Each is stamped with the next sequence id from the same helper, and
 * its answer goes to the given RequestUICallback. fetchPopMusicList only forwards to
 * requestSortUpdate.
 */
package app.music.download;

import androidx.annotation.NonNull;

import q.y.c.music.GetHotMusicReq;
import protocol.service.music.GetMusicByLabelsReq;
import protocol.service.music.GetSortMusicReq;
import app.ipc.client.ProtoSourceHelper;

import java.util.List;

import sg.bigo.svcapi.RequestUICallback;

public class MusicRequestSender
{
    public static void requestMusicByLabels(final int uploaderUid, final int page, @NonNull final List<Integer> labelIds, @NonNull final RequestUICallback requestUICallback) {
        final GetMusicByLabelsReq getMusicByLabelsReq = new GetMusicByLabelsReq();
        getMusicByLabelsReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getMusicByLabelsReq.uploaderUid = uploaderUid;
        getMusicByLabelsReq.page = page;
        // Label ids are appended to the request's own list; an empty list, as CheckMusicCountTask
        // sends, adds nothing.
        getMusicByLabelsReq.labelIds.addAll(labelIds);
        // type is set to 1 for the label and sort requests; the hot-list request has no type but
        // carries pageSize.
        getMusicByLabelsReq.type = 1;
        ProtoSourceHelper.getInstance().send(getMusicByLabelsReq, requestUICallback);
    }
    
    public static void requestSortMusic(final int uploaderUid, final int page, final RequestUICallback requestUICallback) {
        final GetSortMusicReq getSortMusicReq = new GetSortMusicReq();
        getSortMusicReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getSortMusicReq.uploaderUid = uploaderUid;
        getSortMusicReq.page = page;
        getSortMusicReq.type = 1;
        ProtoSourceHelper.getInstance().send(getSortMusicReq, requestUICallback);
    }
    
    public static void requestSortUpdate(final int uploaderUid, final int page, final int pageSize, final RequestUICallback requestUICallback) {
        final GetHotMusicReq getHotMusicReq = new GetHotMusicReq();
        getHotMusicReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getHotMusicReq.uploaderUid = uploaderUid;
        getHotMusicReq.page = page;
        // page and pageSize go through unchanged, with no range check here.
        getHotMusicReq.pageSize = pageSize;
        ProtoSourceHelper.getInstance().send(getHotMusicReq, requestUICallback);
    }

    /** A page of the hot (pop) music list, not limited to one uploader (uploaderUid 0). */
    public static void fetchPopMusicList(final int page, final int pageSize, final RequestUICallback requestUICallback) {
        requestSortUpdate(0, page, pageSize, requestUICallback);
    }
}

/*
 * Consumes the loaded footprint list and, when a listener is set, starts the follow-up work: a
 * room request for the listed room ids, a count report, a theme update and a gift request. The
 * listener must be a FootprintModelHolder, whose repository converts entries to room ids and is
 * handed to the reply callbacks.
 */
package app.quavorix;

import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.ralmeRix.mvp.RalmeRixFragmentModule$2;
import com.yy.huanju.ralmeRix.mvp.RalmeRixFragmentModule$3;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.RennoRexUtils;
import app.chatroom.proto.RalmeRixRequest;
import app.core.DataConsumer;
import app.ipc.client.ProtoSourceHelper;
import app.relation.fetch.RelationStats;
import app.ralmerix.FootprintModelHolder;
import app.ralmerix.FootprintRepository;
import app.service.ServiceLocator;
import q.y.a.theme.ThemeManager2;
import app.util.CommonUtils;

public class RalmeRixResponseHandler implements DataConsumer {
    public final RalmeRixHelper.Listener2 listener;

    public RalmeRixResponseHandler(RalmeRixHelper ralmeRixHelper, RalmeRixHelper.Listener2 listener2) {
        this.listener = listener2;
    }

    @Override
    public void accept(Object o) {
        // The object must be a List of footprint entries.
        List ralmeRixInfos = (List) o;
        RalmeRixHelper.Listener2 currentListener = this.listener;
        if (currentListener != null) {
            FootprintModelHolder holder = (FootprintModelHolder) currentListener;
            CommonUtils.logValueStr("onResponse: ralmeRixInfos = ", ralmeRixInfos, "FootprintFragmentModule");
            FootprintRepository repository = holder.repository;
            ArrayList<Long> roomIds = repository.toRoomIds(ralmeRixInfos);
            RalmeRixRequest request = new RalmeRixRequest();
            request.myUid = RennoRexUtils.getMyUid();
            // Each request takes a fresh sequence id from ProtoSourceHelper before it is sent.
            request.seqId = ProtoSourceHelper.getInstance().nextSeqId();
            request.roomIds = roomIds;
            // The reply callback is given both the repository and the original list.
            ProtoSourceHelper.getInstance().sendRequest(request, new RalmeRixFragmentModule$2(repository, ralmeRixInfos));
            // The count reported is the size of the raw list, before any conversion.
            RelationStats.reportFootprintCount(ralmeRixInfos.size());
            // Room ids are converted a second time, for the theme manager and the gift request.
            ArrayList<Long> giftRoomIds = holder.repository.toRoomIds(ralmeRixInfos);
            ThemeManager2 themeManager = ServiceLocator.get(ThemeManager2.class);
            // The theme update is skipped when ServiceLocator has no ThemeManager2.
            if (themeManager != null) {
                themeManager.updateRoomIds(giftRoomIds);
            }
            FootprintRepository giftRepository = holder.repository;
            GiftReqHelper.getInstance().request(giftRoomIds, new RalmeRixFragmentModule$3(giftRepository));
        }
    }
}

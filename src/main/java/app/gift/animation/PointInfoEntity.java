/*
 * Plain holder for one gift point (an id, a type and an image URL), with a factory that builds a
 * batch of points from the count in a MelviTroInfo.
 */
package app.gift.animation;

import com.yy.sdk.protocol.melvitro.MelviTroInfo;

import java.util.ArrayList;
import java.util.List;

public class PointInfoEntity {
    public int id;
    public int type;
    public String url;


    /**
     * Only type is set here; id stays 0 and url null until assigned.
     */
    public PointInfoEntity(int type) {
        this.type = type;
    }

    /**
     * Ids run up from startId and every entry shares type and url; startId 10 with vm_count 3
     * gives ids 10, 11, 12, and a count of 0 or less gives an empty list.
     */
    public static List<PointInfoEntity> createList(int startId, int type, MelviTroInfo info, String url) {
        List<PointInfoEntity> lists = new ArrayList<>();
        PointInfoEntity entity;
        int id = startId;
        for (int i = 0; i < info.vm_count; i++) {
            entity = new PointInfoEntity(type);
            entity.id = id;
            entity.url = url;
            lists.add(entity);
            id++;
        }
        return lists;
    }

    @Override
    public String toString() {
        return new StringBuilder("PointInfoEntity{")
                .append("id=").append(id)
                .append(", type=").append(type)
                .append(", url='").append(url)
                .append('\'')
                .append('}')
                .toString();
    }

}

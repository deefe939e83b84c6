/*
 * Converts a MusicInfo into this mutable entity, either one at a time or for a whole list, and
 * formats it for logs in toString. fromSource copies the descriptive fields, marks the entry as
 * local and computes the path from id, type and url. Version, timestamp, description and uids keep
 * their defaults.
 */
package app.music.info;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import app.emotion.util.ChatUtil;
import app.util.CommonUtils;
import q.y.c.music.MusicInfo;

public class MusicInfoEntity {
    public long musicId;
    // 歌名
    public String title;
    // 歌手
    public String singer;
    // 远程url
    public String url;
    // 本地地址
    public String path;
    public int version;
    public long timestamp;
    /**
     * Starts as the empty string, and fromSource leaves it unchanged.
     */
    public String description = "";
    // 上传者uid
    public int uploadUid;
    // 上传者名称
    public String uploadUserName;
    public int type;
    // 长度信息
    public int length;
    // 音频文件大小
    public int fileSize;
    // 音乐状态
    public int status;
    /**
     * fromSource always sets this to 1.
     */
    public int isLocal;
    /**
     * The conversions here never fill this, so it stays null on converted entities.
     */
    @Nullable
    public List<Integer> uids;

    /**
     * Returns null for a null source. The local path comes from ChatUtil.getEmotionLocalPath,
     * using the source's id, type and url.
     */
    public static MusicInfoEntity fromSource(MusicInfo source) {
        if (source == null) {
            return null;
        }
        MusicInfoEntity entity = new MusicInfoEntity();
        entity.isLocal = 1;
        entity.musicId = source.musicId;
        entity.title = source.title;
        entity.singer = source.singer;
        entity.url = source.url;
        entity.path = ChatUtil.getEmotionLocalPath(source.musicId, source.type, source.url);
        entity.uploadUid = source.uploadUid;
        entity.uploadUserName = source.uploadUserName;
        entity.fileSize = source.fileSize;
        entity.length = source.length;
        entity.type = source.type;
        entity.status = source.status;
        return entity;
    }

    /**
     * Returns null, not an empty list, for a null or empty input. Otherwise it returns a
     * LinkedList in source order, where a null element becomes a null entry.
     */
    public static List<MusicInfoEntity> fromSourceList(List<MusicInfo> sources) {
        if (sources == null || sources.isEmpty()) {
            return null;
        }
        List<MusicInfoEntity> musicInfoEntities = new LinkedList<>();
        for (MusicInfo musicInfo : sources) {
            musicInfoEntities.add(fromSource(musicInfo));
        }
        return musicInfoEntities;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("MusicInfoEntity{ id=").append(musicId);
        sb.append(" title=").append(title).append(" singer=").append(singer)
                .append(" url=").append(url).append(" path=").append(path)
                .append(" uploadUid=").append(uploadUid).append(" uploadUserName=").append(uploadUserName)
                .append(" fileSize=").append(fileSize).append(" length=").append(length).append(" type=")
                .append(type).append(" status=").append(status).append(" isLocal=").append(isLocal)
                .append(" timestamp=");
        // CommonUtils.appendLongStr adds the timestamp and the closing brace and returns the
        // finished string.
        return CommonUtils.appendLongStr(sb, timestamp, " }");
    }
}

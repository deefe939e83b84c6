/*
 * Report event with type code 5 for an hprof upload; its map is the HprofStat header followed by
 * every entry of the UploadResult map.
 */
package sg.bigo.apm.plugins.memoryinfo.hprof.stat;

import androidx.annotation.Keep;

import java.util.Map;

import app.monitor.hprof.upload.UploadResult;

@Keep
public final class HprofUploadStat extends HprofStat {

    private final long id;

    private final String memoryInfo;

    private final int type;

    private final UploadResult uploadRes;

    public HprofUploadStat(long id, String memoryInfo, UploadResult uploadRes) {
        super();
        this.id = id;
        this.memoryInfo = memoryInfo;
        this.uploadRes = uploadRes;
        this.type = 5;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public String getMemoryInfo() {
        return this.memoryInfo;
    }

    @Override
    public int getType() {
        return this.type;
    }

    public final UploadResult getUploadRes() {
        return this.uploadRes;
    }

    @Override
    public Map<String, String> toMap() {
        Map<String, String> map = createMap();
        // Upload entries come last, so if they contain a key such as id or type, it replaces the
        // header value; a null uploadRes throws here.
        map.putAll(uploadRes.toMap());
        return map;
    }

}

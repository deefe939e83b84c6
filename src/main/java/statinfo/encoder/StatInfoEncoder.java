/*
 * Turns a BaseStaticsInfo into packet bytes, after adding common parameters to its event map.
 */
package statinfo.encoder;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.stat.params.CacheCommon;
import app.stats.report.CacheConstants;

import sg.bigo.sdk.blivestat.info.basestat.proto.BaseStaticsInfo;

/**
 * 自定义数据, 从 BaseStaticsInfo 序列化为字节数组
 */
public class StatInfoEncoder implements CacheConstants {

    public StatInfoEncoder() {
    }

    /**
     * Changes the passed info: every parameter that CacheCommon.buildParams returns for its uri is
     * put into the event map before packing. A packet with a limit of 0 gives EMPTY_BYTES;
     * otherwise the buffer's whole backing array is returned.
     */
    public byte[] encode(final BaseStaticsInfo cache, final boolean loadCache) {
        byte[] jsonTextByte = CacheConstants.EMPTY_BYTES;

        Object jsonData = CacheCommon.buildParams(cache.uri(), null, loadCache);
        HashMap<String, String> cacheData = (HashMap<String, String>) jsonData;
        if ((cacheData).size() > 0) {
            for (Map.Entry<String, String> entry : cacheData.entrySet()) {
                cache.putEventMap(entry.getKey(), entry.getValue());
            }
        }

        ByteBuffer pBuffer = PushHelper.buildPacket(cache.uri(), cache);
        if (pBuffer.limit() <= 0) {
            return jsonTextByte;
        }

        return pBuffer.array();
    }

    /**
     * Holder class idiom: instance is created when SingletonHolder is first used.
     */
    public static class SingletonHolder {
        public static final StatInfoEncoder instance = new StatInfoEncoder();
    }
}

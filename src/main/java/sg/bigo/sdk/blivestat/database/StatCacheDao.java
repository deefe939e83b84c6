/*
 * A cached statistic record: a key, a byte payload, a priority, a data type and a create time.
 * Equality and hashing depend only on key and create time, so payload or priority changes never
 * split two records. Sorting puts higher priority first and, within equal priority, the earlier
 * create time first.
 */
package sg.bigo.sdk.blivestat.database;

import java.io.Serializable;

import app.util.CommonUtils;

public class StatCacheDao implements Serializable, Comparable<StatCacheDao> {
    /**
     * Set once, when the class is loaded.
     */
    private static long sLoadTime = System.currentTimeMillis();
    private long createTime;

    private String key;
    private byte[] value;
    private int priority;
    private int dataType;

    public StatCacheDao() {
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StatCacheDao)) {
            // For an object of any other type this is `Object` identity, which cannot match, so it
            // returns false.
            return super.equals(o);
        }
        StatCacheDao cacheDao = (StatCacheDao) o;
        // A null key in this record throws `NullPointerException`.
        return key.equals(cacheDao.getKey()) &&
                createTime == cacheDao.getCreateTime();
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDataType() {
        return dataType;
    }

    public String getKey() {
        return key;
    }

    public int getPriority() {
        return priority;
    }

    public byte[] getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // Adds the key's hash to the hash of `createTime` as decimal text, using the same two
        // fields as `equals`.
        int multiplier = key.hashCode();
        multiplier += String.valueOf(createTime).hashCode();
        return multiplier;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("{StatCacheDao : key=").append(key).append(",priority=").append(priority)
                .append(",createTime=").append(createTime).append(",dataType=");
        return CommonUtils.appendIntStr(sb, dataType, "}");
    }

    @Override
    public int compareTo(StatCacheDao another) {
        final long aCreateTime = another.getCreateTime();
        final int aPriority = another.getPriority();

        // Example: priority 5 against 3 returns -1, so the priority-5 record sorts first.
        if (priority > aPriority) {
            // 如果优先级大于目标，那么按照优先级决定，越大越在前
            return -1;
        } else if (priority == aPriority) {
            // 如果优先级相等，则按照创建时间排序
            if (createTime > aCreateTime) {
                // 越大越靠后（创建时间越晚越靠后）
                return 1;
            } else if (createTime < aCreateTime) {
                // 越大越靠后
                return -1;
            } else {
                return 0;
            }
        } else {
            // 目标优先级比较高
            if (sLoadTime < aCreateTime && sLoadTime > createTime) {
                return 1;
            }
            if (sLoadTime > aCreateTime && sLoadTime < createTime) {
                return 1;
            }
            //实在没办法了，给高的吧
            return 1;
        }
    }


}

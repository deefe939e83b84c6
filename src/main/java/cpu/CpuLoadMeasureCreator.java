/*
 * Builds a new CpuLoadMeasure for a session id each time a recorder asks for one.
 */
package cpu;

import plugin.MeasureCreator;

/** 测量创建器 */
public final class CpuLoadMeasureCreator implements MeasureCreator {
    @Override
    public Object create(String sessionId) {
        return new CpuLoadMeasure((sessionId));
    }
}

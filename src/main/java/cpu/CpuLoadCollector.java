/*
 * Samples this process's CPU time from the proc stat file and turns tick deltas into usage
 * percentages. readCpuTimes returns a snapshot of uptime plus user and system ticks, and the field
 * initializer takes one at construction so the first interval has a baseline. Callers take deltas
 * against initialCpuTimes, pass them with clockTicks to computeCpuUsage, then replace
 * initialCpuTimes with the newer snapshot.
 */
package cpu;

import android.os.SystemClock;
import android.util.Pair;

import java.io.RandomAccessFile;

import app.process.cpu.CpuTimes;
import plugin.LogSink;
import sg.bigo.al.sessionalm.plugin.cpu.utils.SystemUtils;
import util.DecimalUtil;
import util.Log2;

public final class CpuLoadCollector {
    /**
     * Kernel ticks per second as reported by SystemUtils, used as the hz divisor in
     * computeCpuUsage.
     */
    public final int clockTicks;

    public CpuTimes initialCpuTimes = readCpuTimes();
    /**
     * 根据 CPU 时钟节拍差和运行时间差计算 CPU 使用率, hz 为内核时钟频率
     */
    public final double computeCpuUsage(long deltaTime, long deltaUptime, int hz) {
        // A zero interval would divide by zero, so it logs and reports 0.0 instead.
        if (deltaUptime == 0L) {
            LogSink logSink = Log2.sink;
            if (logSink != null) {
                logSink.e("CpuLoadMetricsCollector", "computeCpuUsage uptimeMillisDelta should not be zero");
            }

            return 0.0D;
        } else {
            // With hz at 100, 50 ticks over 1000 ms gives 50*1.0/100/1.0*100 = 50.0, the share of
            // ticks/hz over the elapsed seconds. The result is floored to two decimals.
            double usage = deltaTime * 1.0D / hz / (deltaUptime / 1000.0D) * 100;
            String formatted = DecimalUtil.twoDecimalFormat.format(usage);
            // Parsing the floored text back keeps the returned double at the formatted precision.
            return Double.parseDouble(formatted);
        }
    }

    public final CpuTimes readCpuTimes() {
        // SystemClock.uptimeMillis does not advance in deep sleep, so intervals measured with it
        // exclude time the device slept.
        long uptimeMillis = SystemClock.uptimeMillis();
        long startTime = System.currentTimeMillis();
        long sysTime = 0L;
        long userTime = 0L;
        RandomAccessFile reader = null;

        try {
            reader = new RandomAccessFile("/proc/" + android.os.Process.myPid() + "/stat", "r");

            String[] cpuInfoArray = reader.readLine().split(" ");
            // Indexes 13 to 16 of the space-split line hold utime, stime, cutime and cstime, so
            // user and system ticks each include waited-for children.
            userTime = Long.parseLong(cpuInfoArray[13]) + Long.parseLong(cpuInfoArray[15]);
            sysTime = Long.parseLong(cpuInfoArray[14]) + Long.parseLong(cpuInfoArray[16]);
        } catch (Exception e) {
            Log2.error(
                "Matrix.DeviceUtil", "RandomAccessFile(App Stat) reader fail, error: %s", e
            );
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    Log2.error(
                        "Matrix.DeviceUtil", "close app reader %s", e
                    );
                }
            }
        }

        Log2.info(
            "Matrix.DeviceUtil",
            "getAppCpuRate cost:" + (System.currentTimeMillis() - startTime) + ",CurrentAppCpu userTime:" + userTime + ", sysTime:" + sysTime);
        Pair<Long, Long> appCpuTime = new Pair<>(userTime, sysTime);

        long user = ((Number) appCpuTime.first).longValue();
        long sys = ((Number) appCpuTime.second).longValue();
        return new CpuTimes(uptimeMillis, user, sys);
    }

    public CpuLoadCollector() {
        this.clockTicks = SystemUtils.INSTANCE.getUSER_HZ();
        Log2.info("CpuLoadMetricsCollector", "HZ:" + this.clockTicks);
    }
}

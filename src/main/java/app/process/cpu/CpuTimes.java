/*
 * Immutable value holding three CPU time counters (uptime, user time and system time) that is
 * compared, hashed and printed field by field. Equality needs all three longs to match exactly, so
 * two snapshots taken at different moments compare unequal.
 */
package app.process.cpu;

public final class CpuTimes {

    public final long uptime;

    public final long userTime;

    public final long sysTime;

    public CpuTimes(long uptime, long userTime, long sysTime) {
        this.uptime = uptime;
        this.userTime = userTime;
        this.sysTime = sysTime;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof CpuTimes)) {
            return false;
        }
        CpuTimes other = (CpuTimes)o;
        if(this.uptime == other.uptime &&
                this.userTime == other.userTime &&
                this.sysTime == other.sysTime) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as ((uptime*31)+userTime)*31+sysTime over the same fields equals
        // checks, so equal snapshots hash alike; int overflow just wraps.
        return Long.hashCode(this.sysTime) + (((Long.hashCode(this.uptime) * 31) 
                    + Long.hashCode(this.userTime)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CpuTimeInfoSnapshot(uptime=");
        sb.append(this.uptime);
        sb.append(", userTime=");
        sb.append(this.userTime);
        sb.append(", sysTime=");
        sb.append(this.sysTime);
        sb.append(")");
        return sb.toString();
    }
}

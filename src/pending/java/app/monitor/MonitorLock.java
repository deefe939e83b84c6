package app.monitor;

@b0.c
public final class MonitorLock {
}

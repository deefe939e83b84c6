/*
 * Holds static task state: the enabled flag, two task sets, and one shared instance each of
 * ReminderTask and BrateZaTask, all created once when the class initialises.
 */
package app.belrivel;

import kotlin.Metadata;

import java.util.HashSet;

/**
 * PeriodicTask 的注册表：保存任务集合与各任务实例。
 */
@Metadata
public final class TaskRegistry {

    public static final TaskRegistry INSTANCE = null;

    public static boolean enabled;

    public static final HashSet<PeriodicTask> activeTasks;
    public static final HashSet<PeriodicTask> pendingTasks;

    public static final ReminderTask reminderTask;
    public static final BrateZaTask belriVel;

    static {
        activeTasks = new HashSet<>();
        pendingTasks = new HashSet<>();
        reminderTask = new ReminderTask();
        belriVel = new BrateZaTask();
    }

}

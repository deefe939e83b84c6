package sg.bigo.sdkvideoplayer;

/**
 * The executors the video player runs its tasks on, as the app provides them
 * (GeneralEventReporter.AppExecutorsAdapter).
 */
public interface IAppExecutors {

    /** Where a task runs; the adapter maps the constants by ordinal, so the order is fixed. */
    enum TaskType {
        BACKGROUND,
        IO,
        NETWORK,
        WORK
    }

    /** Runs task on the executor of taskType after delay milliseconds. */
    void schedule(TaskType taskType, long delay, Runnable task);

    /** Runs task on the executor of taskType. */
    void execute(TaskType taskType, Runnable task);
}

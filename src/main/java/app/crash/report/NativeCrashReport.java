package app.crash.report;

import android.os.Looper;
import android.text.TextUtils;

import app.core.AppVersion2;
import app.crash.CrashReporter;
import app.crash.core.MiscUtils;

import sg.bigo.crashreporter.base.StepHashMap;

/**
 * Native (JNI/C/C++) crash report.
 *
 * <p>When extras are present, calls {@link #prepareExtras()} and copies
 * them, then appends native-specific fields — thread name, the native
 * stack and its tag, and the main thread's stack — into the output
 * {@link StepHashMap}.</p>
 *
 * <h2>Captured Data</h2>
 * <ul>
 *   <li>Native stack and tag, or the Java stack of the thread found by name</li>
 *   <li>Main thread stack and tag</li>
 *   <li>Thread name</li>
 * </ul>
 */
public class NativeCrashReport extends CrashTask implements StackFilter {
    /** Name of the thread in which the native crash occurred. */
    public String threadName;
    /** Native stack of the crashed thread. */
    public String nativeStack;
    /** Tag reported together with {@link #nativeStack}. */
    public String nativeTag;

    /**
     * Filters crash messages using
     * {@link app.crash.core.MiscUtils#saveCrashReportMsg}.
     */
    @Override
    public boolean accept(String stackTrace) {
        return MiscUtils.saveCrashReportMsg(stackTrace);
    }

    /**
     * Builds the native crash output map.
     *
     * @return thread stacks and tags, thread info, and crash type
     *         indicators
     */
    @Override
    public StepHashMap<String, String> buildReport() {
        StepHashMap<String, String> result;
        if (extras != null && ! extras.isEmpty()) {
            prepareExtras();
            result = new StepHashMap<>(super.extras);
        } else {
            result = new StepHashMap<>();
        }

        result.put("crash_type", "native");

        // An empty or null name is reported as "unknown", but lookup below still uses the raw
        // value.
        result.put("crash_thread_name", (!TextUtils.isEmpty(threadName)) ? threadName : "unknown");
        result.put("crash_report_first", "true");
        result.put("is_catched_exception", "false");

        // Main-thread stack is captured in every native report, whichever thread crashed.
        Thread mainThread = Looper.getMainLooper().getThread();
        result.put("main_thread_stack", CrashReporter.stackTraceToString(mainThread.getStackTrace()));
        result.put("main_thread_tag", CrashReporter.shortStackTrace(mainThread.getStackTrace()));

        if (!TextUtils.isEmpty(nativeStack)) {
            result.put("crash_thread_stack", nativeStack);
            // The tag is stored as given, even if null, whenever a native stack exists.
            result.put("crash_thread_tag", nativeTag);
        } else {
            Thread crashThread = null;
            if (!TextUtils.isEmpty(threadName)) {
                // A thread named exactly the package name is treated as the main thread.
                if (threadName.equals(AppVersion2.getPackageName())) {
                    // 主线程
                    crashThread = mainThread;
                } else {
                    // 其他线程: 按名称前缀匹配
                    ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
                    if (threadGroup != null) {
                        // 向上找到 root ThreadGroup
                        ThreadGroup root = threadGroup;
                        // Climbs to the root group so enumeration covers every thread, not just
                        // the caller's group.
                        ThreadGroup parent = root.getParent();
                        while (parent != null) {
                            root = parent;
                            parent = root.getParent();
                        }

                        // 枚举线程
                        int numThreads = root.activeCount();
                        // activeCount is an estimate; half again as many slots leaves room for
                        // threads started meanwhile, and enumerate drops any beyond the array.
                        Thread[] threads = new Thread[numThreads + (numThreads / 2)];
                        int actualCount = root.enumerate(threads, true);
                        for (int i = 0; i < actualCount; i++) {
                            String _threadName = null;
                            Thread thread = threads[i];
                            if (thread != null) {
                                _threadName = thread.getName();
                            }
                            // Prefix match takes the first thread whose name starts with the given
                            // name, e.g. "pool-1" matches "pool-1-thread-2".
                            if (_threadName != null && _threadName.startsWith(threadName)) {
                                crashThread = thread;
                                break;
                            }
                        }
                    }
                }
            }

            String threadStack = "";
            String threadTag = "";
            if (crashThread != null) {
                threadStack = CrashReporter.stackTraceToString(crashThread.getStackTrace());
                threadTag = CrashReporter.shortStackTrace(crashThread.getStackTrace());
            }
            // Stack and tag are empty strings when no thread is found.
            result.put("crash_thread_stack", threadStack);
            result.put("crash_thread_tag", threadTag);
        }
        return result;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    public void setNativeStack(String nativeStack) {
        this.nativeStack = nativeStack;
    }

    public String getNativeTag() {
        return nativeTag;
    }

    public void setNativeTag(String nativeTag) {
        this.nativeTag = nativeTag;
    }

    public String getThreadName() {
        return threadName;
    }
}

/*
 * Builds, once in its constructor, the key/value report for a critical memory event and returns it
 * unchanged from toMap. It starts from the base class's shared fields. For type 1 with a
 * qualifying error, and for types 3 and 4, it then probes the process for file-descriptor and
 * thread data. Each probe runs in its own try, so one failure only blanks its own key. Type 1 in a
 * 32-bit process may also attach compressed memory maps. The memory snapshot and error details are
 * merged last, so snapshot keys overwrite earlier keys of the same name.
 */
package sg.bigo.apm.plugins.memoryinfo.data;

import android.os.SystemClock;
import android.system.Os;

import app.monitor.stats.MemorySnapshot;
import app.leak.tracker.PairSecondComparator;
import app.leak.tracker.RecentActivityNames;
import app.apm.util.AppUtils2;
import app.apm.util.CompressUtils;
import app.core.AppState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;

import sg.bigo.apm.plugins.memoryinfo.utils.MemoryUtils;
import sg.bigo.apm.plugins.memoryinfo.utils.ThreadNameMapper;
import sg.bigo.apm.plugins.memoryinfo.utils.ProcessUtils;

/**
 * Immutable after construction, but all probing happens in the constructor, so creating an
 * instance reads files and can block on a child process on the calling thread.
 */
public final class CriticalMemoryInfoStat extends MemoryInfoStat {
    private final int criticalType;
    private final MemorySnapshot memoryInfo;
    private final OutOfMemoryError oom;
    private final Map<String, String> map;

    public CriticalMemoryInfoStat(int criticalType, MemorySnapshot memoryInfo, OutOfMemoryError oom) {
        super(1, "CriticalMemoryInfo", null);
        this.criticalType = criticalType;
        this.memoryInfo = memoryInfo;
        this.oom = oom;
        Map<String, String> map = createMap();
        map.put("pages", RecentActivityNames.INSTANCE.getRecentNames().toString());
        map.put("critical", String.valueOf(this.criticalType));
        int critical = this.criticalType;
        boolean isOomCritical = critical == 1;
        OutOfMemoryError outOfMemoryError = this.oom;
        // A null error passes. A non-null one passes only when its OOM type is not 0, so type 1
        // with a type-0 error skips the extra probes.
        boolean oomMatches = outOfMemoryError == null || AppUtils2.getOOMType(outOfMemoryError) != 0;
        if ((isOomCritical && oomMatches) || critical == 3 || critical == 4) {
            // Start point of the time reported as cost_get_extra.
            long systemNow = SystemClock.uptimeMillis();
            MemoryUtils memoryUtils = MemoryUtils.INSTANCE;

            // first number on the "Max open files" line of the process limits
            int maxFd = -1;
            // Any failure, including an unreadable limits file, leaves max_fd at -1. For example,
            // the line "Max open files  32768  65536  files" loses its label, and splitting on
            // single spaces yields empty tokens that toIntOrNull rejects. The first number, 32768,
            // is kept.
            try {
                File limitsFile = new File("/proc/" + android.os.Process.myPid() + "/limits");
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(new FileInputStream(limitsFile), Charsets.UTF_8), 8192);
                // The caught error is held in cause so closeFinally can close the reader without
                // hiding it. It is then rethrown to the outer catch.
                Throwable cause = null;
                try {
                    Iterator<String> lines = kotlin.io.TextStreamsKt.lineSequence(reader).iterator();
                    search:
                    while (lines.hasNext()) {
                        String line = lines.next();
                        if (StringsKt.contains(line, "Max open files", false)) {
                            for (Object token : StringsKt.split(StringsKt.replace(line, "Max open files", "", false),
                                    new String[]{" "}, false, 0)) {
                                Integer number = StringsKt.toIntOrNull((String) token);
                                if (number != null) {
                                    maxFd = number;
                                    break search;
                                }
                            }
                        }
                    }
                } catch (Throwable t) {
                    cause = t;
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader, cause);
                }
            } catch (Throwable e) {
                if (!AppState.enabled) {
                    e.printStackTrace();
                }
                maxFd = -1;
            }
            map.put("max_fd", String.valueOf(maxFd));

            // targets of the open file descriptors, sockets and pipes collapsed to their kind
            String fdLinks;
            try {
                // listFiles returns null when the directory can't be listed, and that case is
                // reported as an empty fd_links.
                File[] files = new File("/proc/" + android.os.Process.myPid() + "/fd").listFiles();
                if (files != null) {
                    ArrayList<String> links = new ArrayList<>(files.length);
                    for (File file : files) {
                        String fdPath = file.getAbsolutePath();
                        String link;
                        try {
                            link = Os.readlink(fdPath);
                        } catch (Throwable e) {
                            if (!AppState.enabled) {
                                e.printStackTrace();
                            }
                            // A failed readlink still adds an empty entry, so the list keeps one
                            // entry per descriptor.
                            link = "";
                        }
                        // Socket and pipe targets carry a per-descriptor inode number in brackets,
                        // so collapsing them lets descriptors of the same kind be counted
                        // together.
                        if (StringsKt.contains(link, "socket:[", false)) {
                            link = "socket";
                        } else if (StringsKt.contains(link, "pipe:[", false)) {
                            link = "pipe";
                        }
                        links.add(link);
                    }
                    fdLinks = memoryUtils.summarizeFdLinks(links);
                } else {
                    fdLinks = "";
                }
            } catch (Throwable e) {
                if (!AppState.enabled) {
                    e.printStackTrace();
                }
                fdLinks = "";
            }
            map.put("fd_links", fdLinks);

            int maxThread = 0;
            try {
                // Reads the kernel thread limit through a cat child process. waitFor blocks until
                // it exits, before its output is read.
                Process process = Runtime.getRuntime().exec("cat /proc/sys/kernel/threads-max");
                process.waitFor();
                InputStream inputStream = process.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                Integer count;
                Throwable cause = null;
                try {
                    String text = kotlin.io.TextStreamsKt.readText(reader);
                    // Whitespace is stripped first because the trailing newline would make
                    // toIntOrNull fail, so "32768\n" becomes 32768. Output that still isn't a
                    // number leaves max_thread at 0.
                    count = StringsKt.toIntOrNull(new Regex("[\n\t ]").replace(text, ""));
                } catch (Throwable t) {
                    cause = t;
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(reader, cause);
                }
                if (count != null) {
                    maxThread = count;
                }
            } catch (Throwable e) {
                if (!AppState.enabled) {
                    e.printStackTrace();
                }
                maxThread = 0;
            }
            map.put("max_thread", String.valueOf(maxThread));

            // all live threads, enumerated from the root thread group
            Thread[] threads = new Thread[0];
            try {
                Thread thread = Thread.currentThread();
                ThreadGroup threadGroup = thread.getThreadGroup();
                if (threadGroup != null) {
                    // Climbs to the topmost group so enumerate sees the threads of every group,
                    // not only the caller's.
                    ThreadGroup group = threadGroup;
                    ThreadGroup parent = group.getParent();
                    while (parent != null) {
                        group = parent;
                        parent = group.getParent();
                    }
                    // A buffer of half again the active count leaves room for threads started
                    // between activeCount and enumerate; for example, 40 live threads give 60
                    // slots. enumerate silently drops any threads that don't fit.
                    int size = group.activeCount() * 3 / 2;
                    Thread[] buffer = new Thread[size];
                    int enumerated = group.enumerate(buffer, true);
                    // Only the enumerated slots are copied. A null among them throws, the catch
                    // leaves threads empty, and thread_list is then written as an empty string.
                    Thread[] result = new Thread[enumerated];
                    for (int index = 0; index < enumerated; index++) {
                        Thread item = buffer[index];
                        if (item == null) {
                            throw new NullPointerException();
                        }
                        result[index] = item;
                    }
                    threads = result;
                } else {
                    threads = new Thread[0];
                }
            } catch (Throwable e) {
                if (!AppState.enabled) {
                    e.printStackTrace();
                }
            }
            // Sorting by name puts same-named threads side by side in thread_list. A limit of -1
            // means the join is never truncated.
            if (threads.length > 1) {
                kotlin.collections.ArraysKt.sortWith(threads, new ThreadNameComparator<>());
            }
            map.put("thread_list", kotlin.collections.ArraysKt.joinToString(threads, ",", "", "", -1, "...", null));

            // thread names with digits masked, kept when more than 20 threads share one
            List sortedGroup = EmptyList.INSTANCE;
            try {
                Regex regex = new Regex("\\d+");
                Sequence names = SequencesKt.map(kotlin.collections.ArraysKt.asSequence(threads),
                        new ThreadNameMapper(regex));
                LinkedHashMap<String, List<String>> groups = new LinkedHashMap<>();
                TransformingSequence transforming = (TransformingSequence) names;
                Iterator source = transforming.iterator();
                while (source.hasNext()) {
                    String name = (String) source.next();
                    List<String> members = groups.get(name);
                    if (members == null) {
                        members = new ArrayList<>();
                        groups.put(name, members);
                    }
                    members.add(name);
                }
                // Counts how many threads fall under each masked name. The map keeps first-seen
                // order until the sort below.
                ArrayList<Pair<String, Integer>> counts = new ArrayList<>(groups.size());
                for (Map.Entry<String, List<String>> entry : groups.entrySet()) {
                    counts.add(new Pair<>(entry.getKey(), entry.getValue().size()));
                }
                ArrayList<Pair<String, Integer>> crowded = new ArrayList<>();
                for (Pair<String, Integer> group : counts) {
                    // Only names shared by more than 20 threads survive. If none do, sortedGroup
                    // stays empty and neither thread_list_2 nor thread_critical_tag is written.
                    if (group.getSecond() > 20) {
                        crowded.add(group);
                    }
                }
                sortedGroup = CollectionsKt.sortedWith(crowded, new PairSecondComparator<>());
            } catch (Throwable e) {
                if (!AppState.enabled) {
                    e.printStackTrace();
                }
            }
            if (!sortedGroup.isEmpty()) {
                map.put("thread_list_2", CollectionsKt.joinToString(sortedGroup, ",", "", "", -1, "...", null));
                // generic pool names are only taken from 40 threads on, else the first group
                String tag;
                Iterator iterator = sortedGroup.iterator();
                // Example: with groups ("Thread-**", 25) then ("worker-**", 22), the first is
                // skipped and the tag is "worker-**". With only ("Thread-**", 25), the loop runs
                // out and the fallback picks it.
                while (true) {
                    if (!iterator.hasNext()) {
                        tag = (String) ((Pair) sortedGroup.get(0)).getFirst();
                        break;
                    }
                    Pair pair = (Pair) iterator.next();
                    String first = (String) pair.component1();
                    int intValue = ((Number) pair.component2()).intValue();
                    if ((!Intrinsics.areEqual(first, "Thread-**") && !Intrinsics.areEqual(first, "pool-**-thread-**")) || intValue >= 40) {
                        tag = first;
                        break;
                    }
                }
                map.put("thread_critical_tag", tag);
            }
            map.put("cost_get_extra", String.valueOf(SystemClock.uptimeMillis() - systemNow));
        }
        // Memory maps are attached only for type 1, under the same error check as above, and only
        // in a 32-bit process. A failure to read or compress them just omits memory_map.
        if (this.criticalType == 1) {
            OutOfMemoryError outOfMemoryError2 = this.oom;
            boolean dumpMaps = outOfMemoryError2 == null || AppUtils2.getOOMType(outOfMemoryError2) != 0;
            if (dumpMaps && !ProcessUtils.INSTANCE.is64Bit()) {
                try {
                    String memoryMap = CompressUtils.compress(MemoryUtils.INSTANCE.getProcMaps());
                    map.put("memory_map", memoryMap);
                } catch (Throwable e) {
                    if (!AppState.enabled) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Merged after all probes, so any snapshot key equal to one already set replaces it.
        map.putAll(this.memoryInfo.toMap());
        OutOfMemoryError outOfMemoryError3 = this.oom;
        if (outOfMemoryError3 != null) {
            // A null message is recorded as "unknown". oom_msg and oom_type are written whenever
            // an error was passed, whatever the critical type.
            String message = outOfMemoryError3.getMessage();
            if (message == null) {
                message = "unknown";
            }
            map.put("oom_msg", message);
            map.put("oom_type", String.valueOf(AppUtils2.getOOMType(outOfMemoryError3)));
        }
        this.map = map;
    }

    @Override // sg.bigo.apm.plugins.memoryinfo.data.MemoryInfoStat
    public Map<String, String> toMap() {
        return this.map;
    }
}

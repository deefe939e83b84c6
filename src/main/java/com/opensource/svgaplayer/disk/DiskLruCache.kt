/*
 * Keeps an LRU index of files stored directly under one directory, each named by its key, and
 * records every change in an append-only text journal so the index can be rebuilt after a restart.
 * The constructor queues a load that restores the journal from its backup, replays it, or rebuilds
 * it by scanning the directory. After that, insert, apply and delete queue journal appends and
 * index updates on the same executor. Each change then queues cleanupTask, which evicts expired
 * entries while the total size is over the limit and compacts the journal once redundant lines
 * pile up. Index and size state is only touched inside tasks on the one shared worker thread.
 */
package com.opensource.svgaplayer.disk

import android.os.SystemClock
import androidx.annotation.WorkerThread
import app.common.util.file.RxViewClicks
import app.cache2.CacheListenerNotifier
import app.cache2.CacheParams
import app.cache2.DefaultCacheParams
import app.cache2.DiskCacheConfig2
import app.cache2.FaultTolerantSink
import app.release.queue.Log2
import okio.BufferedSink
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.appendingSink
import okio.buffer
import okio.sink
import okio.source
import app.apm.util.AppUtils2
import app.sdk.core.thread.NamedThreadFactory
import java.io.EOFException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class DiskLruCache(dir: File, strategy: CacheParams) {
    private val directory: File = dir
    /**
     * Supplies maxSize and maxAge, which cleanupTask compares against size and against each
     * entry's age in milliseconds.
     */
    private var strategy: CacheParams
    /**
     * Sum of the sizes of all indexed entries. It is adjusted on every insert, delete and
     * eviction, and recomputed from lruEntries by recalculateSize after loading.
     */
    private var size: Long = 0

    // 不是真正的key的数量，而是冗余记录的数量，一个key可能会有几条冗余记录
    private var redundantOpCount: Int = 0
    /**
     * Access-ordered map: get and put move a key to the end, so iteration starts at the least
     * recently used entry, which is what cleanupTask evicts first.
     */
    private val lruEntries: MutableMap<String, Entry?> = LinkedHashMap(0, 0.75f, true)
    /**
     * Each name contains "journal", which is how initJournalFromFiles skips them when it treats
     * every other file in the directory as a cache entry.
     */
    private val journalFile: File
    private val journalTmpFile: File
    private val journalBackupFile: File

    // listener
    @JvmField val listeners: MutableList<EntryDeletedListener> = ArrayList()

    /**
     * Runs on the executor thread and walks lruEntries from the least recently used end. For each
     * entry it deletes the file, appends a DELETE line, drops the entry from the map and posts the
     * deletion to the main thread, until size fits maxSize or an unexpired entry is reached.
     * Example: maxSize 100 and size 150, with the oldest entry 5 s old and maxAge 60 s, means
     * nothing is removed.
     */
    private val cleanupTask: () -> Unit = {
        log(
            "trimToSize curSize:%d, maxSize:%d",
            size,
            strategy.maxSize
        )
        val iterator: MutableIterator<MutableMap.MutableEntry<String, Entry?>> = lruEntries.entries.iterator()
        while (size > strategy.maxSize && iterator.hasNext()) {
            val item = iterator.next()
            // A null value contributes no size, so it is passed over rather than evicted.
            val entry = item.value ?: continue
            if (System.currentTimeMillis() - entry.lastModifyTime <= strategy.maxAge) {
                log("trim skip %s because not expired", entry.key)
                // Stops the whole pass, not just this entry, so later entries are kept even while
                // size stays above maxSize.
                break
            }
            log("removeEntry key:$entry")
            val now = System.currentTimeMillis()
            var sink: BufferedSink? = null
            try {
                sink = openJournalAppender()
                // The file is deleted before the journal line is written. If writing then throws,
                // the map still holds the entry and size has already been reduced.
                RxViewClicks.deleteFile(File(directory, entry.key))
                size -= entry.size
                redundantOpCount++
                sink.writeUtf8("DELETE").writeByte(' '.code)
                sink.writeUtf8(entry.key.length.toString()).writeByte(' '.code)
                sink.writeUtf8(entry.key).writeByte(' '.code)
                sink.writeDecimalLong(now).writeByte('\n'.code)
                sink.flush()
                // Removing through the iterator is what allows removal from the map while it is
                // being iterated.
                iterator.remove()
                val key: String = entry.key
                log("notifyDeleted key:%s", key)

                // Listener notification is posted to the main thread, so listeners never run on
                // the disk worker thread.
                AppUtils2.runOnMainThread(CacheListenerNotifier(this@DiskLruCache, key))
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                RxViewClicks.closeQuietly(sink)
            }
        }

        try {
            // Compaction needs both at least 2000 redundant lines and at least as many redundant
            // lines as live entries. Example: 2500 redundant lines with 3000 entries does not
            // trigger a rebuild, but 2500 with 1000 entries does.
            if ((redundantOpCount >= 2000) && (redundantOpCount >= lruEntries.size)) {
                rebuildJournal()
                redundantOpCount = 0
            }
        } catch (e: IOException) {
            notifyError(e)
        }
    }

    /**
     * Written only by the load task on the worker thread. Volatile makes the flag visible to other
     * threads without locking.
     */
    @Volatile
    private var initialized: Boolean = false


    /**
     * Creates the directory and queues the load task. Because the executor runs tasks in
     * submission order, any insert, apply or delete called after construction runs only after this
     * load completes.
     */
    init {
        this.journalFile = File(directory, "s_journal")
        this.journalTmpFile = File(directory, "s_journal.tmp")
        this.journalBackupFile = File(directory, "s_journal.bkp")
        this.strategy = strategy

        if (!directory.exists())
            directory.mkdirs()

        execute {
            if (!initialized) {
                log("initialize start %s", SystemClock.elapsedRealtime())
                try {
                    // A leftover backup file means a journal swap was interrupted. If the journal
                    // also exists the backup is stale and is dropped; otherwise the backup becomes
                    // the journal.
                    if (RxViewClicks.exists(journalBackupFile)) {
                        if (RxViewClicks.exists(journalFile)) {
                            RxViewClicks.deleteFile(journalBackupFile)
                        } else {
                            RxViewClicks.renameFile(journalBackupFile, journalFile)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    log("rename backup file failed")
                }
                var hasException = false
                // Both a missing journal and one that fails to parse set hasException, which
                // causes the index to be rebuilt from the files on disk.
                if (RxViewClicks.exists(journalFile)) {
                    try {
                        readJournal()
                    } catch (e: Exception) {
                        // 这种情况下清空并重建journal
                        val message = "read journal failed failed dir = ${directory.getName()}"
                        val logger = Log2.sink
                        if (logger != null && logger.isLoggable(4)) {
                            logger.info((logger.tag ?: "SVGA") + "-DiskLruCache", message)
                        }
                        hasException = true
                    }
                } else {
                    hasException = true
                }

                // 出现异常时根据目录中的文件重建journal
                if (hasException) {
                    initJournalFromFiles()
                }
                // Replaying the journal sets entry sizes but not the running total, so size is
                // summed here before the cache is marked initialized.
                recalculateSize()
                initialized = true
                log("initialize end %s", SystemClock.elapsedRealtime())
            }
        }
    }

    // write
    fun insert(key: String) {
        log("insert key:%s", key)
        execute {
            val now = System.currentTimeMillis()
            val file = File(directory, key)
            var fileLength: Long = RxViewClicks.fileLength(file)
            var sink: BufferedSink? = null
            try {
                sink = openJournalAppender()
                sink.writeUtf8("INSERT").writeByte(' '.code)
                sink.writeUtf8(key.length.toString()).writeByte(' '.code)
                sink.writeUtf8(key).writeByte(' '.code)
                sink.writeDecimalLong(now).writeByte(' '.code)
                sink.writeDecimalLong(fileLength).writeByte('\n'.code)
                sink.flush()
                // Re-inserting an existing key first removes the old size and counts one redundant
                // journal line. Example: size 100 with an old length of 10 and a new length of 30
                // gives a new size of 120.
                if (lruEntries.containsKey(key)) {
                    size -= lruEntries.get(key)?.size ?: 0L
                    redundantOpCount++
                }
                size += fileLength
                lruEntries.put(key, Entry(key, now, fileLength))
                execute(cleanupTask)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                RxViewClicks.closeQuietly(sink)
            }
        }
    }

    /**
     * Touches an existing key by appending an APPLY line, setting its lastModifyTime to now, and
     * moving it to the most recently used end through get. Unknown keys are ignored without
     * writing anything.
     */
    fun apply(key: String) {
        log("apply key:%s", key)
        execute {
            if (!lruEntries.containsKey(key)) return@execute

            val now = System.currentTimeMillis()
            var sink: BufferedSink? = null
            try {
                sink = openJournalAppender()
                sink.writeUtf8("APPLY").writeByte(' '.code)
                sink.writeUtf8(key.length.toString() + "").writeByte(' '.code)
                sink.writeUtf8(key).writeByte(' '.code)
                sink.writeDecimalLong(now).writeByte('\n'.code)
                sink.flush()

                val entry: Entry? = lruEntries.get(key)
                if (entry != null) {
                    entry.lastModifyTime = now
                    lruEntries.put(key, entry)
                    redundantOpCount++ // just for cleanup
                    execute(cleanupTask)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                RxViewClicks.closeQuietly(sink)
            }
        }
    }

    /**
     * Removes an indexed key from the map and from size after its DELETE line is written. Unlike
     * eviction, it does not delete the file itself.
     */
    fun delete(key: String) {
        log("delete key:%s", key)
        execute {
            if (!lruEntries.containsKey(key)) return@execute

            val entry: Entry? = lruEntries.get(key)
            if (entry != null) {
                val now = System.currentTimeMillis()
                var sink: BufferedSink? = null
                try {
                    sink = openJournalAppender()
                    sink.writeUtf8("DELETE").writeByte(' '.code)
                    sink.writeUtf8(key.length.toString() + "").writeByte(' '.code)
                    sink.writeUtf8(key).writeByte(' '.code)
                    sink.writeDecimalLong(now).writeByte('\n'.code)
                    sink.flush()

                    size -= entry.size
                    lruEntries.remove(key)
                    redundantOpCount++ // just for cleanup
                    execute(cleanupTask)
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    RxViewClicks.closeQuietly(sink)
                }
            }
        }
    }

    // read
    fun findFile(key: String): File? {
        val file = fileForKey(key)
        return if (file.exists()) file else null
    }

    fun fileForKey(key: String): File {
        return File(directory, key)
    }

    @Throws(FileNotFoundException::class)
    private fun openJournalAppender(): BufferedSink {
        if (!journalFile.exists()) {
            log("error:journal file not exists, initFromFiles")
            initJournalFromFiles()
            recalculateSize()
        }
        val journalSink: Sink = journalFile.appendingSink()
        val sink = object : FaultTolerantSink(journalSink) {
            public override fun handleError(e: IOException) {
                notifyError(e)
            }
        }
        return sink.buffer()
    }

    // journal write errors are swallowed
    private fun notifyError(e: IOException) {
    }

    /**
     * Sums the sizes of all indexed entries, counting null values as 0.
     */
    private fun recalculateSize() {
        size = 0
        for (entry in lruEntries.values) {
            size += entry?.size ?: 0L
        }
    }

    @Throws(IOException::class)
    private fun rebuildJournal() {
        log("rebuildJournal")
        val tmpFile = journalTmpFile
        var sink: Sink
        sink = try {
            tmpFile.sink(false)
        } catch (e: FileNotFoundException) {
            tmpFile.getParentFile().mkdirs()
            tmpFile.sink(false)
        }

        val writer = sink.buffer()
        try {
            writer.writeUtf8("DiskLruCache").writeByte('\n'.code)
            writer.writeUtf8("1").writeByte('\n'.code) // journal version
            writer.writeByte('\n'.code)

            for (entry in lruEntries.values) {
                if (entry != null) {
                    // format: INSERT [key length] [key] [time] [size]
                    writer.writeUtf8("INSERT").writeByte(' '.code)
                    writer.writeUtf8("" + entry.key.length).writeByte(' '.code)
                    writer.writeUtf8(entry.key).writeByte(' '.code)
                    writer.writeDecimalLong(entry.lastModifyTime).writeByte(' '.code)
                    writer.writeDecimalLong(entry.size).writeByte('\n'.code)
                }
            }
        } finally {
            writer.close()
        }

        if (RxViewClicks.exists(journalFile)) {
            RxViewClicks.renameFile(journalFile, journalBackupFile)
        }
        RxViewClicks.renameFile(journalTmpFile, journalFile)
        RxViewClicks.deleteFile(journalBackupFile)
    }

    @WorkerThread
    @Throws(IOException::class)
    private fun readJournal() {
        log("readJournal")
        var reader: BufferedSource? = null
        try {
            val source: Source = journalFile.source()
            reader = source.buffer()
            val magic = reader.readUtf8LineStrict()
            val version = reader.readUtf8LineStrict()
            val blank = reader.readUtf8LineStrict()

            if ("DiskLruCache" != magic || "1" != version || "" != blank) {
                return
            }

            var lineCount = 0
            try {
                while (true) {
                    val line = reader.readUtf8LineStrict()
                    processJournalLine(line)
                    lineCount++
                }
            } catch (ignored: EOFException) {
                // Every line beyond one per surviving key is redundant. Example: 10 lines leaving
                // 4 entries gives 6.
                redundantOpCount = lineCount - lruEntries.size

                // If bytes remain after the end-of-file signal, the last line had no newline.
                // Throwing makes the load task rebuild from the files on disk.
                if (!reader.exhausted()) {
                    throw IOException("readJournal source exhausted")
                }
            }
        } finally {
            RxViewClicks.closeQuietly(reader)
        }
    }

    // format: INSERT [key length] [key] [time] [size]
    @WorkerThread
    @Throws(IOException::class)
    private fun processJournalLine(line: String) {
        val firstSpace = line.indexOf(' ')
        if (firstSpace == -1) throw IOException("unexpected journal line: $line")

        val keyLengthStartIndex = firstSpace + 1
        val keyLengthEndIndex = line.indexOf(' ', keyLengthStartIndex)
        val keyLength: Int
        try {
            keyLength = line.substring(keyLengthStartIndex, keyLengthEndIndex).toInt()
        } catch (e1: NumberFormatException) {
            throw IOException("unexpected key len")
        } catch (e: StringIndexOutOfBoundsException) {
            throw IOException("string index out of bounds")
        }

        var keyStartIndex = keyLengthEndIndex + 1
        val keyEndIndex = keyStartIndex + keyLength

        val modifyTimeStartIndex = keyEndIndex + 1
        var modifyTimeEndIndex = line.indexOf(' ', modifyTimeStartIndex)
        val key: String
        try {
            key = line.substring(keyStartIndex, keyEndIndex)
        } catch (e: StringIndexOutOfBoundsException) {
            throw IOException("string index out of bounds")
        }

        var lastModifyTime: Long = 0
        try {
            if (modifyTimeEndIndex == -1) {
                lastModifyTime = line.substring(modifyTimeStartIndex).toLong()
            } else {
                lastModifyTime = line.substring(modifyTimeStartIndex, modifyTimeEndIndex).toLong()
            }
        } catch (e: NumberFormatException) {
            throw IOException("unexpected time")
        } catch (e: StringIndexOutOfBoundsException) {
            throw IOException("string index out of bounds")
        }

        // Lines for keys whose file no longer exists are skipped entirely, so the key gets no
        // entry.
        if (!RxViewClicks.exists(File(directory, key))) {
            return
        }

        // Checking firstSpace == 6 makes the prefix test match the whole command word: "DELETE"
        // and "INSERT" are six characters, while "APPLY" has five.
        if (firstSpace == 6 && line.startsWith("DELETE")) {
            lruEntries.remove(key)
            return
        }

        var entry: Entry? = lruEntries.get(key)
        if (entry == null) {
            entry = Entry(key, lastModifyTime)
            lruEntries.put(key, entry)
        } else {
            entry.lastModifyTime = lastModifyTime
        }

        // Only INSERT lines carry a size. APPLY lines update the time and keep the size from an
        // earlier line, or 0 if there is none.
        if (modifyTimeEndIndex != -1 && (firstSpace == 6 && line.startsWith("INSERT"))) {
            modifyTimeEndIndex = modifyTimeEndIndex + 1
            val sizeStr: String
            try {
                sizeStr = line.substring(modifyTimeEndIndex)
            } catch (e: StringIndexOutOfBoundsException) {
                throw IOException("string index out of bounds")
            }
            try {
                entry.size = sizeStr.toLong()
            } catch (e: NumberFormatException) {
                throw IOException("unexpected size $sizeStr")
            }
        }
    }

    @Throws(IOException::class)
    private fun initJournalFromFiles() {
        log("initJournalFromFiles")
        var sink: BufferedSink? = null
        try {
            lruEntries.clear()
            sink = journalTmpFile.sink(false).buffer()
            sink.writeUtf8("DiskLruCache").writeByte('\n'.code)
            sink.writeUtf8("1").writeByte('\n'.code)
            sink.writeByte('\n'.code)

            val list: MutableList<Entry> = ArrayList()
            val fileList: Array<File?>? = directory.listFiles()
            if (fileList != null && fileList.isNotEmpty()) {
                for (file in fileList) {
                    if (file!!.isFile) {
                        if (!file.getName().contains("journal")) {
                            list.add(Entry(file.getName(), file.lastModified(), RxViewClicks.fileLength(file)))
                        }
                    }
                }
                list.sort()
                for (entry in list) {
                    sink.writeUtf8("INSERT").writeByte(' '.code)
                    sink.writeUtf8("" + entry.key.length).writeByte(' '.code)
                    sink.writeUtf8(entry.key).writeByte(' '.code)
                    sink.writeDecimalLong(entry.lastModifyTime).writeByte(' '.code)
                    sink.writeDecimalLong(entry.size).writeByte('\n'.code)
                    lruEntries.put(entry.key, entry)
                }
                redundantOpCount = 0

                if (RxViewClicks.exists(journalFile)) {
                    RxViewClicks.renameFile(journalFile, journalBackupFile)
                }
                RxViewClicks.renameFile(journalTmpFile, journalFile)
                RxViewClicks.deleteFile(journalBackupFile)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            log("initJournalFromFiles exception")
        } finally {
            RxViewClicks.closeQuietly(sink)
        }
    }

    /**
     * All instances share the one executor, so tasks from every cache run one at a time in queue
     * order.
     */
    private fun execute(action: (() -> Unit)?) {
        executor.execute(action)
    }

    /**
     * Formats the arguments into message and prefixes it with the directory name. It is emitted
     * only when Log2.sink is set and accepts level 4, with the tag "SVGA-DiskLruCache" unless the
     * sink provides its own tag.
     */
    private fun log(message: String, vararg args: Any) {
        val message = String.format(message, *args)
        val str = String.format("[%s]%s", directory.getName(), message)
        val logger = Log2.sink
        if (logger != null && logger.isLoggable(4)) {
            logger.info((logger.tag ?: "SVGA") + "-DiskLruCache", str)
        }
    }

    interface EntryDeletedListener {
        fun onKeyDeleted(key: String)
    }

    /**
     * In-memory index record: key is the file name, lastModifyTime is in milliseconds since the
     * epoch, and size is the file length. Ordering is by lastModifyTime only, so entries with
     * equal times compare as 0.
     */
    internal class Entry(var key: String, var lastModifyTime: Long, var size: Long = 0) :
        Comparable<Entry> {
        override fun compareTo(o: Entry): Int {
            return if (o.lastModifyTime == lastModifyTime) 0 else if (o.lastModifyTime > lastModifyTime) -1 else 1
        }

        override fun toString(): String {
            return "Entry{" +
                    "key='" + key + '\'' +
                    ", lastModifyTime=" + lastModifyTime +
                    ", size=" + size +
                    '}'
        }
    }

    companion object {
        /**
         * Core size 0 and a maximum of 1 give a single worker thread. It is created on demand,
         * runs queued tasks one after another from an unbounded queue, and exits after 10 seconds
         * with no work.
         */
        private val executor: ThreadPoolExecutor = ThreadPoolExecutor(
            0, 1,
            10, TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable?>(),
            NamedThreadFactory("svga_disk_thread", Thread.NORM_PRIORITY)
        )

        /**
         * The config must be non-null and supply a file, because file!! throws otherwise.
         * DefaultCacheParams is used only when the config returns no cache params.
         */
        @JvmStatic
        fun create(config: DiskCacheConfig2?): DiskLruCache {
            val file: File? = config?.getFile()
            val strategy: CacheParams = config?.getCacheParams() ?: DefaultCacheParams()
            return DiskLruCache(file!!, strategy)
        }
    }
}

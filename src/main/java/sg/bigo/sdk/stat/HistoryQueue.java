/*
 * Keeps a history of HistoryItem records grouped by their uri and persists the whole object with
 * Java serialization to a file in the app's files directory. Each uri maps to a list capped at ten
 * entries, and the oldest entry is dropped first. getFirst picks the head of a random non-empty
 * list, and removeFirst drops a head whose resUri matches. load restores a saved queue and
 * discards an unreadable file, while save writes the queue back. Instance methods synchronize on
 * the queue, so save serializes a consistent snapshot.
 */
package sg.bigo.sdk.stat;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Random;

import app.logging.Logger;
import app.net.info.NetworkUtils2;

public class HistoryQueue implements Serializable {
    private static final String FILE_NAME = "stat_history_v2";
    private static final int MAX_SAVED_COUNT = 10;
    private static final String TAG = "stat-sdk";
    /**
     * Changing this value makes previously saved files fail to deserialize; load then deletes them
     * and returns null.
     */
    private static final long serialVersionUID = 2;
    /**
     * Keys keep insertion order, so the scans in isEmpty, removeFirst and size visit uris in the
     * order they were first added.
     */
    private LinkedHashMap<Integer, LinkedList<HistoryItem>> mHistoryMap = new LinkedHashMap<>();

    public static HistoryQueue load(Context context) {
        HistoryQueue queue;
        byte[] bytes;
        ObjectInputStream objectInputStream = null;
        boolean delete = false;
        // The file name must match the one save writes, or saved history is never found.
        File file = new File(context.getFilesDir(), "stat_history_v2");
        try {
            bytes = NetworkUtils2.readFile(file);
            // A null read returns null without deleting anything.
            if (bytes == null) {
                return null;
            }
			objectInputStream = new ObjectInputStream(new ByteArrayInputStream(bytes));
			queue = (HistoryQueue) objectInputStream.readObject();
			Logger.debug(TAG, "##HistoryQueue loaded item count="+queue.size());
			return queue;
        } catch (Exception e) {
            // Any failure, including a corrupt stream or a class-version mismatch, marks the file
            // for deletion in the finally block.
            delete = true;
			Logger.error(TAG, "load HistoryQueue failed", e);
        } finally {

			if (objectInputStream != null) {
				try {
					objectInputStream.close();
				} catch (IOException e) {
					Logger.warn(TAG, "close HistoryQueue input stream failed", e);
				}
			}
			// a history file that could not be read is discarded
			if ((delete) && (file.exists())) {
				file.delete();
			}
		}
		return null;
	}

	public synchronized void add(HistoryItem item) {
		LinkedList<HistoryItem> list = (LinkedList<HistoryItem>) this.mHistoryMap.get(Integer.valueOf(item.uri));
		if (list == null) {
			list = new LinkedList<>();
			this.mHistoryMap.put(Integer.valueOf(item.uri), list);
		}
		// Example: a uri already holding ten items loses its oldest before the new one is
		// appended, so its list stays at ten.
		if (list.size() >= MAX_SAVED_COUNT)
			list.removeFirst();
		list.addLast(item);
	}

	public synchronized HistoryItem getFirst() {
		ArrayList<HistoryItem> items = new ArrayList<>();
		Iterator iterator = this.mHistoryMap.entrySet().iterator();
		while (iterator.hasNext()) {
			LinkedList list = (LinkedList<HistoryItem>) ((Map.Entry<Integer, LinkedList<HistoryItem>>) iterator.next()).getValue();
			if ((list != null) && (list.size() > 0))
				items.add((HistoryItem) list.getFirst());
		}
		if (!items.isEmpty())
			return items.get(new Random(System.currentTimeMillis()).nextInt(items.size()));
		return null;
	}

	public synchronized boolean isEmpty() {
		Iterator iterator = this.mHistoryMap.entrySet().iterator();
		while (iterator.hasNext()) {
			LinkedList list = (LinkedList<HistoryItem>) ((Map.Entry<Integer, LinkedList<HistoryItem>>) iterator.next()).getValue();
			if ((list != null)&& (list.size() > 0))
				return false;
		}
		return true;
	}

	public synchronized void removeFirst(int resUri) {
		Iterator iterator = this.mHistoryMap.entrySet().iterator();
		while (iterator.hasNext()) {
			LinkedList list = (LinkedList<HistoryItem>) ((Map.Entry<Integer, LinkedList<HistoryItem>>) iterator.next()).getValue();
			// Only the first matching head in map order is removed, so at most one item goes per
			// call; if nothing matches, the queue is unchanged.
			if ((list != null) && (list.size() > 0) && (((HistoryItem) list.getFirst()).resUri == resUri)) {
				list.removeFirst();
				return;
			}
		}
	}

	public synchronized void save(Context context) {
		ObjectOutputStream objectOutputStream = null;
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
			objectOutputStream.writeObject(this);
			objectOutputStream.flush();
			byte[] bytes = byteArrayOutputStream.toByteArray();
			NetworkUtils2.writeFile(new File(context.getFilesDir(), "stat_history_v2"), bytes);
			size();
        } catch (Exception e) {
			Logger.error(TAG, "HistoryQueue saving failed", e);
		} finally {

			if (objectOutputStream != null) {
				try {
					objectOutputStream.close();
				} catch (IOException e) {
					Logger.warn(TAG, "close HistoryQueue output stream failed", e);
				}
			}
		}
	}

	public synchronized int size() {
		Iterator iterator = this.mHistoryMap.entrySet().iterator();
		int i = 0;
		while (iterator.hasNext()) {
			LinkedList list = (LinkedList<HistoryItem>) ((Map.Entry<Integer, LinkedList<HistoryItem>>) iterator.next()).getValue();
			if (list != null)
				i += list.size();
		}
		return i;
	}
}

/*
 * Base class for every bounded event store: a LinkedList used as a FIFO that drops its oldest
 * entry once getMaxSize is reached. add, clear and snapshot share the instance lock. Each instance
 * registers with BioReporter as an Observer when it is constructed, though update does nothing.
 * Readers serialize from a copy, so they never iterate the live list while it changes.
 */
package app.sensor.history;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;

import sdk.bio.SolriLinManager;
import sdk.bio.BioReporter;
import lib.base.sdk.anti.core.TaskScheduler;
import sg.bigo.sdk.solrilin.bio.models.EventModel;
import sg.bigo.sdk.solrilin.exceptions.AntiException;

/**
 * It stores sensor events with a max size and provides access for other elements.
 */
public abstract class SensorHistory implements Observer {

    public LinkedList<EventModel> events;

    public abstract int getMaxSize();

    public SensorHistory() {
        events = new LinkedList<>();

        // Every subclass instance, including those created in static initializers, joins
        // BioReporter.INSTANCE's observer list at construction.
        BioReporter.INSTANCE.addObserver(this);
    }

    @Override
    public void update(Observable observable, Object o){};


    public synchronized void add(final EventModel model) {
        // One eviction per add keeps the size at the maximum: with a maximum of 5 and 5 stored,
        // the oldest is dropped before appending, leaving 5. getMaxSize runs inside the lock, so
        // it must not block.
        if (events.size() >= getMaxSize()) {
            events.pollFirst();
        }

        events.addLast(model);
    }

    /**
     * Posts with a zero delay, so the add runs later on the scheduler thread, in posting order.
     * When no scheduler is set, the event is dropped.
     */
    public void addAsync(final EventModel model) {
        TaskScheduler scheduler = SolriLinManager.scheduler;
        if (scheduler != null) {
            scheduler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SensorHistory.this.add(model);
                }
            }, 0);
        } else {
            // ExceptionHistory.recordException calls add directly, not addAsync, so this fallback
            // cannot loop back here.
            ExceptionHistory.INSTANCE.recordException(new AntiException("worker thread is null."));
        }
    }

    public synchronized void clear() {
        events.clear();
    }

    /**
     * Returns a copy of the list taken under this lock, so the caller can iterate it freely.
     */
    public synchronized List<EventModel> snapshot() {
        return new LinkedList<>(events);
    }

    public JSONArray toJson() throws JSONException {
        // The copy is taken under the lock and then serialized outside it, so model.toJSON does
        // not run while the lock is held.
        List<EventModel> snap = snapshot();
        JSONArray json = new JSONArray();
        for (EventModel model : snap) {
            json.put(model.toJSON());
        }
        return json;
    }

    @NonNull
    @Override
    public String toString() {
        List<EventModel> snap = snapshot();
        StringBuilder builder = new StringBuilder();
        for (EventModel model : snap) {
            builder.append(model.toString()).append(";");
        }

        return builder.toString();
    }
}

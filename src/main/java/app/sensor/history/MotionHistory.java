/*
 * Turns touch pointer events into MotionEventModel entries and keeps the last 30. Every pointer in
 * a gesture gets a stable number, so its down, move and up events can be tied together. The number
 * is baseIndex plus a per-gesture counter, nextIndex, and pointerIndices maps Android pointer ids
 * to that counter. ACTION_UP folds the counter into baseIndex, so the next gesture starts after
 * the numbers already used. Entries are queued through addAsync, but the index state changes on
 * the calling thread without a lock.
 */
package app.sensor.history;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Objects;

import app.sensor.SensorHub;
import app.view.tracking.ViewRegistry;
import sdk.bio.SolriLinManager;
import sg.bigo.sdk.solrilin.bio.models.MotionEventModel;

/**
 * A sensor history represents motion sensor events.
 */
public class MotionHistory extends SensorHistory {

    public static MotionHistory INSTANCE;

    /**
     * A base index used for single gesture.
     */
    public int baseIndex = 0;

    /**
     * A pointerId-index pair map used for managing indexes assigned to pointers.
     */
    public HashMap<Integer, Integer> pointerIndices = new HashMap<>();

    /**
     * Lazily creates the singleton under the class lock, so concurrent first calls share one
     * instance.
     */
    public static synchronized MotionHistory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MotionHistory();
        }

        return INSTANCE;
    }

    @Override
    public int getMaxSize() {
        Objects.requireNonNull(SolriLinManager.config);
        return 30;
    }

    /**
     * An index assigned to an event to distinct each other.
     */
    public int nextIndex = 0;

    public MotionHistory() {

    }

    /**
     * Records a pointer operation.
     *
     * @param timestamp  current timestamp.
     * @param motionEvent a motion event.
     * @param view        user click or touch view.
     * @param k           Pointer Index.
     */
    public final void recordPointerEvent(long timestamp, MotionEvent motionEvent, View view, int k) {
        // A finger keeps its pointer id across events while its index k can shift, so the map is
        // keyed by the id.
        int l = motionEvent.getPointerId(k);
        // The returned flag is ignored; only ViewRegistry.isTracked decides the tracked value
        // stored with the event.
        SensorHub.INSTANCE.notifyTouch(view);
        boolean has_id = ViewRegistry.isTracked(view);
        int action = motionEvent.getActionMasked();
        boolean tracked = has_id;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // For example, with baseIndex 0 the first finger gets index 0 and fullIndex 0, and
                // a second finger's POINTER_DOWN then gets 1.
                int index = nextIndex++;
                int fullIndex = baseIndex + index;
                pointerIndices.put(l, index);
                addAsync(new MotionEventModel(timestamp, fullIndex, motionEvent, k, view, tracked));
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = nextIndex++;
                int fullIndex = baseIndex + index;
                pointerIndices.put(l, index);
                addAsync(new MotionEventModel(timestamp, fullIndex, motionEvent, k, view, tracked));
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // A pointer with no number yet is given a fresh one here; without it, the unboxing
                // of a null map value on the next line would throw.
                if (pointerIndices.get(l) == null) {
                    int index = nextIndex++;
                    pointerIndices.put(l, index);
                }

                int fullIndex = baseIndex + pointerIndices.get(l);
                addAsync(new MotionEventModel(timestamp, fullIndex, motionEvent, k, view, tracked));
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (pointerIndices.get(l) == null) {
                    int index = nextIndex++;
                    pointerIndices.put(l, index);
                }

                int fullIndex = baseIndex + pointerIndices.get(l);
                addAsync(new MotionEventModel(timestamp, fullIndex, motionEvent, k, view, tracked));

                // Dropping the id lets Android reuse it for a new finger in the same gesture, and
                // that finger then receives a new number.
                pointerIndices.remove(l);
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (pointerIndices.get(l) == null) {
                    int index = nextIndex++;
                    pointerIndices.put(l, index);
                }

                int fullIndex = baseIndex + pointerIndices.get(l);
                addAsync(new MotionEventModel(timestamp, fullIndex, motionEvent, k, view, tracked));

                pointerIndices.clear();

                // For example, a gesture that used numbers 0 and 1 moves baseIndex from 0 to 2, so
                // the next DOWN gets fullIndex 2. Clearing the events does not reset these
                // counters.
                baseIndex += nextIndex;
                nextIndex = 0;
                break;
            }
            // Other actions, such as ACTION_CANCEL, record nothing and leave pointerIndices as it
            // is.
            default:
        }
    }
}

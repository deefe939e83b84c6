/*
 * A thread-safe map that counts how many times put has been called, readable through getSteps.
 * Every put adds one, including puts that replace an existing key's value.
 */
package sg.bigo.crashreporter.base;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class StepHashMap<K, V> extends ConcurrentHashMap<K, V> {
    private transient volatile int steps = 0;
    @SuppressWarnings("rawtypes")
    private static final AtomicIntegerFieldUpdater<StepHashMap> STEPS =
            AtomicIntegerFieldUpdater.newUpdater(StepHashMap.class, "steps");

    public StepHashMap(){}

    public StepHashMap(Map<? extends K, ? extends V> m){
        super(m);
    }

    public int getSteps(){
        return this.steps;
    }

    @Override
    public V put(@NonNull K k, @NonNull V v){
        // The counter is bumped atomically through the field updater before delegating, so
        // concurrent puts each add exactly one without locking.
        STEPS.incrementAndGet(this);
        return super.put(k, v);
    }
}

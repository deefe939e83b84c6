package sg.bigo.crashreporter.base;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StepHashMap<K, V> extends ConcurrentHashMap<K, V> {
    private transient int steps = 0;

    public StepHashMap(){}

    public StepHashMap(Map<? extends K, ? extends V> m){
        super(m);
    }

    /**
     * Returns how many put calls this map has seen since it was created.
     */
    public int getSteps(){
        return this.steps;
    }

    @Override
    public V put(@NonNull K k, @NonNull V v){
        // Every put call raises the count, including one that replaces an existing key's value.
        this.steps += 1;
        return super.put(k, v);
    }
}

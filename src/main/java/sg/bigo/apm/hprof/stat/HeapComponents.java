/*
 * Bundles the results of a heap analysis and turns them into a string map for reporting. The
 * results are top instances, leak instances, filtered instances and label sets keyed by id.
 * toMap() serializes each collection to JSON with Gson and adds short tag values: the first top
 * instance's class and GC root, the most frequent leaked class, and the filtered class with the
 * largest retained size. The two private tag helpers return fixed fallback strings when their
 * lists are empty.
 */
package sg.bigo.apm.hprof.stat;

import androidx.annotation.Keep;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.apm.plugin.PluginTag;

import kotlin.Pair;

import com.google.gson.Gson;

@Keep
public final class HeapComponents implements Serializable, PluginTag {

    private final String getFilteredInstancesTag() {
        // Sorting produces a new list and leaves the field untouched. With sizes [5, 20, 8] the
        // tag is the class of the 20 entry, and because the sort is stable, ties keep list order.
        return this.filteredInstances.isEmpty() ? "no_filtered" : CollectionsKt.sortedWith(this.filteredInstances, new FilteredInstanceComparator<>()).get(0).getClassName();
    }

    private final String getLeakInstancesTag() {
        if (this.leakInstances.isEmpty()) return "no_leak";
        // Counts leaks per class name. LinkedHashMap keeps first-seen order, so under the stable
        // sort equal counts resolve to the class that appeared first.
        Map map = new LinkedHashMap();
        Iterator iterator = this.leakInstances.iterator();

        while (iterator.hasNext()) {
            BigoHeapObject heapObject = (BigoHeapObject) iterator.next();
            Integer count = (Integer) map.get(heapObject.getClassName());
            if (count == null) {
                count = 0;
            }
            map.put(heapObject.getClassName(), count + 1);
        }
        // Example: leaks of classes [A, B, B] give {A=1, B=2}. Sorted by count, largest first,
        // this is [(B,2), (A,1)], so the tag is B.
        Pair<String, Integer> pair = (Pair<String, Integer>) CollectionsKt.getOrNull(CollectionsKt.sortedWith(
                                                                                MapsKt.toList(map),
                                                                                new LeakInstanceComparator<Pair<? extends String,? extends Integer>>()),
                                                                            0);
        if (pair != null) {
            String first = pair.getFirst();
            if (first != null) {
                return first;
            }
        }
        return "no_leak";
    }

    public HeapComponents(List<BigoHeapObject> topInstances, List<BigoHeapObject> leakInstances,
                          List<FilteredHeapInstance> filteredInstances, Map<Long, ? extends Set<String>> instancesLabels) {
        Intrinsics.checkParameterIsNotNull(topInstances, "topInstances");
        Intrinsics.checkParameterIsNotNull(leakInstances, "leakInstances");
        Intrinsics.checkParameterIsNotNull(filteredInstances, "filteredInstances");
        Intrinsics.checkParameterIsNotNull(instancesLabels, "instancesLabels");
        this.topInstances = topInstances;
        this.leakInstances = leakInstances;
        this.filteredInstances = filteredInstances;
        // The unchecked cast only narrows the wildcard type; the caller's map object itself is
        // stored.
        this.instancesLabels = (Map<Long, Set<String>>) (Map) instancesLabels;
    }

    private final List<BigoHeapObject> topInstances;
    private final List<BigoHeapObject> leakInstances;
    private final List<FilteredHeapInstance> filteredInstances;
    private final Map<Long, Set<String>> instancesLabels;

    public final List<BigoHeapObject> getTopInstances() {
        return this.topInstances;
    }

    public final List<BigoHeapObject> getLeakInstances() {
        return this.leakInstances;
    }

    public final List<FilteredHeapInstance> getFilteredInstances() {
        return this.filteredInstances;
    }

    public final Map<Long, Set<String>> getInstancesLabels() {
        return this.instancesLabels;
    }

    public Map<String, String> toMap() {
        Gson gson = new Gson();
        Map<String, String> hashMap = new LinkedHashMap<>();
        // Tag keys are added only when there is at least one top instance. The JSON keys below are
        // always present, and an empty list becomes "[]".
        BigoHeapObject topInstance = CollectionsKt.getOrNull(this.topInstances, 0);
        if (topInstance != null) {
            hashMap.put("top_instance_tag", topInstance.getClassName());
            hashMap.put("top_instance_sub_tag", topInstance.getGcRoot());
        }
        String json = gson.toJson(this.topInstances);
        Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(topInstances)");
        hashMap.put("top_instances", json);
        json = gson.toJson(this.leakInstances);
        Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(leakInstances)");
        hashMap.put("leak_instances", json);
        hashMap.put("leak_instances_tag", getLeakInstancesTag());
        json = gson.toJson(this.filteredInstances);
        Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(filteredInstances)");
        hashMap.put("filtered_instances", json);
        hashMap.put("filtered_instances_tag", getFilteredInstancesTag());
        // Gson writes the Long keys of instancesLabels as JSON object key strings.
        json = gson.toJson(this.instancesLabels);
        Intrinsics.checkExpressionValueIsNotNull(json, "gson.toJson(instancesLabels)");
        hashMap.put("instances_labels", json);
        return hashMap;
    }

    @Override
    public  String toString() {
        return "HeapComponents(topInstances=" + this.topInstances + ", leakInstances=" + this.leakInstances + ", filteredInstances=" + this.filteredInstances + ", instancesLabels=" + this.instancesLabels + ')';
    }

}

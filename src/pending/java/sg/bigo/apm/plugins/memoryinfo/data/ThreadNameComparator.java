package sg.bigo.apm.plugins.memoryinfo.data;

import java.util.Comparator;

import q.z.b.j.x.a;

public final class ThreadNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return a.A(((Thread) first).getName(), ((Thread) second).getName());
    }
}

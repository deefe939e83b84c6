package com.client.app.storage;

import java.util.Comparator;

// Orders nodes by size, largest first.
public final class SizeDescComparator implements Comparator {
    /**
     * Shared stateless instance, used by DirectorySizeNode to sort children.
     */
    public static final SizeDescComparator INSTANCE = new SizeDescComparator();

    @Override
    public final int compare(Object o, Object o1) {
        DirectorySizeNode directorySizeNode = (DirectorySizeNode) o;
        // Subtracting the first node's size from the second's gives a negative value when the
        // first is larger, so it sorts first. The double difference is cast to int before it is
        // returned.
        return (int) (((DirectorySizeNode) o1).size - directorySizeNode.size);
    }
}

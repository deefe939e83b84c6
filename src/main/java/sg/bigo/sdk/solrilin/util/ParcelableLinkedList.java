/*
 * Wraps a `LinkedList` of Parcelables so the whole list can cross a `Parcel`. Writing puts the
 * element count, then each element in list order. Reading takes the count, then rebuilds that many
 * elements in the same order.
 */
package sg.bigo.sdk.solrilin.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedList;

public class ParcelableLinkedList<E extends Parcelable> implements Parcelable {

    public static final Creator<ParcelableLinkedList<?>> CREATOR = new Creator<ParcelableLinkedList<?>>() {
        @Override
        public ParcelableLinkedList<?> createFromParcel(Parcel source) {
            // Element types are not known here, so the list is rebuilt with `Parcelable` as its
            // type argument.
            return new ParcelableLinkedList<Parcelable>(source);
        }

        @Override
        public ParcelableLinkedList<?>[] newArray(int size) {
            return new ParcelableLinkedList<?>[size];
        }
    };

    private final LinkedList<E> linkedList;

    public ParcelableLinkedList(Parcel source) {
        int size = source.readInt();
        linkedList = new LinkedList<>();
        for (int i = 0; i < size; i++) {
            // Elements load through this class's class loader, so their classes must be reachable
            // from it; a size of zero or less leaves the list empty.
            linkedList.add(source.readParcelable(ParcelableLinkedList.class.getClassLoader()));
        }
    }

    public ParcelableLinkedList(LinkedList<E> list) {
        // The given list is kept, not copied, so later changes by the caller show up here.
        this.linkedList = list;
    }

    public LinkedList<E> getLinkedList() {
        return this.linkedList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count goes first because the parcel constructor reads it to know how many elements
        // follow.
        dest.writeInt(linkedList.size());
        for (E e : linkedList) {
            dest.writeParcelable(e, flags);
        }
    }
}

/*
 * A single iterator class that walks one of several kinds of source, chosen by kind: an array, an
 * iterator with a start offset to skip, a ViewGroup's children, an AbstractList or an
 * IndexedSource. hasNext and next switch on kind and advance the shared index. For kind 1 only,
 * index counts elements still to skip rather than a position. Only the ViewGroup kind supports
 * remove; every other kind throws UnsupportedOperationException.
 */
package app.runtime;

import kotlin.jvm.internal.markers.KMappedMarker;


import kotlin.collections.AbstractList;


import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public class ElementIterator implements Iterator, KMappedMarker {

    // 0: array, 1: iterator that first skips `index` elements, 2: ViewGroup children,
    // 3: AbstractList, any other value: IndexedSource
    public final int kind;
    public int index;
    public final Object source;


    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 1:
                // Skipping is lazy: the first hasNext or next consumes up to index elements and
                // counts index down. If the source runs out first, the loop stops early. Example:
                // start 2 over a, b, c skips a and b, and next then returns c.
                while (this.index > 0) {
                    Iterator iterator = (Iterator) this.source;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    iterator.next();
                    this.index--;
                }
                return ((Iterator) this.source).hasNext();
            case 2:
                // The bound is checked against the live child count, so children added or removed
                // during iteration move the end.
                return this.index < ((ViewGroup) this.source).getChildCount();
            case 3:
                return this.index < ((AbstractList) this.source).size();
            default:
                return this.index < ((IndexedSource) this.source).size();
            case 0:
                return this.index < ((Object[]) this.source).length;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 1:
                while (this.index > 0) {
                    Iterator iterator = (Iterator) this.source;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    iterator.next();
                    this.index--;
                }
                return ((Iterator) this.source).next();
            case 2:
                // Index moves forward before the child is read, so a null child throws
                // IndexOutOfBoundsException with the index already past that slot.
                int childIndex = this.index;
                this.index = childIndex + 1;
                View child = ((ViewGroup) this.source).getChildAt(childIndex);
                if (child != null) {
                    return child;
                }
                throw new IndexOutOfBoundsException();
            case 3:
                // The hasNext check comes first so that reading past the end breaks out to the
                // NoSuchElementException at the end of the method instead of calling get.
                if (!hasNext()) {
                    break;
                } else {
                    int listIndex = this.index;
                    this.index = listIndex + 1;
                    return ((AbstractList) this.source).get(listIndex);
                }
            default:
                // Unlike kind 3, there is no hasNext check here: index is advanced and get is
                // called directly.
                int sourceIndex = this.index;
                this.index = sourceIndex + 1;
                return ((IndexedSource) this.source).get(sourceIndex);
            case 0:
                // On an out-of-range read, index is rolled back so that hasNext keeps reporting
                // the same end, and the error is rethrown as NoSuchElementException.
                try {
                    int arrayIndex = this.index;
                    this.index = arrayIndex + 1;
                    return ((Object[]) this.source)[arrayIndex];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                // Steps index back to the child that next last returned and removes it. The
                // following child shifts into that slot, so the next call to next returns it.
                int removedIndex = this.index - 1;
                this.index = removedIndex;
                ((ViewGroup) this.source).removeViewAt(removedIndex);
                return;
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ElementIterator(Object[] array) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(array, "array");
        this.source = array;
    }

    /**
     * Index starts at 0, and source must match the type that kind selects in the switches.
     */
    public ElementIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Captures the slice's iterator now and stores start as the number of elements to skip. The
     * skipping happens on the first hasNext or next.
     */
    public ElementIterator(Slice slice) {
        this.kind = 1;
        this.source = slice.iterable.iterator();
        this.index = slice.start;
    }
}

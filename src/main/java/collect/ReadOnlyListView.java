/*
 * A raw-typed List that forwards every call to a Collections.unmodifiableList view built once in
 * the private constructor, with the two static factories as the only way to create one. Read calls
 * pass straight through, and mutating calls reach the unmodifiable view. Because that view is
 * backed by the given list rather than a copy, later changes made through the original list
 * reference still show up here.
 */
package collect;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

// Delegates to an unmodifiable view, so the mutating methods throw UnsupportedOperationException

public final class ReadOnlyListView implements List, RandomAccess {

    /**
     * Set once in the constructor. It wraps the caller's list without copying it.
     */
    private final List wrapped;

    private ReadOnlyListView(List list) {
        wrapped = Collections.unmodifiableList(list);
    }

    /**
     * Does not copy the list, so a caller keeping its own reference can still change what this
     * view shows.
     */
    public static ReadOnlyListView wrap(List list) {
        return new ReadOnlyListView(list);
    }

    /**
     * Arrays.asList is backed by the varargs array, so passing an explicit Object[] and later
     * writing to it changes this list. Calling it with no arguments gives an empty list.
     */
    public static ReadOnlyListView of(Object... items) {
        return new ReadOnlyListView(Arrays.asList(items));
    }

    @Override
    public boolean add(Object object) {
        return wrapped.add(object);
    }

    @Override
    public boolean addAll(Collection collection) {
        return wrapped.addAll(collection);
    }

    @Override
    public void clear() {
        wrapped.clear();
    }

    @Override
    public boolean contains(Object object) {
        return wrapped.contains(object);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return wrapped.containsAll(collection);
    }

    @Override
    public boolean equals(Object object) {
        // Follows the List equality contract through the wrapped list, so an ArrayList holding the
        // same elements in the same order compares equal.
        return wrapped.equals(object);
    }

    @Override
    public Object get(int location) {
        return wrapped.get(location);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: lists that compare equal under equals also get the same
        // hash.
        return wrapped.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return wrapped.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }

    @Override
    public Iterator iterator() {
        // The iterator comes from the unmodifiable view, so its remove also throws.
        return wrapped.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return wrapped.lastIndexOf(object);
    }

    @Override
    public ListIterator listIterator() {
        // Both listIterator overloads return view iterators whose add, set and remove throw.
        return wrapped.listIterator();
    }

    @Override
    public boolean remove(Object object) {
        return wrapped.remove(object);
    }

    @Override
    public boolean removeAll(Collection collection) {
        return wrapped.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return wrapped.retainAll(collection);
    }

    @Override
    public Object set(int location, Object object) {
        return wrapped.set(location, object);
    }

    @Override
    public int size() {
        return wrapped.size();
    }

    @Override
    public List subList(int start, int end) {
        // The sublist is also unmodifiable and shares the same backing list.
        return wrapped.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return wrapped.toArray();
    }

    @Override
    public void add(int location, Object object) {
        wrapped.add(location, object);
    }

    @Override
    public boolean addAll(int location, Collection collection) {
        return wrapped.addAll(location, collection);
    }

    @Override
    public ListIterator listIterator(int location) {
        return wrapped.listIterator(location);
    }

    @Override
    public Object remove(int location) {
        return wrapped.remove(location);
    }

    @Override
    public Object[] toArray(Object[] array) {
        // Follows the List contract: it fills the given array if that array is large enough, and
        // otherwise allocates a new one of the same runtime type.
        return wrapped.toArray(array);
    }
}

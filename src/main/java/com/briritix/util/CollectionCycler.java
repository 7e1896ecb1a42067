package com.briritix.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Utility to return the elements of a collection repeatedly on each calling getNext()
 *
 * This object owns its own copy of the passed collection, so later changes to the passed collection do not affect it
 * 
 * Usage example:
 * 
 * CollectionCycler<String> collectionCycler = new CollectionCycler<>(Arrays.asList("1","2","3"));
 * collectionCycler.getNext() (returns "1" on calling this method for the first time)
 * collectionCycler.getNext() (returns "2")
 * collectionCycler.getNext() (returns "3")
 * collectionCycler.getNext() (returns "1")
 * collectionCycler.getNext() (returns "2")
 * ...
 * 
 *
 * @param <T> type of elements held in collection.
 */
public class CollectionCycler<T> {

    private final Collection<T> collection;
    private Iterator<T> iterator;

    /**
     *
     * Constructor for collection cycler. Should not be passed uninitialised collection
     *
     * @param collection elements to cycle through
     * @throws IllegalArgumentException if passed collection is empty
     */
    public CollectionCycler(Collection<? extends T> collection) {

        // An empty collection is refused here because getNext() would otherwise call next() on a
        // fresh empty iterator and throw NoSuchElementException. A null collection throws
        // NullPointerException at isEmpty().
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Collection for CollectionCycler should not be empty");
        }
        //take a copy since if a collection is modified externally its iterator can be invalid
        this.collection = new ArrayList<>(collection);
        this.iterator = this.collection.iterator();
    }

    /**
     * Returns the elements of the collection repeatedly.
     *
     * @return T instance
     */
    public T getNext() {
        if (iterator.hasNext()) {
            return iterator.next();
        } else {
            // After the last element a new iterator starts over, so for ["1","2"] the calls return
            // 1, 2, 1, 2.
            iterator = collection.iterator(); //reset to the beginning
            return iterator.next();
        }
    }
}

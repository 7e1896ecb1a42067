package com.briritix.util;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * This class is a simple implementation based on {@link Consumer} functional interface
 * that encapsulates the "inner working" of adding consumers and then (when some event happen)
 * to execute all of them in sequence.
 */
public class ConsumerCollection<T> {
    /**
     * CopyOnWriteArraySet keeps one copy of each consumer and keeps insertion order. It also lets
     * consumers be added or removed while allAccept runs without ConcurrentModificationException.
     */
    private final Set<Consumer<? super T>> consumers_ = new CopyOnWriteArraySet<>();
    /**
     * Constructor
     */
    public ConsumerCollection() {

    }

    /**
     * Add the provided {@link Consumer} callback function to the list
     * @param consumer callback to add, ignored if null
     */
    public void addConsumer(Consumer<? super T> consumer) {
        if (consumer == null) {
            return;
        }
        consumers_.add(consumer);
    }
     /**
     * Removes the provided {@link Consumer} callback function from the list
     * @param consumer callback to remove, ignored if null
     */
   public void removeConsumer(Consumer<? super T> consumer) {
        if (consumer == null) {
            return;
        }
        consumers_.remove(consumer);
    }
  /**
     * Removes all the  {@link Consumer } callback functions from the list
     */
    public void removeAll() {
        consumers_.clear();
    }
     /**
     * Executes the provided accept method for each  {@link Consumer} callback function in the list
     * @param p value passed to each consumer
     */
    public void allAccept(T p) {
        // This iterates over a snapshot, so consumers added or removed during the call take effect
        // from the next call. An exception thrown by one consumer stops the ones after it.
        consumers_.forEach(fun -> fun.accept(p));
    }
}

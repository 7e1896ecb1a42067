package com.briritix.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Utilities for JCF
 *
 */
public final class CollectionUtils {

    /**
     * This method returns the greatest element in the given collection
     *
     * @param <T>  type of elements within coll
     * @param coll collection of objects
     * @return the maximum element of the given collection, according to the natural ordering of its elements. If param coll is null or empty maximum value is not deducible and null is returned.
     */
    public static <T extends Comparable<? super T>> T getMaximumElement(Collection<? extends T> coll) {

        if (coll == null || coll.isEmpty()) {
            return null;
        }

        T result = null;

        for (T it : coll) {
            // The comparison is strict, so among equal maxima the first one met is kept. For [3,
            // 5, 5] the first 5 is returned.
            if (result == null || result.compareTo(it) < 0) {
                result = it;
            }
        }

        return result;
    }

    /**
     * This method returns the smallest element in the given collection
     *
     * @param <T>  type of elements within coll
     * @param coll collection of objects
     * @return the minimum element of the given collection, according to the natural ordering of its elements. If param coll is null or empty minimum value is not deducible and null is returned.
     */
    public static <T extends Comparable<? super T>> T getMinimumElement(Collection<? extends T> coll) {

        if (coll == null || coll.isEmpty()) {
            return null;
        }

        T result = null;

        for (T it : coll) {
            // The comparison is strict, so among equal minima the first one met is kept.
            if (result == null || result.compareTo(it) > 0) {
                result = it;
            }
        }

        return result;
    }

    /**
     * This method returns the biggest element according to the given comparator.
     *
     * @param <T>        type of elements within coll
     * @param coll       collection of objects
     * @param comparator comparator used to order elements
     * @return the maximum element of the given collection, according to the specified ordering.If param coll is null or empty maximum value is not deducible and null is returned.
     */
    public static <T> T getMaximumElement(Collection<? extends T> coll, Comparator<? super T> comparator) {

        if (coll == null || coll.isEmpty()) {
            return null;
        }

        T result = null;

        for (T it : coll) {
            // The comparator is called as compare(result, it). Ties keep the element met first.
            if (result == null || comparator.compare(result, it) < 0) {
                result = it;
            }
        }

        return result;
    }

    /**
     * This method returns the smallest element according to the given comparator.
     *
     * @param <T>        type of elements within coll
     * @param coll       collection of objects
     * @param comparator comparator used to order elements
     * @return the minimum element of the given collection, according to the given comparator. If param coll is null or empty minimum value is not deducible and null is returned.
     */
    public static <T> T getMinimumElement(Collection<? extends T> coll, Comparator<? super T> comparator) {

        if (coll == null || coll.isEmpty()) {
            return null;
        }

        T result = null;

        for (T it : coll) {
            // Ties keep the element met first, as in the other lookups.
            if (result == null || comparator.compare(result, it) > 0) {
                result = it;
            }
        }

        return result;
    }

    /**
     * This method calculates a set made only of elements that are in first set but not in second set (meaning a Set with elements from coll1 but having removed elements also present in coll2)
     *
     * @param <T>   type of elements within coll
     * @param coll1 collection of objects to use as super set
     * @param coll2 collection of objects to use as sub set
     * @return a set with elements from coll1 but having removed elements also present in coll2.
     */
    public static <T> Set<T> collectionDiff(Collection<? extends T> coll1, Collection<? extends T> coll2) {

        // The result is a set, so duplicates in coll1 collapse and its order is not kept. Both
        // arguments must be non-null; coll2.contains is called once per element of coll1.
        return coll1.stream().filter(o -> !coll2.contains(o)).collect(Collectors.toSet());
    }

    /**
     * This method replaces the first occurrence of an object with another in a List
     *
     * @param <T>           type of elements within coll
     * @param <S>           type of elements to be replace
     * @param <R>           replacing type elements can be of type replaced since refer to superclass of same type T
     * @param coll          the list
     * @param oldObj        the object to replace
     * @param newObj        the new object
     */
    public static <T, S extends T, R extends T> void replaceWithinList(List<T> coll, S oldObj, R newObj) {

        // Only the first occurrence, found by equals, is replaced. If oldObj is absent the list is
        // left unchanged.
        final int pos = coll.indexOf(oldObj);
        if (pos != -1) {
            coll.set(pos, newObj);
        }
    }

    /**
     * This method creates an unmodifiable Collection (set implementation) from a given Collection
     *
     * @param <T>  type of elements within collection to copy
     * @param coll collection to copy
     * @return an unmodifiable collection from given coll
     */
    public static <T> Collection<T> createUnmodifiableCopyAsCollection(Collection<T> coll) {
        // The copy is a set, so duplicates are dropped and order is lost: [a, a, b] comes back
        // with two elements.
        return createUnmodifiableCopyAsSet(coll);
    }

    /**
     * This method creates an unmodifiable List from a given Collection
     *
     * @param <T>  type of elements within collection to copy
     * @param coll collection to copy
     * @return an unmodifiable List from given coll
     */
    public static <T> List<T> createUnmodifiableCopyAsList(Collection<? extends T> coll) {
        // A null input gives an empty list. The contents are copied, so later changes to coll do
        // not show through.
        final List<T> ret = coll != null ? new ArrayList<>(coll) : Collections.emptyList();
        return Collections.unmodifiableList(ret);
    }

    /**
     * This method creates an unmodifiable Set from an array
     *
     * @param <T>  type of elements within set to copy
     * @param objs objects
     * @return an unmodifiable Set from given set
     */
    @SafeVarargs
    public static <T> Set<T> createUnmodifiableCopyAsSet(final T... objs) {
        return createUnmodifiableCopyAsSet(Arrays.asList(objs));
    }

    /**
     * This method creates an unmodifiable Set from a given Set
     *
     * @param <T> type of elements within set to copy
     * @param set set to copy
     * @return an unmodifiable Set from given set
     */
    public static <T> Set<T> createUnmodifiableCopyAsSet(Collection<? extends T> set) {

        // A null input gives an empty set. The contents are copied into a HashSet, so iteration
        // order is not kept.
        final Set<T> ret = set != null ? new HashSet<>(set) : Collections.emptySet();
        return Collections.unmodifiableSet(ret);
    }

    /**
     * This method add some objects to a new unmodifiable set made of elements from the given set
     *
     * @param <T>          type of elements within set to copy
     * @param objsToAdd    objects to add to the resulting set
     * @param initialSetPN existing set of objects to add, can be null
     * @return all objects from initialSet (if any) and objsToAdd
     */
    @SafeVarargs
    public static <T> Set<T> createUnmodifiableCopyAsSet(Collection<? extends T> initialSetPN, final T... objsToAdd) {

        // A null initial set is treated as empty. Objects already present are not added twice.
        final Set<T> ret = (initialSetPN != null ? new HashSet<>(initialSetPN) : new HashSet<>());

        for (T o : objsToAdd) {
            ret.add(o);
        }

        return Collections.unmodifiableSet(ret);

    }

    /**
     * This method creates an unmodifiable Map from a given Map
     *
     * @param <K> type of keys within map to copy
     * @param <V> type of values within map to copy
     * @param map map to copy
     * @return an unmodifiable Map from given map
     */
    public static <K, V> Map<K, V> createUnmodifiableCopyOfMap(Map<K, V> map) {

        // LinkedHashMap keeps the source map's iteration order in the copy. A null input gives an
        // empty map.
        final Map<K, V> ret = map != null ? new LinkedHashMap<>(map) : Collections.emptyMap();
        return Collections.unmodifiableMap(ret);
    }

    /**
     * This method determines whether an array contains a specific object.
     *
     * @param arr object array
     * @param obj object
     * @return true if the given obj is also present in the given array
     */
    public static <E> boolean doesArrayContain(E[] arr, E obj) {

        boolean match = false;
        // The scan stops at the first match, and an empty array gives false.
        for (E value : arr) {
            if (BriritixUtil.checkEqualsWhenNull(value, obj)) {
                match = true;
                break;
            }

        }
        return match;
    }

    /**
     * Sort a collection
     *
     * @param <T>  type of elements within collection
     * @param coll collection to sort
     * @param cmp  comparator to use
     * @return a sorted list obtained from the given collection
     */
    public static <T> List<T> sortCollection(Collection<T> coll, Comparator<T> cmp) {

        // The input is copied first, so coll is left unsorted. Collections.sort is stable, so
        // equal elements keep their order.
        List<T> result = new ArrayList<>(coll);
        Collections.sort(result, cmp);
        return result;
    }

    /**
     * Filter the given collection of strings with only elements starting with the given prefix
     *
     * @param coll   a collection of strings to be filtered
     * @param prefix prefix to match with
     * @return returns a list containing only the strings from the given collection that starts with the given prefix,
     * or an empty collection if none matches
     */
    public static List<String> filterStringsByPrefix(Collection<? extends String> coll, String prefix) {

        List<String> res = new ArrayList<>();

        for (String it : coll) {
            // Null elements are skipped. An empty prefix matches every non-null string, and the
            // result keeps the iteration order of coll.
            if (it != null && it.startsWith(prefix)) {
                res.add(it);
            }
        }

        return res;
    }

    /**
     * Return a submap with only given keys
     *
     * @param m    initial map
     * @param keys keys of the submap
     * @param <K>  the type of keys maintained by this sub map
     * @param <V>  the type of mapped values
     * @return return a map with given keys inhering existing key-value pairs from the given map, where key is present
     */
    public static <K, V> Map<K, V> subMap(Map<? super K, ? extends V> m, Collection<? extends K> keys) {

        Map<K, V> res = new HashMap<>();
        for (K key : keys) {
            // Every key in keys gets an entry, even when m lacks it; such a key maps to null. For
            // m = {a=1} and keys [a, b] the result is {a=1, b=null}.
            res.put(key, (V) m.get(key));
        }

        return res;
    }

    /**
     * Filter the given map taking according to the given predicate
     *
     * @param initialMap   a map to be filtered
     * @param f predicate that a map entry has to satisfy
     * @return a map containing the elements of the given initialMap whose entry matches the given predicate f, or an empty map if none matches
     */
    public static <K, V> Map<K, V> filterMap(final Map<K, V> initialMap, final Predicate<? super Map.Entry<K, V>> f) {

        // Collectors.toMap throws NullPointerException if a kept entry has a null value. The
        // result is a new map that does not keep the input order.
        return initialMap.entrySet().stream().filter(f).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Convert a collection of  objects in a Map where the "key" is defined by the given indexFunction.
     * Suppose we have a collection of objects of a class X, having a field "field1" and we need to index such list to easily find some objects with known "field1" values in future manipulations.
     * <p>
     * This method would be used to create an instance of such Map like:
     * <p>
     * Map<String, X> map = CollectionUtils.collectionToMap(coll, t -> t.getField());
     *
     * @param coll          collection that has to be converted
     * @param indexFunction functions used to map objects from coll in a Map. "index" argument in this generic method has a meaning if think of objects of type T as an array: if A is an array of X, which field "field1" defines the index function to access elements of A in constant time, the template type K indicates the class used to index elements of type T (String in the example above)
     * @return a Map of type <K , T> where keys are computed applying the given indexFunction; objects with the same key keep only the last one
     */
    public static <T, K> Map<K, T> collectionToMap(Collection<? extends T> coll, IndexFunction<? super T, ? extends K> indexFunction) {

        // A null indexFunction fails immediately, even when coll is null.
        Objects.requireNonNull(indexFunction);

        if (coll == null) {
            return new HashMap<>();
        }

        Map<K, T> res = new HashMap<>();

        for (T it : coll) {
            // Later elements overwrite earlier ones with the same key. For ["ab", "ac"] indexed by
            // first letter, the map holds a=ac.
            res.put(indexFunction.getIndex(it), it);
        }

        return res;
    }

    /**
     * Helper function to add the elements of an Iterable to a Collection, since Iterable does not extend Collection
     *
     * @param it The Iterable to be added
     * @param col The collection to be added onto
     */
    public static <T> void addIterableToCollection(final Iterable<? extends T> it, final Collection<? super T> col) {

        for (final T obj : it) {
            col.add(obj);
        }
    }

    /**
     * Helper function to transform an Iterable into a List, since Iterable does not extend Collection
     *
     * @param it The Iterable to be added
     * @return the list of elements contained in it
     */
    public static <T> List<T> iterableToList(Iterable<? extends T> it) {

        List<T> res = new ArrayList<T>();
        // Elements are added in the iterable's iteration order.
        addIterableToCollection(it, res);

        return res;
    }

    /**
     * Removes from the given iterable all elements that meet the given predicate; then a callback is executed on each removed element
     *
     * @param iterable the elements source
     * @param predicate predicate to be applied to iterable
     * @param afterRemoveFun function to be executed for each removed element
     */
    public static <T> void removeAndPerform(final Iterable<? extends T> iterable, final Predicate<? super T> predicate, final Consumer<? super T> afterRemoveFun) {

        Iterator<? extends T> it = iterable.iterator();
        while (it.hasNext()) {
            T obj = it.next();
            if (predicate.test(obj)) {
                // The element is removed before the callback runs, so the callback already sees it
                // gone. The iterator must support remove(), or UnsupportedOperationException is
                // thrown.
                it.remove();
                afterRemoveFun.accept(obj);
            }
        }
    }

    /**
     * Puts into the given map the specified key-value pair if the value is not null, otherwise leaves the map untouched
     *
     * @param map Map where to put pair
     * @param key key
     * @param value value
     */
    public static <K, V> void putInMapIfValueNull(Map<? super K, ? super V> map, K key, V value) {

        // A pair is put only when the value is non-null and the map is non-null; otherwise the
        // call does nothing.
        if (value == null || map == null) {
            return;
        }
        map.put(key, value);
    }

    /**
     * Validates whether given map does not contain null values or null keys.
     * In case of failed validation appropriate {@link NullPointerException} is thrown
     *
     * @param map map to be validated
     * @return same map if validation succeeded
     */
    public static <K, V> Map<K, V> validateMapDataNotNull(Map<K, V> map) {
        Objects.requireNonNull(map, "map is null");

        for (Map.Entry<K, V> e : map.entrySet()) {
            K key = e.getKey();
            // Validation stops at the first null key or value. On success the same map instance is
            // returned, not a copy.
            if (key == null) {
                throw new NullPointerException("map contains null key");
            }
            if (e.getValue() == null) {
                throw new NullPointerException("value for key " + key + " is null");
            }
        }

        return map;
    }

    /**
     * Extracts and returns any element of the given collection.
     * In case the collection is empty, IllegalArgumentException is thrown
     *
     * @param collection non-empty collection
     * @return element of given collection
     */
    public static <K> K getAnyElement(Collection<? extends K> collection) {
        // findAny promises no particular element. If the chosen element is null, Optional creation
        // throws NullPointerException.
        Optional<? extends K> anyElement = collection.stream().findAny();

        if (!anyElement.isPresent()) {
            throw new IllegalArgumentException("Collection " + collection + " is empty");
        }

        return anyElement.get();
    }

    /**
     * @return a set containing all elements of coll1 and coll2 (if the given collections do not contain duplicates, the returning set will have as many elements as the sum of the sizes of coll1 and coll2)
     */
    public static <T> Set<T> combineToSet(Collection<? extends T> coll1, Collection<? extends T> coll2) {
        // coll1's order comes first, then elements of coll2 not yet present. [a, b] combined with
        // [b, c] gives [a, b, c].
        final Set<T> ret = new LinkedHashSet<>(coll1); //to keep elements order
        ret.addAll(coll2);

        return ret;
    }

    /**
     * @param coll1 a collection
     * @param coll2 another collection
     * @return true if all elements of coll1 are contained in coll2 (aka if coll1 is a subset of coll2)
     */
    public static <T> boolean onlyContains(Collection<? extends T> coll1, Collection<? super T> coll2) {
        // An empty coll1 gives true, since allMatch on an empty stream is true. Duplicates and
        // counts are ignored.
        return coll1.stream().allMatch(coll2::contains);
    }

    /**
     * Helper method for  {@link #onlyContains(Collection, Collection)}.
     * Converts arrays to a collections and calls {@link #onlyContains(Collection, Collection)}
     *
     * @param arr1 an array
     * @param arr2 another array
     * @return true if all elements of arr1 are contained in arr2 (aka if arr1 is a subset of arr2)
     */
    public static <T> boolean onlyContains(T[] arr1, T[] arr2) {
        // Arrays.asList wraps the arrays without copying them.
        return onlyContains(Arrays.asList(arr1), Arrays.asList(arr2));
    }

    /**
     * Returns the first element of the given type found in the given collection, if any.
     * <p>
     * Suppose we have a collection exA of objects X and of objects Y.
     * CollectionUtils.getFirstElementOfType(exA, Y.class) returns an object containing (if exA contains at least one object of type Y), the first element of type Y found in exA.
     * If exA does not contain elements Y, the returned object won't contain any element
     * </p>
     *
     * @param coll collection to get elements of type T from
     * @param className the class of elements to be found
     * @return an object containing any element of the given type found in the given collection coll (or an empty object is no element is found)
     */
    public static <T, S extends T> Optional<S> getFirstElementOfType(Collection<T> coll, Class<S> className) {
        if (coll == null || coll.isEmpty()) {
            return Optional.empty();
        }

        // isInstance is false for null, so null elements are skipped; subclasses of className also
        // match.
        return coll.stream().filter(className::isInstance).map(className::cast).findFirst();
    }


    /**
     * This class is not instantiable
     */
    private CollectionUtils() {
    }

    /**
     * A functional interface used to retrieve "indexes" from a list of objects
     */
    public static interface IndexFunction<T, K> {

        /**
         * @param obj the object from which an index has to be obtained
         * @return the index to be computed
         */
        K getIndex(T obj);
    }
}

package com.briritix.util.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * {@link java.util.Comparator} for comparing elements based on the order in
 * which they were inserted using {@link #insert(Object)} method.
 * <p>
 * For two elements {@code e1}, {@code e2} where first was added later than
 * second ({@code e1} position in the list is after {@code e2}) then method
 * {@link #compare(Object, Object) compare(e1,e2)} returns {@code 1} (greater
 * than {@code 0}) and method {@link #compare(Object, Object) compare(e2,e1)}
 * returns {@code -1} (less than {@code 0}).
 * <p>
 * An inserted element is ordered before one that was not inserted using
 * {@link #insert}. Comparison of two elements that were both not inserted is
 * based on their hashCodes, with {@code null} ordered last.
 * 
 * @param <T>
 *            The type of objects that may be compared by this comparator.
 */
public class InsertionOrderComparator<T> implements Comparator<T>
{
	/** The list of elements in insertion order. */
	private final List<T> orderList = new ArrayList<T>();
	
	/** Creates instance. */
	public InsertionOrderComparator()
	{
	}
	
	/**
	 * Inserts specific object as the last occurrence of addition (if not
	 * already inserted) otherwise ignores insertion. That is, the other objects
	 * should not be touched at all.
	 * <p>
	 * Inserting {@code null} has no effect.
	 */
	public void insert(T aT)
	{
		// contains() is a linear scan, so each insert costs time proportional to the number
		// already inserted. A duplicate keeps its original position.
		if (null == aT || orderList.contains(aT)) return;
		orderList.add(aT);
	}
	
	/**
	 * Performs {@link #insert(Object)} within a loop for all elements in the
	 * {@code aTs} collection.
	 * 
	 * @param aTs
	 *            Empty set is accepted (method will have no point at all).
	 *            {@code null} is ignored.
	 */
	public void insertAll(Collection<? extends T> aTs)
	{
		if (null == aTs) return;
		for (T e: aTs) {
			insert(e);
		}
	}
	
	/**
	 * Removes specific object otherwise ignores removal by simply attempting to
	 * remove it from the container.
	 * <p>
	 * Ignores removal missing this element should this element not be inserted
	 * to this container. Removing {@code null} has no effect.
	 */
	public void remove(T aT)
	{
		if (null == aT) return;
		// Removal shifts later positions down but keeps the relative order of the elements that
		// remain.
		orderList.remove(aT);
	}
	
	/**
	 * Sorts any two arbitrary elements.
	 * 
	 * @return Returns a {@code value < 0} if {@code o1} comes before {@code o2}
	 *         in the inserted list. If neither was inserted, compares their
	 *         hashCodes.
	 */
	@Override
	public int compare(T o1, T o2)
	{
		// indexOf() matches by equals() and scans linearly, so every comparison costs time
		// proportional to the list size.
		int o1pos = orderList.indexOf(o1);
		int o2pos = orderList.indexOf(o2);
		
		if (-1 == o1pos && -1 == o2pos) return compareHashCodes(o1, o2);
		// Elements that were never inserted sort after all inserted ones.
		if (-1 == o1pos) return 1;
		if (-1 == o2pos) return -1;
		return compareInt(o1pos, o2pos);
	}
	
	/**
	 * @return {@code value < 0} if {@code o1} &lt; {@code o2} in an
	 *         arbitrary order based on their hashcodes. {@code 0} if
	 *         {@code o1=o2} (handles {@code null=null}).
	 */
	private int compareHashCodes(Object o1, Object o2)
	{
		if (o1 == o2) {
			return 0;
		}
		if (null == o1) {
			return 1;
		}
		if (null == o2) {
			return -1;
		}
		
		// Distinct objects with equal hash codes compare as 0. A sorted set using this comparator
		// would treat them as duplicates.
		int hash1 = o1.hashCode();
		int hash2 = o2.hashCode();
		
		return compareInt (hash1, hash2);
	}
		
	/**
	 * Compares explicitly instead of subtracting, which can wrap. For example, Integer.MIN_VALUE -
	 * 1 overflows to a positive value.
	 */
	private int compareInt(int aInt1, int aInt2)
	{
		if (aInt1 == aInt2) {
			return 0;
		}
		
		if (aInt1 < aInt2) {
			return -1;
		}
		
		return 1;
	}
}

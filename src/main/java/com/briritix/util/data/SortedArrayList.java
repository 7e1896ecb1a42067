package com.briritix.util.data;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Objects;

/**
* Convenience class designed to work like {@link java.util.Set} but where it is
* more efficient to keep the set sorted and use multiple indexing rather than a
* hashtable where performance is more problematic.
* 
* The linear nature of the underlying list will preserve ordering and the
* {@link Comparator} which is used for inserting new items should provide a
* consistent ordering between items that will exactly match the underlying
* {@link java.util.ArrayList}. This means that the objects retrieved will be in
* a well defined order which can be iterated across quickly.
*
* Note that this container does not act exactly like a {@link java.util.Set}.
* Any object with the exact same equality relation as a pre-existing
* object will not replace the existing object. To replace an object use the
* correctly matching sorting relations.
*/

/**
 * @param <T>
 *            Type of object that will be held within this container.
 * @see {@link java.util.Set} for actual functionality.
 */
public class SortedArrayList<T> extends AbstractCollection<T> {
	/**
	 * @param aComparator
	 *            Specifies a strict weak ordering relation. Inequality test
	 *            guarantees uniqueness of inserted elements, ordered test keeps
	 *            the elements sorted. Essentially a combined
	 *            {@link java.util.Set}+{@link java.util.List} operating on a
	 *            {@link java.util.ArrayList}. Not accepting {@code null}.
	 * 
	 * @throws NullPointerException
	 *             If <code>aComparator</code> specified as <code>null</code>.
	 */
	public SortedArrayList(Comparator<? super T> aComparator) {
		// The comparator sets both the order and uniqueness: elements it calls equal cannot both
		// be held.
		Objects.requireNonNull(aComparator, "comparator should not be null");
		comparator_ = aComparator;
	}

	/**
	 * @param aT
	 *            Element which should be added. Not accepting {@code null}.
	 * 
	 * @return {@code false} if an equal element is already present,
	 *         {@code true} otherwise. Adds specified element if uniquely
	 *         identified within the underlying array, replaces existing element
	 *         otherwise.
	 * @throws
	 *             <ul>
	 *             <li>{@link NullPointerException} <br/>
	 *             if <code>aT</code> specified as <code>null</code>.<br/>
	 *             </li>
	 *             <li>Any other exception that could be thrown from the
	 *             comparator relation when trying to compare the element to
	 *             previously existing elements</li>
	 *             </ul>
	 */
	@Override
	public boolean add(T aT) {
		Objects.requireNonNull(aT, "SortedArrayList can not handle null elements");

		// Binary search relies on contents_ staying sorted by the comparator; add() is the only
		// method that inserts. When the element is absent the result is -(insertion point) - 1.
		int position = Collections.binarySearch(contents_, aT, comparator_);

		if (position >= 0) { // Specified object is already present within the container. Replacing.
			// A comparator match that is also equals() leaves the list untouched.
			if (aT.equals(contents_.get(position))) {
				// Nothing to change here, an equal element is already present.
				return false;
			}
			// A comparator-equal but unequal element replaces the old one at the same index, which
			// keeps the order intact.
			contents_.set(position, aT);
		} else {
			// For example, position -3 gives insertion point 2.
			int insertionPoint = -position - 1;
			contents_.add(insertionPoint, aT);
		}

		return true;
	}

	/**
	 * Simply performs {@link #add} within a loop.
	 * 
	 * @param aTs
	 *            Empty set is accepted (though the method will be a waste).
	 *            {@code null} is not accepted and will result in
	 *            {@link NullPointerException}.
	 * @throws
	 *             <ul>
	 *             <li>{@link NullPointerException} <br/>
	 *             if <code>aTs</code> is {@code null} or if any object being
	 *             inserted happen to be {@code null}.</li>
	 *             </ul>
	 */
	@Override
	public boolean addAll(Collection<? extends T> aTs) {
		// AbstractCollection.addAll calls add() for each element and returns true if any call
		// changed the list.
		return super.addAll(aTs);
	}

	/**
	 * @param aM
	 *            Object instance which should be removed from the container.
	 *            Not accepting {@code null}.
	 * 
	 * @return {@code true} if same instance existed indeed, {@code false}
	 *         otherwise (i.e. searched instance hasn't been in the container).
	 */
	@Override
	public boolean remove(Object aM) {
		Objects.requireNonNull(aM, "SortedArrayList does not support null elements");

		// The cast is unchecked. An object that is not a T fails inside the comparator, typically
		// with ClassCastException.
		@SuppressWarnings("unchecked")
		T generalizationViolation = (T) aM;

		boolean result = false;
		int position = Collections.binarySearch(contents_, generalizationViolation, comparator_);
		if (position >= 0) { // Does exist.
			// Both a comparator match and equals() are required. A comparator-equal but unequal
			// object is not removed.
			if (aM.equals(contents_.get(position))) { // Indeed same instance.
				contents_.remove(position);
				result = true;
			}
		}

		return result;
	}

	/**
	 * @param aM
	 *            Object instance which should checked for containment. Not
	 *            accepting {@code null}.
	 * 
	 * @return {@code true} if same instance existed indeed, {@code false}
	 *         otherwise (i.e. searched instance hasn't been in the container).
	 */
	@Override
	public boolean contains(Object aM) {
		Objects.requireNonNull(aM, "SortedArrayList does not support null elements");

		@SuppressWarnings("unchecked")
		T generalizationViolation = (T) aM;

		boolean result = false;
		int position = Collections.binarySearch(contents_, generalizationViolation, comparator_);
		if (position >= 0) { // Does exist.
			if (aM.equals(contents_.get(position))) { // Indeed same instance.
				result = true;
			}
		}

		return result;
	}

	/**
	 * @return Specific position within the sorted storage.
	 */
	public T get(int aPosition) {
		// Indexes follow the sorted order. An out-of-range index throws IndexOutOfBoundsException.
		return contents_.get(aPosition);
	}

	/**
	 * @return The first element - the smallest with respect to the ordering
	 *         given by {@link Comparator}.
	 */
	public T getFirst() {
		// Returns null when empty, whereas get(0) would throw.
		if (isEmpty()) {
			return null;
		}

		return contents_.get(0);
	}

	/**
	 * @return The last element - the largest with respect to the ordering given
	 *         by {@link Comparator}.
	 */
	public T getLast() {
		if (isEmpty()) {
			return null;
		}

		return contents_.get(size() - 1);
	}

	/**
	 * @return The number of elements in the underlying list.
	 */
	@Override
	public int size() {
		return contents_.size();
	}

	/**
	 * @return An iterator over the elements in sorted order.
	 */
	@Override
	public Iterator<T> iterator() {
		// Removing through this iterator keeps the order, since removal never reorders the
		// remaining elements.
		return contents_.iterator();
	}

	/**
	 * @return An array where every element of this container is contained. <br>
	 *         Any modifications to the objects inside won't affect the
	 *         container.
	 */
	@Override
	public Object[] toArray() {
		return contents_.toArray();
	}

	/**
	 * @return An array where every element of this container is contained. <br>
	 *         Any modifications to the objects inside won't affect the
	 *         container.
	 */
	@Override
	public <U> U[] toArray(U[] aU) {
		return contents_.toArray(aU);
	}
	
	/** Order specifying relation. */
	private final Comparator<? super T> comparator_;
	
	/** Container used to store elements. */
	private final ArrayList<T> contents_ = new ArrayList<T>();
}

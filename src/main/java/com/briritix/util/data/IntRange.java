package com.briritix.util.data;

import java.util.Collection;

/**
 * Immutable class representing an integer based range.
 *
 * The range is assumed to be closed at the beginning and open at the end;
 * i.e. [start, end)
 */
public class IntRange {
	/**
	 * Creates a range with the specified start and end points.
	 *
	 * @param start The start of the range, inclusive.
	 * @param end The end of the range, exclusive.
	 * @exception IllegalArgumentException if the start is greater than the end
	 */
	public IntRange(final int start, int end) {
		// start == end is allowed and gives an empty range of length 0.
		if (start > end) {
			throw new IllegalArgumentException("Invalid IntRange " +
					start + " to " + end + ".  Start should not be greater then end");
		}
		this.start_ = start;
		this.end_ = end;
	}

	public int getStart() { return start_; }
	public int getEnd() { return end_; }

	/**
	 * @return The size of the range, equivalent to getEnd() - getStart()
	 */
	public int getLength() { return end_ - start_; }

	/**
	 * Computes the smallest range that covers all of the ranges provided
	 *
	 * @param ranges A collection of ranges to merge, may be empty.
	 * @return The smallest range that covers all non-null ranges in the collection,
	 * null if the collection is empty or all its elements are null
	 */
	static public IntRange mergeRanges(Collection<? extends IntRange> ranges) {
		// An empty collection gives null. A null collection throws NullPointerException here.
		if (ranges.isEmpty()) return null;

		int min = Integer.MAX_VALUE;
		int max = Integer.MIN_VALUE;

		for (IntRange range: ranges) {
			// Null elements are skipped.
			if (null == range) continue;

			if (range.start_ < min) { min = range.start_; }
			if (range.end_ > max) { max = range.end_; }
		}

		// indicative that there was no source range data at all
		if (Integer.MAX_VALUE == min && Integer.MIN_VALUE == max) {
			// Both sentinels can stay untouched only when no range was seen, because every range
			// has start <= end.
			return null;
		}

		// Gaps are covered. For example, [0,2) and [5,7) merge to [0,7).
		return new IntRange(min, max);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Prints square brackets on both ends, even though the end is exclusive.
		sb.append("IntRange:[");
		sb.append(start_);
		sb.append(",");
		sb.append(end_);
		sb.append("]");
		
		return sb.toString();
	}

	private final int start_;
	private final int end_;
}

package com.briritix.util.data;

/**
 * 
 * Stores results of applying minus on an intervals .
 */
public class TimeIntervalDifference {
    
    /**
     * All four fields are fixed at construction, and before or after may be null.
     */
    private final TimeInterval firstInterval;
    private final TimeInterval secondInterval;
    private final TimeInterval before;
    private final TimeInterval after;
    
    public TimeIntervalDifference(TimeInterval firstInterval, TimeInterval secondInterval) {
        this.firstInterval = firstInterval;
        this.secondInterval = secondInterval;
        // Example: first [0,10] minus second [3,7] gives before [0,3] and after [7,10]. With
        // second [0,5], before is [0,0], so hasBefore is true but hasNoneEmptyBefore is false.
        this.before = firstInterval.intervalBefore(secondInterval);
        this.after = firstInterval.intervalAfter(secondInterval);
    }

    /**
     * 
     * @return Original first interval.
     */
    public TimeInterval getFirstInterval() {
        return firstInterval;
    }

    /**
     * 
     * @return Original second interval.
     */
    public TimeInterval getSecondInterval() {
        return secondInterval;
    }
    
    public boolean hasBefore() {
        return before != null;
    }
    
    public boolean hasNoneEmptyBefore() {
        // A single-point remainder counts as empty.
        return hasBefore() && ! before.isSingleTime();
    }
    
    /**
     * the portion of the first interval that occurs before the start of the second interval
     * will return null if the second interval starts before the first interval
     * @return
     */
    public TimeInterval getBefore() {
        return before;
    }
    
    public boolean hasAfter() {
        return after != null;
    }
    
    public boolean hasNoneEmptyAfter() {
        // A single-point remainder counts as empty.
        return hasAfter() && ! after.isSingleTime();
    }
    
    /**
     * the portion of the first interval that occurs after the end of the second interval
     * will return null if the second interval ends after the first interval
     * @return
     */
    public TimeInterval getAfter() {
        return after;
    }
    
}

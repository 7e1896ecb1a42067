package com.briritix.util.data;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

/**
 * Represents a period of time using the unix time format, ie milliseconds since Jan 1 1970
 *
 */
public final class TimeInterval implements Comparable<TimeInterval> {
    
    /**
     * Milliseconds since the epoch; the constructor keeps start_ <= end_, and start_ == end_ is a
     * single point in time.
     */
    private final long start_;
    private final long end_;
    private static final String DATE_FORMAT = "dd/MM/yy HH:mm:ss"; 
    
    /**
     * Equal start and end are accepted; a start after the end throws IllegalArgumentException.
     */
    public TimeInterval(long start, long end) {
        if (start > end) {
            String message = String.format("Start time %d is after end time %d", start, end);
            throw new IllegalArgumentException(message);
        }
        this.start_ = start;
        this.end_ = end;
    }
    
    /**
     * A null argument fails on unboxing with a NullPointerException.
     */
    public TimeInterval(Long start, Long end){
        this(start.longValue(), end.longValue());
    }
    
    /**
     * A null Date fails with a NullPointerException from getTime().
     */
    public TimeInterval(Date start, Date end){
        this(start.getTime(), end.getTime());
    }
    
    /**
     * The cast truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1; NaN becomes 0.
     */
    public TimeInterval(double start, double end) {
        this((long) start, (long) end);
    }

    public TimeInterval(Instant start, Instant end) {
        this(start.toEpochMilli(), end.toEpochMilli());
    }
    
    public long getStartTime() {
        return start_;
    }
    
    public Long getStartTimeAsLong(){
        return start_;
    }
    
    public Instant getStartTimeAsInstant() {
        return Instant.ofEpochMilli(start_);
    }
    
    public long getEndTime() {
        return end_;
    }
    
    public Long getEndTimeAsLong(){
        return end_;
    }
    
    public Date getStartTimeAsDate(){
        return new Date( start_);
    }
    
    public Date getEndTimeAsDate(){
        return new Date( end_);
    }

    public Instant getEndTimeAsInstant() {
        return Instant.ofEpochMilli(end_);
    }
    
    public long getMidPointTime() {
        // Integer division truncates toward zero: [10, 21] gives 15 and [-21, -10] gives -15.
        return (start_ + end_) / 2;
    }
    
    public long getMidPointAsLong(){
        return Long.valueOf(getMidPointTime());
    }
    
    public Date getMidPointAsDate(){
        return new Date( getMidPointTime());
    }

    public Instant getMidPointAsInstant() {return Instant.ofEpochMilli(getMidPointTime());}
    
    public long length() {
        // Only a negative start with a positive end can make end_ - start_ exceed Long.MAX_VALUE.
        if(start_ < 0 && end_ > 0 ){
            // Checks without overflowing that the span fits in a long; a span that does not fit is
            // clamped to Long.MAX_VALUE.
            if( start_ + Long.MAX_VALUE >= end_){
                return end_ - start_;
            } else {
                return Long.MAX_VALUE;
            }
        } else {
            return end_ - start_;
        }
    }
    
    /**
     * Both ends are inclusive.
     */
    public boolean containsTime(long time) {
        return time >= start_ && time <= end_;
    }
    
    public boolean containsDate(Date date){
        if(date == null){
            return false;
        } else {
            return containsTime(date.getTime());
        }
    }
    
    /**
     * Reads from the interval's side: true when the given time is strictly before start_.
     */
    public boolean startsAfterTime(long time) {
        return time < start_;
    }
    
    public boolean startsAfterOrAtTime(long time) {
        return time <= start_;
    }
    
    public boolean startsBeforeTime(long time){
        return start_ < time;
    }
    
    public boolean startsBeforeOrAtTime(long time){
        return start_ <= time;
    }
    
    public boolean startsAfterDate(Date date){
        return startsAfterTime(date.getTime());
    }
    
    public boolean startsAfterOnOnDate(Date date){
        return startsAfterOrAtTime(date.getTime());
    }
    
    /**
     * True when the given time is strictly after end_.
     */
    public boolean endsBeforeTime(long time){
        return time > end_;
    }
    
    public boolean endsBeforeOrAtTime(long time){
        return time >= end_;
    }
    
    public boolean endsBeforeDate(Date date){
        return endsBeforeTime(date.getTime());
    }
    
    public boolean endsBeforeOrOnDate(Date date){
        return endsBeforeOrAtTime(date.getTime());
    }
    
    public boolean isSingleTime(){
        return start_ == end_;
    }

    
    /** 
     * Extends an interval to cover a new given time.
     * @param time
     *                  Time (in milliseconds) to be included in interval.
     *                  If the time is inside interval, then the interval will not change. If the time is before or
     *                  after the given interval the interval will be extended to cover the time.
     * @return
     *                  Extended interval.
     */
    public TimeInterval extendIntervaltoCover(long time) {
        // An unchanged interval returns this same instance rather than a copy.
        if (containsTime(time)) {
            return this;
        } else {
            if (startsAfterTime(time)) {
                return new TimeInterval(time, end_);
            } else if (endsBeforeTime(time)) {
                return new TimeInterval(start_, time);
            } else {
                String message = String.format("Invalid time value %d for %s.  Time should either be before, during or after a given time interval.", time, this.toString() );
                throw new IllegalArgumentException( message);
            }
        }
    }
    
    
    /**
     * Note that single point intervals will also return true.
     * 
     * @param interval Interval to check.
     * @return true if both ends of the given interval lie within this interval.
     */
    public boolean containsInterval(TimeInterval interval){
        // Because containsTime is inclusive, an interval contains itself and any point on its own
        // ends.
        return containsTime(interval.getStartTime()) && containsTime(interval.getEndTime());
    }
    
    public boolean containedInInteval(TimeInterval interval){
        return interval.containsInterval(this);
    }
        
    public boolean doesIntersect( TimeInterval interval) {
        // Each branch tests an inclusive endpoint, so intervals that only touch, like [0,5] and
        // [5,9], count as intersecting.
        return this == interval 
                || interval.containsTime(start_) 
                || interval.containsTime(end_) 
                || interval.containsInterval(this)
                || containsInterval(interval);
    }
    
    /**
     * Will return the simlest interval to cover the intersection of this time interval and the given time interval.
     * Will return null if no intersection.
     * @param interval
     * @return
     */
    public TimeInterval intersection(TimeInterval interval){
        if( ! doesIntersect(interval)){
            return null;
        } else {
            // Returns one of the existing instances when one interval encloses the other.
            if(containsInterval(interval)){
                return interval;
            } else if(containedInInteval(interval)){
                return this;
            } else {
                // In this case we know that the interval partially intersects this one
                long newStart = start_ >= interval.start_ ? start_ : interval.start_;
                // Partial overlap takes the later start and the earlier end: [0,10] with [5,20]
                // gives [5,10].
                long newEnd = end_ <= interval.end_ ? end_ : interval.end_;
                return new TimeInterval(newStart, newEnd);
            }
        }
    }
    
    /**
     * Will return a TimeInterval from the start of this interval to the start of the target interval.
     * If the target interval starts before this interval will return null.
     * If both intervals start at the same time a 0 size interval is returned.
     * @param interval
     * @return
     */
    public TimeInterval intervalBefore(TimeInterval interval){
        // The result is not clipped to this interval's end: [0,10] against [20,30] gives [0,20].
        if(start_ <= interval.start_){
            return new TimeInterval(start_, interval.start_);
        } else {
            return null;
        }
    }
    
    /**
     * Will return a TimeInterval from the end of the target interval to the end of this interval.
     * If the target interval ends after this interval will return null.
     * @param interval
     * @return
     */
    public TimeInterval intervalAfter(TimeInterval interval){
        // Equal end times give a single-point interval rather than null.
        if(interval.end_ <= end_){
            return new TimeInterval(interval.end_, end_);
        } else {
            return null;
        }
    }
    
    public TimeIntervalDifference diffrenceWith( TimeInterval interval){
        return new TimeIntervalDifference(this, interval);
    }
    
    
    /**
     * Creates a new interval that starts at the start of this interval and ends at the given time.
     * If the given time is after the end time of this time interval an interval equal to this one is returned.
     * @param time
     * @return
     */
    public TimeInterval subIntervalEndingAt(long time){
        // A time before start_ makes the constructor throw IllegalArgumentException.
        long subEnd = time < end_ ? time : end_;
        
        return new TimeInterval(start_, subEnd);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds each 64-bit field into 32 bits the same way Long.hashCode does, over the same two
        // fields equals compares.
        result = prime * result + (int) (end_ ^ (end_ >>> 32));
        result = prime * result + (int) (start_ ^ (start_ >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TimeInterval other = (TimeInterval) obj;
        if (end_ != other.end_)
            return false;
        if (start_ != other.start_)
            return false;
        return true;
    }

    @Override
    public String toString(){
        // Created per call because SimpleDateFormat keeps mutable state; the output uses the JVM
        // default time zone and a two-digit year.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        StringBuilder sb = new StringBuilder();
        sb.append(format.format(getStartTimeAsDate()));
        sb.append(" - ");
        sb.append(format.format(getEndTimeAsDate()));
        return sb.toString();
    }

    /**
     * Orders time intervals lexicographically, first by start time and then by end time.
     */
    @Override
    public int compareTo(TimeInterval o) {
        // Compares with relational operators instead of subtraction, so differences that would
        // overflow an int cannot flip the sign.
        if(this == o ){
            return 0;
        } else if (start_ != o.start_){
            return start_ < o.start_ ? -1 : 1;
        } else if ( end_ != o.end_ ){
            return end_ < o.end_ ? -1 : 1;
        } else {
            return 0;
        }
    }
}

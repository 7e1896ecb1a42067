/*
 * Maps keys to values that count as present only for a set period after they were stored. Each
 * value is wrapped with its creation time, and every lookup, removal and listing asks the wrapper
 * whether it is still within validPeriod. Expired values therefore behave as absent, though they
 * stay in the underlying HashMap until overwritten, removed or cleared.
 */
package com.briritix.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TimedCache<K,V>  {

    /**
     * 3600*1000 milliseconds, one hour.
     */
    public static final long DEFAULTVALIDPERIOD = 3600*1000;

    private class TimedCacheValue<W> {
        
        private final long timestamp = System.currentTimeMillis();        
        private final W value;

        private TimedCacheValue(W value) {
            this.value = value;
        }
       
        private boolean isValid() {
            long now = System.currentTimeMillis();
            // validPeriod is read at check time, so setValidPeriod re-judges entries already
            // stored; with the default period an entry stored at time t is valid through t +
            // 3,599,999 ms.
            return now < timestamp + validPeriod;
        }

        private W getValue() {
            return value;
        }

    } 

    public class CacheEntry<S,R> {

        private final S key;
        private final R value;
        
        private CacheEntry(S key, R value) {
            this.key = key;
            this.value = value;
        }
    
        public S getKey() {
            return key;
        }

        public R getValue() {
            return value;
        }

    }
    
    private long validPeriod = DEFAULTVALIDPERIOD;        
    private final Map<K,TimedCacheValue<V>> map = new HashMap<K,TimedCacheValue<V>>();
    
    public TimedCache() {        
        this(DEFAULTVALIDPERIOD);
    }

    public TimedCache(long validPeriod) {
        this.validPeriod = validPeriod;
    }

    public void setValidPeriod(long period) {
        validPeriod = period;
    }

    public long getValidPeriod() {
        return validPeriod;
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key) && map.get(key).isValid();
    }

    public boolean containsValue(Object value) {
        boolean result = false;
        for (TimedCacheValue<V> entry: map.values()) {
            if(entry.isValid()) {
                if(BriritixUtil.checkEqualsWhenNull(entry.getValue(), value)) {
                    result = true;
                    break;
                }
            }
        }        
        return result;
    }

    /**
     * Returns null for a missing key, an expired entry or a stored null alike; containsKey tells
     * them apart.
     */
    public V get(Object key) {

        V result = null;
        TimedCacheValue<V> entry = map.get(key);
        if (entry != null && entry.isValid()) {            
            result = entry.getValue();
        }
        return result;
    }

    public V put(K key, V value) {
        TimedCacheValue<V> tmp = new TimedCacheValue<V>(value);
        V result = null;
        // The new value always replaces the old one, but an expired previous value is reported as
        // null, the same as no previous value.
        TimedCacheValue<V> entry = map.put(key, tmp);
        if (entry != null && entry.isValid()) {            
            result = entry.getValue();
        }
        return result;
        }

    public V remove(Object key) {
        V result = null;
        // The entry is removed even when expired; only the returned value depends on validity.
        TimedCacheValue<V> entry = map.remove(key);
        if (entry != null && entry.isValid()) {            
            result = entry.getValue();
        }
        return result;
    }

    public void putAll(TimedCache<K,V> other) {
        synchronized (this.map) {
            // Values are re-stored through put, so the copies get a fresh timestamp and a full
            // valid period in this cache whatever their age in the other.
            for(CacheEntry<K,V> entry : other.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    public void clear() {
        map.clear();        
    }

    /**
     * Builds a new snapshot holding only valid entries; changes to it do not reach the cache.
     */
    public Set<CacheEntry<K,V>> entrySet() {        
        Set<CacheEntry<K,V>> result = new HashSet<CacheEntry<K,V>>();        
        for (Map.Entry<K,TimedCacheValue<V>> mapEntry : map.entrySet()) {
            K key = mapEntry.getKey();
            TimedCacheValue<V> timedCacheValue = mapEntry.getValue();
            if (timedCacheValue != null && timedCacheValue.isValid()){
                V value = timedCacheValue.getValue();
                CacheEntry<K,V> entry = new CacheEntry<K,V>(key, value);
                result.add(entry);                
            }                    
        }
        return result;
    }
}

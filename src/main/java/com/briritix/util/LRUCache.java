package com.briritix.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** 
 * Implementation for a simple LRU (Least Recently Used) Cache.
 * <p>
 * Objects are stored in a map, and every time one is accessed it moves to the
 * most recently used end of the ordering.  When an insertion makes the number
 * of entries exceed the cache size, the least recently used entry is removed.
 * <p>
 * The ordering is provided by {@link LinkedHashMap} constructed in access order:
 * <pre>
 *    LinkedHashMap m = new LinkedHashMap(initialCapacity, loadFactor, true);
 * </pre>
 */
public class LRUCache extends LinkedHashMap {

    /** Serial Version UID */
    private static final long serialVersionUID = 3898601470837243846L;

    /** Logger for this class. */
    private static final Logger logger = Logger.getLogger();

    /**
     *  Max number of items that can be stored cached.
     */
    private int cacheSize;

    /**
     * debug flag
     */
    private boolean debug;

    /**
     * Constructs an LRUCache, setting the max number of items to keep before
     * removing the least recently used ones.
     * 
     * @param size The max number of items in the cache.
     */
    public LRUCache(int size) {
        this(size,false);        
    }
    
    /**
     * Constructs an LRUCache, setting the max number of items to keep before
     * removing the least recently used ones.
     * <br><br>
     * The debug parameter enables logging of the cache usage on each insertion.
     * 
     * @param size The max number of items in the cache.
     * @param debug Set to true to log cache usage; and false if it should not. 
     */
    public LRUCache(int size, boolean debug) {
        
        // access-ordered map: this is what makes it an LRU cache
        super(16, 0.75f, true);
        
        // Because the map is access-ordered, get also moves an entry to the recent end, so reads
        // affect which entry is evicted.
        cacheSize = size;
        this.debug = debug;
    }
    
    /**
     * LinkedHashMap calls this after each insertion with the new entry already counted; returning
     * true removes the eldest entry. With cacheSize 2, a third distinct put makes the size 3, so
     * the least recently used entry goes and the size returns to 2.
     */
    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        if(debug) {            
            if (this.size()>cacheSize) {
                logger.debug("LRUCache usage: " +
                             this.size() + "/" +
                              cacheSize + "; dropping: " +
                              firstLine(eldest));                
            } else {                
                logger.debug("LRUCache usage: " + this.size() + "/" +
                              cacheSize);
            }                    
        }
        // At most one entry is removed per insertion. With a cacheSize of 0, the newly added entry
        // is itself the eldest and is removed at once.
        return this.size() > cacheSize;
    }

    /** returns the first line of the String representation of the parameter Object */
    private static String firstLine(Object obj) {
        // Only the text before the first "\n" is logged; a null entry prints as "(null)".
        String str = obj == null ? "(null)" : obj.toString();
        final String newline = "\n";
        int n = str.indexOf(newline);
        if (n < 0) {
            return str;
        }
        return str.substring(0, n);
    }
    
    /**
     * Returns the entry in the cache for the specified key
     * @param key
     * @return the entry in the cache for the specified key. The method returns 
     * null if the key is not in the map.   
     */
    @Override
    public Object get(Object key) {
        return super.get(key);
    }
    
    /**
     * Maps the specified key to the specified value. 
     * @param key
     * @param value
     * @return the previous value associated with key, or null if there was none. 
     */
    @Override
    public Object put(Object key, Object value) {
        return super.put(key, value);
    }
}

/*
 * Fills an OnDiskSortedList with the column types SIS inside a begin/commit pair and reads it back
 * sorted by different columns. It then removes rows by their full values and by key alone, and
 * checks that close deletes the file.
 */
package com.briritix.util.ondisk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OnDiskSortedListTest {

    @TempDir
    File dir;

    /**
     * Joins each row's columns with a colon, so the row a,9,y reads as a:9:y.
     */
    static List<String> rows(Iterator<String[]> it) {
        List<String> res = new ArrayList<String>();
        it.forEachRemaining(r -> res.add(String.join(":", r)));
        return res;
    }

    @Test
    void sortByKeyAndIntegerColumnRemoveClose() throws Exception {
        File f = new File(dir, "list.db");
        OnDiskSortedList list = new OnDiskSortedList(f, "SIS");
        list.begin();
        list.add("b", "10", "x");
        list.add("a", "9", "y");
        list.add("c", "100", "z");
        list.add("a", "5", "w");
        list.commit();
        // Without a column index, rows sort by the first column; the two a rows keep the order
        // they were added in.
        assertEquals(List.of("a:9:y", "a:5:w", "b:10:x", "c:100:z"), rows(list.iterator()));
        // the INTEGER column sorts by number, not text
        assertEquals(List.of("a:5:w", "a:9:y", "b:10:x", "c:100:z"), rows(list.iterator(1)));
        assertTrue(list.remove("a", "9", "y"));
        assertFalse(list.remove("a", "9", "y"));
        // Given only the key, remove matches the c row by its first column.
        assertTrue(list.remove("c"));
        assertEquals(List.of("a:5:w", "b:10:x"), rows(list.iterator(2)));
        // The three columns are numbered 0 to 2, so 3 is out of range.
        assertThrows(IndexOutOfBoundsException.class, () -> list.iterator(3));
        list.close();
        assertFalse(f.exists());
    }
}

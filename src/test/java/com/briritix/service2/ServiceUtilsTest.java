/*
 * Checks three ServiceUtils helpers. split breaks a command line at runs of spaces but keeps
 * single- or double-quoted arguments whole, quotes included. combineArgs joins arguments back into
 * one line, and compareLists compares two lists by their items.
 */
package com.briritix.service2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/** ServiceUtils split and combineArgs. */
class ServiceUtilsTest
{
    @Test
    void splitKeepsQuotedArgumentsWhole()
    {
        assertArrayEquals(new String[] {"a", "\"b c\"", "d"}, ServiceUtils.split("a \"b c\"  d"));
        assertArrayEquals(new String[] {"-D", "'d e'", "-v"}, ServiceUtils.split("-D 'd e' -v"));
        assertArrayEquals(new String[] {"-D", "'d e'"}, ServiceUtils.split(" -D 'd e'"));
        // A null line gives an empty array, not null.
        assertArrayEquals(new String[0], ServiceUtils.split(null));
    }

    @Test
    void combineArgsUnquotesAndRequotesWhereNeeded()
    {
        // Empty arguments are dropped and outer quotes removed, and double quotes go back only
        // around an argument with a space: 'x y' becomes "x y" and "z" becomes z.
        assertEquals("-a \"x y\" z", ServiceUtils.combineArgs(new String[] {"-a", "", "'x y'", "\"z\""}));
        assertEquals("", ServiceUtils.combineArgs(null));
    }

    @Test
    void compareListsNeedsTheSameItemsInAnyOrder()
    {
        assertTrue(ServiceUtils.compareLists(List.of("a", "b"), List.of("b", "a")));
        // Equal length is not enough: a,a,b and a,b,c differ in their items.
        assertFalse(ServiceUtils.compareLists(List.of("a", "a", "b"), List.of("a", "b", "c")));
    }
}

/*
 * Checks that string-to-URI conversion accepts absolute URIs, percent-encodes a space in the ASCII
 * form, and returns null from both entry points for text that has no scheme.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class URIUtilTest
{
    @Test
    void absoluteURIPatternThroughItsCaller()
    {
        assertEquals("mailto:a%20b", URIUtil.createURIFromUTF8String("mailto:a b").toASCIIString());
        assertEquals("http://h/x", URIUtil.createURIFromUTF8String("http://h/x").toString());
        assertNull(URIUtil.createURIFromUTF8String("not a uri"));
        assertNull(URIUtil.createUTF8URIString("not a uri"));
    }
}

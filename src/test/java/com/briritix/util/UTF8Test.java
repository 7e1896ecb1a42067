/*
 * Tests a UTF-8 decoder that reads bytes into a char buffer and returns true only when it meets a
 * malformed sequence. Valid input, including a four-byte character decoded to a surrogate pair,
 * must be copied whole. Each invalid case must stop with the chars before it written and the input
 * position left at the bad byte.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class UTF8Test {

    /**
     * Builds a buffer from int values cast to bytes, then flips it so reading starts at position
     * zero.
     */
    private static ByteBuffer bytes(int... b) {
        ByteBuffer buf = ByteBuffer.allocate(b.length);
        for (int x : b) {
            buf.put((byte) x);
        }
        buf.flip();
        return buf;
    }

    @Test
    void decodesValidUtf8() {
        String text = "a\u00e9\u20ac\ud83d\ude00z";
        ByteBuffer in = ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
        CharBuffer out = CharBuffer.allocate(16);
        assertFalse(UTF8.decode_utf8(in, out));
        assertEquals(text, out.flip().toString());
        assertFalse(in.hasRemaining());

        in = ByteBuffer.wrap("\ud83d\ude00".getBytes(StandardCharsets.UTF_8));
        // A one-char output cannot hold the surrogate pair, so the decoder returns false without
        // consuming any of the four bytes.
        out = CharBuffer.allocate(1);
        assertFalse(UTF8.decode_utf8(in, out));
        assertEquals(0, in.position());
    }

    @Test
    void stopsAtInvalidSequences() {
        int[][] invalid = {
            {'a', 'b', 0xc1, 0x81},       // overlong
            {'a', 'b', 0xed, 0xa0, 0x80}, // encoded surrogate
            {'a', 'b', 0xe2, 0x82},       // truncated
            {'a', 'b', 0x80},             // stray continuation byte
            {'a', 'b', 0xc3, 0x28},       // bad continuation
            {'a', 'b', 0xf4, 0x90, 0x80, 0x80}, // above U+10FFFF
        };
        for (int[] seq : invalid) {
            ByteBuffer in = bytes(seq);
            CharBuffer out = CharBuffer.allocate(8);
            assertTrue(UTF8.decode_utf8(in, out));
            // In every case the two ASCII bytes decode, and the position stops at 2, the first
            // byte of the bad sequence.
            assertEquals("ab", out.flip().toString());
            assertEquals(2, in.position());
        }
    }
}

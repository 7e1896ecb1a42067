/*
 * Checks ISO2022 encoding and decoding for several string types. IA5 and ISO 8859 text round-trip
 * to the same bytes as US-ASCII and Latin-1. Characters outside a type's repertoire throw
 * ISO2022Exception on encode or decode.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.briritix.util.ISO2022.ISO2022Exception;
import com.briritix.util.ISO2022.Type;

class ISO2022Test
{
    @Test
    void roundTripsIA5AndLatin1() throws ISO2022Exception
    {
        String ascii = "user@example.org {x}\t~";
        byte[] bytes = ISO2022.encode(Type.IA5String, ascii);
        // IA5 bytes match US-ASCII, including tab, braces and tilde.
        assertArrayEquals(ascii.getBytes(StandardCharsets.US_ASCII), bytes);
        assertEquals(ascii, ISO2022.decode(Type.IA5String, bytes));

        String latin1 = "Grüße, Zoë ÿ";
        bytes = ISO2022.encode(Type.ISO8859String, latin1);
        // Latin-1 letters such as ü, ß, ë and ÿ each encode as one byte.
        assertArrayEquals(latin1.getBytes(StandardCharsets.ISO_8859_1), bytes);
        assertEquals(latin1, ISO2022.decode(Type.ISO8859String, bytes));
    }

    @Test
    void refusesWhatLiesOutsideTheType() throws ISO2022Exception
    {
        // Letters, digits, space and these punctuation marks are all accepted as printable.
        assertEquals("Acme Ltd. (UK) 1-2/3:4=5?'+,", new String(
            ISO2022.encode(Type.PrintableString, "Acme Ltd. (UK) 1-2/3:4=5?'+,"), StandardCharsets.US_ASCII));
        // @ is not in the printable set.
        assertThrows(ISO2022Exception.class, () -> ISO2022.encode(Type.PrintableString, "a@b"));
        // Decoding checks the repertoire too, so * is refused.
        assertThrows(ISO2022Exception.class, () -> ISO2022.decode(Type.PrintableString, new byte[] { 'a', '*' }));
        // A letter is refused in a numeric string.
        assertThrows(ISO2022Exception.class, () -> ISO2022.encode(Type.NumericString, "12a"));
        // é lies outside 7-bit IA5.
        assertThrows(ISO2022Exception.class, () -> ISO2022.encode(Type.IA5String, "é"));
        // The euro sign is not in Latin-1.
        assertThrows(ISO2022Exception.class, () -> ISO2022.encode(Type.ISO8859String, "€"));
    }
}

package com.briritix.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;

/**
 * Helper methods for dealing with UTF-8 strings.
 */
public class UTF8 {

    /**
     * Decode a UTF-8 encoded string.  This handles Java's limit on 16-bit characters
     * by handling code points higher than 0xffff as surrogate pairs.
     *
     * A UTF-8 encoded string is a series of octets representing a series of Unicode
     * code points.  A range of code points correspond to different octet length encodings.
     * <ul>
     *  <li>[U+0000-007F] = 0xxxxxxx</li>  (1 byte)
     *  <li>[U+0080-07FF] = 110xxxxx 10xxxxxx</li>  (2 bytes)
     *  <li>[U+0800-FFFF] = 1110xxxx 10xxxxxx 10xxxxxx</li>  (3 bytes)
     *  <li>[U+10000-10FFFF] = 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx</li>  (4 bytes)
     * </ul>
     * Java can only represent 16-bit characters, so we translate those greater than
     * 0xffff into a surrogate pair:
     * <ul>
     *  <li>W1 = 110110YYYYYYYYYY</li>
     *  <li>W2 = 110111ZZZZZZZZZZ
     * </ul>
     * where U' = U - 0x10000, YYYYYYYYYY are the high ten bits of U' and ZZZZZZZZZZ
     * the low ten bits.
     *
     * Encoded surrogate code points [U+d800-U+dfff] and overlong encodings are
     * treated as invalid.
     *
     * This method parses bytes in a ByteBuffer (starting at its current
     * position and until its limit) as long as there is space left in the CharBuffer,
     * into which the decoded characters are put.
     *
     * @param bytes A byte buffer containing UTF-8 encoded data.  Its current position is
     *              used as the starting point, and its current limit marks the end of the
     *              data.
     * @param chars A character buffer to receive the decoded data
     * @return true if the decoding stopped at an invalid or incomplete sequence (the byte
     *         buffer is left positioned at its start), false if the input was used up or
     *         the character buffer is full
     */
    public static boolean decode_utf8(ByteBuffer bytes, CharBuffer chars){
        while(chars.hasRemaining()) {
            // 4 highest bit of first octet + following octets signify length of code point in octets.
            int bc = bytes.remaining();
            // A sequence is decoded only if enough bytes remain for its full length. A truncated
            // sequence falls through to the reset and is reported as invalid.
            if (bc == 0) {
                return false;
            }
            // The mark is at the first byte of the current sequence. Every failure path resets to
            // it, so the caller can see or retry the sequence.
            bytes.mark();
            byte data = bytes.get();
            // Bytes are signed. Masking with 0x80, 0xc0 and so on ignores the sign extension of
            // octet1 and octet2.
            if(0 == (data & 0x80)) { // 0xxxxxxx, code point [U+0000-007F]
                chars.put((char)data);
                continue;
            }
            else if(0xC0 == (data & 0xe0) && bc >= 2) { // 110xxxxx 10xxxxxx, code point [U+0080-07FF]
                int octet1 = data;
                int octet2 = bytes.get();
                // Valid continuation octet has pattern 10xxxxxx (0x80)
                if (0x80 == (0xc0 & octet2)) {// octet2 in form 10xxxxxx
                    // For example, C3 A9 gives (0x03 << 6) | 0x29 = 0xE9. The overlong C1 81 gives
                    // 0x41, which is below 0x80 and is rejected.
                    int codepoint = ((octet1 & 0x1f) << 6) | (octet2 & 0x3f);
                    // A minimal UTF-8 encoding value for 2 octet form is 0x80
                    if (codepoint >= 0x80) {
                        chars.put((char)codepoint);
                        continue;
                    }
                }
            } else
            // Valid continuation octet has pattern 10xxxxxx (0x80)
            if(0xE0 == (data & 0xf0) && bc >= 3) { // 1110xxxx 10xxxxxx 10xxxxxx, code point [U+0800-FFFF]
                int octet1 = data;
                int octet2= bytes.get();
                int octet3= bytes.get();
                if (0x80 == (0xc0 & octet2) && 0x80 == (0xc0 & octet3)) {
                    int codepoint = ((octet1 & 0x0f) << 12) | ((octet2 & 0x3f) << 6) | (octet3 & 0x3f);
                    // A minimal UTF-8 encoding value for 3 octet form is 0x800
                    if (codepoint >= 0x800 && (codepoint < 0xd800 || codepoint > 0xdfff)) {// exclude surrogates
                        chars.put((char)codepoint);
                        continue;
                    }
                }
            } else
            // Code point from [U+10000-10FFFF]
            if((0xF0 == (data & 0xf8)) && bc >= 4) { // 11110xxx 10xxxxxx 10xxxxxx 10xxxxxx
                int octet1 = data;
                int octet2 = bytes.get();
                int octet3 = bytes.get();
                int octet4 = bytes.get();
                // Valid continuation octet has pattern 10xxxxxx (0x80)
                if (0x80 == (0xc0 & octet2) && 0x80 == (0xc0 & octet3) && 0x80 == (0xc0 & octet4)) {
                    int uuuuu = ((octet1 & 0x07) << 18) | ((octet2 & 0x3f) << 12) | ((octet3 & 0x3f) << 6) | (octet4 & 0x3f);
                    // A minimal UTF-8 encoding value for 4 octet form is 0x10000 and we don't support values OOB.
                    if (uuuuu >= 0x10000 && uuuuu <= 0x10FFFF) {
                        // A pair needs two chars. If only one is left, the sequence is put back
                        // and false is returned, meaning the output is full rather than the input
                        // invalid.
                        if(chars.remaining() < 2) {
                            bytes.reset();
                            return false;
                        }
                        // For example, U+1F600 gives wwww = 0xF600. The high part is 0xF600 >> 10
                        // = 0x3D, giving 0xD83D, and the low part is 0xF600 & 0x3FF = 0x200,
                        // giving 0xDE00.
                        int wwww = uuuuu - 0x10000;
                        int yyyyyyyyyy = wwww & 0xffc00;
                        chars.put ((char)(0xd800 | (yyyyyyyyyy >> 10)));// 110110YYYYYYYYYY... - W1
                        chars.put ((char)(0xdc00 | (wwww & 0x003ff)));// 110111ZZZZZZZZZZ ... - W2
                        continue;
                    }
                }
            }
            // This is reached for continuation bytes used as lead bytes, bad continuations,
            // overlong forms and truncated input.
            bytes.reset();
            return true;
        }
        return false;
    }
}

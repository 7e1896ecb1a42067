/*
 * Round-trip checks between an XML writer and a pull-style XML reader. Escaping is tested in both
 * directions. A document with attributes of several types, a comment, text and an empty element is
 * then written to memory and read back call by call in document order, using typed getters with
 * defaults for absent attributes. Further cases read entity references in text, expect an error
 * flag for mixed content, and read back what a pipe's output method writes.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.jupiter.api.Test;

class XMLInputTest {

    /**
     * Supplies the value array that getParamEnum matches the stored name against.
     */
    private enum Colour { RED, GREEN }

    @Test
    void unquoteReversesQuote() {
        // The inputs include text that already looks like an entity, so unquoting must undo
        // exactly one level of quoting.
        for (String s : new String[] {"&lt;", "a & b < c > \"d\" 'e'", "&amp;amp;"}) {
            assertEquals(s, XMLInput.unquoteXML(XMLOutput.quoteXML(s)));
        }
    }

    @Test
    void xmlOutputReadBackByXmlInput() throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        XMLOutput out = new XMLOutput(bout, 2);
        out.tag("config");
        out.param("name", "a<b & \"c\"");
        out.paramInt("count", 42);
        out.paramBool("on", true);
        out.paramEnum("colour", Colour.GREEN);
        out.comment("a -- comment");
        out.tag("item");
        out.data("x & y");
        out.end();
        out.tag("empty");
        out.end();
        out.end();
        out.close();

        XMLInput in = new XMLInput(new ByteArrayInputStream(bout.toByteArray()), "mem.xml");
        assertTrue(in.getTag("config"));
        assertEquals("a<b & \"c\"", in.getParamStr("name", null));
        assertEquals(42, in.getParamInt("count", 0));
        assertTrue(in.getParamBool("on", false));
        assertEquals(Colour.GREEN, in.getParamEnum("colour", Colour.RED, Colour.values()));
        assertEquals(7, in.getOptParamInt("missing", 7));
        assertTrue(in.getTag("item"));
        assertEquals("x & y", in.getData());
        in.getEnd();
        // skipTag consumes the whole empty element and returns its name; peekTag then finds no
        // further child before the closing config tag and returns null.
        assertEquals("empty", in.skipTag());
        assertNull(in.peekTag());
        in.getEnd();
        in.getEOF();
        assertFalse(in.hasErrors(), in.getError());
        in.close();

        in = new XMLInput(new ByteArrayInputStream("<a>x &amp; &lt; y</a>".getBytes("UTF-8")), "text.xml");
        assertTrue(in.getTag("a"));
        assertEquals("x & < y", in.getData());
        in.close();

        in = new XMLInput(new ByteArrayInputStream("<a><b/>text</a>".getBytes("UTF-8")), "bad.xml");
        assertTrue(in.getTag("a"));
        in.getEnd();
        assertTrue(in.hasErrors());
        in.close();
    }

    @Test
    void xmlPipeReadsBackWhatItWrites() {
        XMLPipe pipe = new XMLPipe() {
            @Override
            public void output(XMLOutput out) throws IOException {
                out.tag("msg");
                out.param("id", "7");
                out.data("hello");
                out.end();
            }
        };
        XMLInput in = pipe.getXMLInput();
        assertTrue(in.getTag("msg"));
        assertEquals("7", in.getParam("id"));
        assertEquals("hello", in.getData());
        in.getEnd();
        in.getEOF();
        // After a complete read of the piped output, close is expected to return false.
        assertFalse(pipe.close());
    }
}

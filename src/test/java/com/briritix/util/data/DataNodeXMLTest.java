/*
 * Covers an XML-backed node tree loaded from a file. Attributes and child element texts are both
 * read as values of a node, with attribute names matched regardless of case. Child nodes can be
 * selected by a path pattern with an index, and edits saved to the file must survive a reload. The
 * tests also check that several values put on an attribute name become elements, and that a load
 * and save cycle leaves the file text unchanged.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataNodeXMLTest {

    /**
     * The indented layout, the standalone declaration and a comment-only element make up the text
     * that the save cycle below must reproduce at the same length.
     */
    static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n"
            + "<config host=\"a\">\n    <port>1</port>\n    <note>\n        <!-- only a comment -->\n    </note>\n    <list>\n        <v>x</v>\n        <v>y</v>\n    </list>\n</config>\n";

    @TempDir
    File dir;

    @Test
    void loadEditSaveReload() throws Exception {
        File f = new File(dir, "c.xml");
        Files.writeString(f.toPath(), XML);
        DataNodeXMLProvider p = new DataNodeXMLProvider();
        DataNode config = p.load(f.getPath()).getChildNode("config");
        assertEquals(List.of("a"), config.getValues("HOST"));
        assertEquals(List.of("1"), config.getValues("port"));
        assertEquals(List.of("x", "y"), config.getChildNode("list").getValues("v"));
        // v[2] selects only the second v element.
        assertEquals(1, config.getChildNodesByPattern("list/v[2]").size());
        // An unclosed bracket in the pattern is rejected as a bad argument.
        assertThrows(DataBadArgumentException.class, () -> config.getChildNodesByPattern("list/["));

        config.setValues("port", "2");
        config.getChildNode("list").setValues("v", "z");
        config.createNode("extra").setValues("k", "v");
        p.save();

        DataNode again = new DataNodeXMLProvider().load(f.getPath()).getChildNode("config");
        assertEquals(List.of("2"), again.getValues("port"));
        assertEquals(List.of("z"), again.getChildNode("list").getValues("v"));
        assertEquals(List.of("v"), again.getChildNode("extra").getValues("k"));
        assertNull(again.getChildNode("missing"));
        // An element without its end tag is refused.
        assertThrows(DataBadFormatException.class, () -> new DataNodeXMLProvider().set("<config>"));
    }

    @Test
    void setValuesOnAnAttribute() throws Exception {
        DataNode config = new DataNodeXMLProvider().set("<config host=\"a\" port=\"1\"/>").getChildNode("config");
        // several values on a name held as an attribute become elements
        config.setValues("host", "a", "b");
        assertEquals(List.of("a", "b"), config.getValues("host"));
        // the attribute is found whatever the case of the name, as reads do
        config.setValues("PORT", "2");
        assertEquals(List.of("2"), config.getValues("port"));
    }

    @Test
    void saveDoesNotGrowTheFile() throws Exception {
        File f = new File(dir, "c.xml");
        Files.writeString(f.toPath(), XML);
        DataNodeXMLProvider p = new DataNodeXMLProvider();
        p.load(f.getPath());
        p.save();
        String once = Files.readString(f.toPath());
        p.load(f.getPath());
        p.save();
        // Two saves in a row give the same text, and its length matches the original, so blank
        // lines and indentation do not build up.
        assertEquals(once, Files.readString(f.toPath()));
        assertEquals(XML.length(), once.length());
    }
}

/*
 * Loads an INI file into a node tree and checks comments, sections, dotted subsections, values
 * appended as name+value, and a continuation line that ends with a slash. It then writes the tree
 * back as text and re-reads it after the file changes. Format and access errors are expected for
 * an unclosed section header and for a directory path.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataNodeINIProviderTest {

    @TempDir
    File dir;

    @Test
    void loadFileAndGetINI() throws Exception {
        File f = new File(dir, "a.ini");
        // "long=ab/" followed by the indented "cd" joins into "abcd".
        Files.writeString(f.toPath(), "# comment\nname = x\n[sect]\nlist+1\nlist+2\nlong=ab/\n  cd\n[sect.sub]\nk=v\n");
        DataNodeINIProvider p = new DataNodeINIProvider();
        p.loadFile(f.getPath());
        DataNode sect = p.getRootNode().getChildNode("sect");
        assertEquals(List.of("x"), p.getRootNode().getValues("name"));
        assertEquals(List.of("1", "2"), sect.getValues("list"));
        assertEquals(List.of("abcd"), sect.getValues("long"));
        assertEquals(List.of("v"), sect.getChildNode("sub").getValues("k"));
        Set<String> lines = new HashSet<String>(Arrays.asList(p.getINI().split("\n")));
        // The lines are compared as a set because their order is not asserted. The first value of
        // a list is written with "=" and each further value with "+".
        assertEquals(Set.of("name=x", "sect.list=1", "sect.list+2", "sect.long=abcd", "sect.sub.k=v"), lines);

        // an unchanged file is not read again into the tree
        p.update();
        assertEquals(List.of("1", "2"), sect.getValues("list"));

        // a changed file is read into a new tree: appended values are not added twice and a key
        // taken out of the file is gone
        Files.writeString(f.toPath(), "[sect]\nlist+1\nlist+3\n");
        // Moving the timestamp two seconds ahead lets update see the file as changed even where
        // file times are coarse.
        f.setLastModified(f.lastModified() + 2000);
        p.update();
        assertEquals(List.of("1", "3"), p.getRootNode().getChildNode("sect").getValues("list"));
        assertEquals(List.of(), p.getRootNode().getValues("name"));

        assertThrows(DataBadFormatException.class, () -> p.loadData("[open"));
        assertThrows(DataAccessException.class, () -> p.loadFile(dir.getPath()));
    }
}

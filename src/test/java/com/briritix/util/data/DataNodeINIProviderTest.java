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
        Files.writeString(f.toPath(), "# comment\nname = x\n[sect]\nlist+1\nlist+2\nlong=ab/\n  cd\n[sect.sub]\nk=v\n");
        DataNodeINIProvider p = new DataNodeINIProvider();
        p.loadFile(f.getPath());
        DataNode sect = p.getRootNode().getChildNode("sect");
        assertEquals(List.of("x"), p.getRootNode().getValues("name"));
        assertEquals(List.of("1", "2"), sect.getValues("list"));
        assertEquals(List.of("abcd"), sect.getValues("long"));
        assertEquals(List.of("v"), sect.getChildNode("sub").getValues("k"));
        Set<String> lines = new HashSet<String>(Arrays.asList(p.getINI().split("\n")));
        assertEquals(Set.of("name=x", "sect.list=1", "sect.list+2", "sect.long=abcd", "sect.sub.k=v"), lines);

        // an unchanged file is not read again into the tree
        p.update();
        assertEquals(List.of("1", "2"), sect.getValues("list"));

        assertThrows(DataBadFormatException.class, () -> p.loadData("[open"));
        assertThrows(DataAccessException.class, () -> p.loadFile(dir.getPath()));
    }
}

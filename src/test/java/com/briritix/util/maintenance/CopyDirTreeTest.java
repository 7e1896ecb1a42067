/*
 * Copies a tree holding nested files and an empty directory, then checks content and structure. A
 * second copy checks that CAN_OVERWRITE replaces existing files. A target that can't be created
 * must raise IOException.
 */
package com.briritix.util.maintenance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CopyDirTreeTest
{
    @Test
    void copiesWholeTreeAndThrowsWhenTargetCannotBeWritten(@TempDir Path dir) throws IOException
    {
        Path src = dir.resolve("src");
        Files.createDirectories(src.resolve("a/b"));
        // The empty directory checks that directories themselves are copied, not only the paths
        // leading to files.
        Files.createDirectories(src.resolve("empty"));
        Files.writeString(src.resolve("top.log"), "top");
        Files.writeString(src.resolve("a/b/deep.log"), "deep");

        Path dst = dir.resolve("dst");
        // dst does not exist yet, so the copy must create it.
        new CopyDirTree().copyDirTree(src, dst, CopyDirTree.CAN_OVERWRITE);
        assertEquals("top", Files.readString(dst.resolve("top.log")));
        assertEquals("deep", Files.readString(dst.resolve("a/b/deep.log")));
        assertEquals(true, Files.isDirectory(dst.resolve("empty")));

        // Copying again over the existing tree replaces its files.
        Files.writeString(src.resolve("top.log"), "newer");
        new CopyDirTree().copyDirTree(src, dst, CopyDirTree.CAN_OVERWRITE);
        assertEquals("newer", Files.readString(dst.resolve("top.log")));

        // A target below a plain file can't be created.
        Path blocked = Files.writeString(dir.resolve("file"), "x").resolve("dst");
        // Files.writeString returns the written file's path, so blocked is dir/file/dst, below a
        // regular file.
        assertThrows(IOException.class, () -> new CopyDirTree().copyDirTree(src, blocked, CopyDirTree.CAN_OVERWRITE));
    }
}

package com.briritix.util.maintenance;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Copies a whole directory tree, for a move that cannot be done atomically (across file
 * systems). Any failure throws, so a caller can delete the source only after a normal return.
 */
public class CopyDirTree
{
    /** Flag for copyDirTree: files already in the target are replaced. */
    public static final boolean CAN_OVERWRITE = true;

    /**
     * Copies source and everything below it to target, keeping file times.
     * @param source directory to copy
     * @param target directory to create (normally absent)
     * @param overwrite true to replace files that already exist in the target
     * @throws IOException when any directory or file could not be copied
     */
    public void copyDirTree(final Path source, final Path target, boolean overwrite) throws IOException
    {
        final CopyOption[] options = overwrite
            ? new CopyOption[] { StandardCopyOption.COPY_ATTRIBUTES, StandardCopyOption.REPLACE_EXISTING }
            : new CopyOption[] { StandardCopyOption.COPY_ATTRIBUTES };
        Files.walkFileTree(source, new SimpleFileVisitor<Path>()
        {
            @Override
            public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
            {
                Path dest = target.resolve(source.relativize(dir).toString());
                if (!Files.isDirectory(dest))
                    Files.createDirectories(dest);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
            {
                Files.copy(file, target.resolve(source.relativize(file).toString()), options);
                return FileVisitResult.CONTINUE;
            }
        });
    }
}

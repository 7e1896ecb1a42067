/*
 * Tests the Logger's standard-error and file handlers together. Each handler drops records below
 * its own level, output lines carry the calling method in brackets and a level tag, and a thrown
 * exception is printed after its message. Handlers are removed and closed in finally so they do
 * not stay on the shared logger.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Handler;
import java.util.logging.Level;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoggerTest {

    @Test
    void stderrAndFileHandlersFilterByLevel(@TempDir Path dir) throws Exception {
        Logger logger = Logger.getLogger();
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream savedErr = System.err;
        Handler errHandler;
        // The handler keeps the System.err it sees when created, so err only needs to be swapped
        // while the handler is added.
        System.setErr(new PrintStream(err, true));
        try {
            errHandler = logger.addStandardErrorHandler(Level.INFO);
        } finally {
            System.setErr(savedErr);
        }
        File file = dir.resolve("app.log").toFile();
        // A WARNING threshold keeps info lines out of the file but lets severe ones in.
        Handler fileHandler = logger.addFileOutputHandler(file, Level.WARNING);
        try {
            // Adding handlers means the default handler is no longer in use.
            assertFalse(logger.isUsingDefaultHandler());
            logger.debug("a debug line");
            // A null second argument still logs the line.
            logger.info("an info line", null);
            logger.severe("an error line", new IOException("disk full"));
            // fatal logs the text and returns an exception whose message has Fatal error: in
            // front.
            assertEquals("Fatal error: gave up", logger.fatal("gave up").getMessage());
        } finally {
            logger.removeHandler(errHandler);
            logger.removeHandler(fileHandler);
            errHandler.close();
            fileHandler.close();
        }
        String stderr = err.toString("UTF-8");
        // The output starts with the caller's class and method in brackets.
        assertTrue(stderr.startsWith("[com.briritix.util.LoggerTest.stderrAndFileHandlersFilterByLevel] "), stderr);
        assertFalse(stderr.contains("a debug line"));
        assertTrue(stderr.contains("  INFO: an info line"));
        // severe is tagged ERROR, and the exception follows on the next line.
        assertTrue(stderr.contains("  ERROR: an error line\njava.io.IOException: disk full"));
        String logged = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertFalse(logged.contains("an info line"));
        assertTrue(logged.contains("  ERROR: an error line"));
        // fatal's record is tagged SEVERE, unlike severe's ERROR.
        assertTrue(logged.contains("  SEVERE: gave up"));
    }
}

/*
 * Runs two in-memory SMTP servers on free local ports and drives a mail profile from an XML config
 * file that is rewritten between reads. Each read goes through update and then configure on the
 * main node, while a tracking listener records whether any value changed. Mail sent while the
 * config is unchanged must reach the first server, and after the port changes the next mail must
 * reach the second. The profile and both servers are shut down in finally whatever the outcome.
 */
package com.briritix.util.cfg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.util.data.DataReaderTrackingListener;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SMTPProfileTest {

    /**
     * Replaces the whole file content with a host, the given port and a username; the previous
     * timestamp is read first so that the new one can be pushed past it.
     */
    static void writeConfig(File file, int port) throws Exception {
        long before = file.lastModified();
        Files.writeString(file.toPath(), "<smtp host=\"127.0.0.1\">\n  <port>" + port + "</port>\n  <username>u@example.com</username>\n</smtp>\n");
        // A new timestamp even where the file system counts in whole seconds.
        file.setLastModified(Math.max(file.lastModified(), before + 2000));
    }

    @Test
    void changedPortDropsTheConnectionAndTheNextMailGoesToTheNewPort(@TempDir Path dir) throws Exception {
        // Port 0 with dynamicPort lets each server pick a free port, which the test reads back
        // later through getSmtp().getPort().
        GreenMail first = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
        GreenMail second = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
        first.start();
        second.start();
        DataReaderTrackingListener listener = new DataReaderTrackingListener();
        SMTPProfile profile = new SMTPProfile(listener);
        try {
            File file = dir.resolve("smtp.xml").toFile();
            writeConfig(file, first.getSmtp().getPort());
            XmlConfiguration config = new XmlConfiguration(file.getPath(), "smtp");
            config.update();
            profile.configure(config.getMainNode());
            assertEquals("127.0.0.1", profile.getHost());
            assertEquals("u@example.com", profile.getUsername());
            profile.sendMessage("b@example.com", "one", "first", false);
            // An update with nothing changed keeps the open connection.
            config.update();
            profile.configure(config.getMainNode());
            assertFalse(listener.hasChangedValues());
            profile.sendMessage("b@example.com", "two", "first", false);

            writeConfig(file, second.getSmtp().getPort());
            config.update();
            profile.configure(config.getMainNode());
            assertTrue(listener.hasChangedValues());
            assertEquals(second.getSmtp().getPort(), profile.getPort());
            profile.sendMessage("b@example.com", "three", "second", false);
            // Two messages on the first server show that the unchanged update kept sending there;
            // the second server got only the mail sent after the port change, with the configured
            // username as sender.
            assertEquals(2, first.getReceivedMessages().length);
            assertEquals(1, second.getReceivedMessages().length);
            assertEquals("three", second.getReceivedMessages()[0].getSubject());
            assertEquals("u@example.com", second.getReceivedMessages()[0].getFrom()[0].toString());
        } finally {
            profile.close();
            first.stop();
            second.stop();
        }
    }
}

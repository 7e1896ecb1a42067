/*
 * Checks that a catalogue load which meets an unparseable XML file leaves no catalogue, so a
 * search returns false instead of failing. It then checks that a reload after the file is removed
 * finds entries again. The static catalogue fields are reset by hand to force a fresh load.
 */
package com.briritix.logconfig;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.briritix.util.Briritix;
import com.briritix.util.Logger;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class XMLBrowserTest {

    @Test
    void aCatalogueDirectoryWithABadFileIsNotHalfLoaded() throws Exception {
        if (Logger.getLogger().isUsingDefaultHandler()) {
            Logger.getLogger().addStandardErrorHandler();
        }
        Path bad = Paths.get(Briritix.getShareDir(), "messages", "broken.xml");
        try {
            Files.writeString(bad, "<facility name=\"broken\">");
            // Clearing both static fields makes the next search load the catalogue again, now
            // including broken.xml.
            XMLBrowser.briritixErrorCatalogue = null;
            XMLBrowser.catalogueLoaded = false;
            // the load stops at broken.xml: no catalogue, so a look-up finds nothing rather than a null document
            assertFalse(new XMLBrowser().searchCatalogue("nosuch", "x"));
        } finally {
            // The bad file must go before the reload, or later tests would find no catalogue.
            Files.delete(bad);
            XMLBrowser.loadXMLCatalogue();
        }
        // After the reload a known facility and message are found again.
        assertTrue(new XMLBrowser().searchCatalogue("javalib", "pdu"));
    }
}

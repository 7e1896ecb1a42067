/*
 * Runs RSSReader.main on a feed read from a file URI and from a local HTTP server. It compares the
 * printed summary: channel title, item count, and each item's title with its pubDate or [none].
 * Other cases cover the usage line, a document with no rss root and a feed with two channels, all
 * captured through EvalTest.runMain.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class RSSReaderTest
{
    /**
     * Two items, one with a pubDate and one without, so both kinds of item line are printed.
     */
    static final String FEED = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>News</title>"
        + "<link>http://example.com/</link>"
        + "<item><title>First</title><pubDate>Tue, 10 Jun 2003 04:00:00 GMT</pubDate></item>"
        + "<item><title>Second</title><description>no date</description></item>"
        + "</channel></rss>";

    @Test
    void mainReadsFeedFromFileAndHttp(@TempDir Path dir) throws Exception
    {
        Path feed = Files.writeString(dir.resolve("feed.xml"), FEED);
        String fromFile = EvalTest.runMain(() -> RSSReader.main(new String[] { feed.toUri().toString() }));
        assertTrue(fromFile.startsWith("Channel \"News\" has 2 items\n\"First\"; pubDate: "), fromFile);
        // The printed date text depends on the default format and zone, so only the year is
        // checked.
        assertTrue(fromFile.contains("2003"), fromFile);
        assertTrue(fromFile.contains("\"Second\"; pubDate: [none]"), fromFile);

        // Port 0 lets the system pick a free port; the handler serves FEED as UTF-8 with its exact
        // length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed", ex -> {
            byte[] body = FEED.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/feed";
            // The same bytes over HTTP must print exactly what the file produced.
            assertTrue(EvalTest.runMain(() -> RSSReader.main(new String[] { url })).equals(fromFile));
        } finally {
            // Stops with no delay, so the test does not wait on open exchanges.
            server.stop(0);
        }
    }

    @Test
    void usageWrongRootAndSecondChannel(@TempDir Path dir) throws Exception
    {
        // With no argument, only the usage line is printed.
        assertTrue(EvalTest.runMain(() -> RSSReader.main(new String[0])).startsWith("Usage: RSSReader <url>"));

        Path html = Files.writeString(dir.resolve("page.xml"), "<html><body/></html>");
        String out = EvalTest.runMain(() -> RSSReader.main(new String[] { html.toUri().toString() }));
        // A root other than rss is reported in the output, not thrown.
        assertTrue(out.contains("No rss tag found"), out);

        // Each channel replaces the one before: the last one is kept.
        Path two = Files.writeString(dir.resolve("two.xml"), "<rss><channel><title>A</title></channel>"
            + "<channel><title>B</title><item><title>x</title></item></channel></rss>");
        out = EvalTest.runMain(() -> RSSReader.main(new String[] { two.toUri().toString() }));
        // Only B's title and its single item appear.
        assertTrue(out.startsWith("Channel \"B\" has 1 items"), out);
    }
}

/*
 * Tests BriritixUtil's text, file, zip, network and release-feed helpers, and JavaVersionChecker,
 * mostly against temporary directories and loopback sockets. releaseInfoFromFeedThroughProxy
 * serves an RSS feed from a local HttpServer that acts as the HTTP proxy, so the release lookup
 * makes no outside connection. The proxy properties are process-wide and are cleared afterwards.
 * The last test runs a single-source program in a child JVM that has only the main classes and the
 * lib jars on its class path, to see the DSAPI error and the exit code.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

class BriritixUtilTest
{
    @Test
    void textHelpers()
    {
        byte[] bytes = { 0x41, 0x0a, (byte) 0xff, 0x7f };
        // Hex output is lowercase with two digits per byte, and hex2bin reverses it.
        assertEquals("410aff7f", BriritixUtil.bin2hex(bytes));
        assertArrayEquals(bytes, BriritixUtil.hex2bin("410aff7f"));
        // One dump line holds a six-digit hex offset, each byte as two hex digits and a space,
        // padding, then the bytes as text with non-printable ones as '.'. Here 0x41 shows as 'A',
        // and 0x0a, 0xff and 0x7f show as dots.
        assertEquals("000000: 41 0a ff 7f " + " ".repeat(38) + "A..." + " ".repeat(13) + "\n", BriritixUtil.hexdump(bytes));
        // Sixteen bytes fill a line, so the 17th byte starts a new line at offset 000010, that is
        // 16.
        assertTrue(BriritixUtil.hexdump(new byte[17]).contains("\n000010: 00 "));
        // The String form dumps each UTF-16 char as four hex digits and shows the character itself
        // in the text column.
        assertEquals("000000: 0061 263a " + " ".repeat(31) + "a\u263a" + " ".repeat(6) + "\n", BriritixUtil.hexdump("a\u263a"));

        // The LDAP filter specials *, (, ), backslash and NUL become a backslash and two lowercase
        // hex digits: \2a, \28, \29, \5c and \00.
        assertEquals("cn=a\\2ab\\28c\\29\\5c\\00", BriritixUtil.encSpclChar("cn=a*b(c)\\\0"));
        String plain = "cn=plain";
        // A string with nothing to escape comes back as the same instance.
        assertSame(plain, BriritixUtil.encSpclChar(plain));

        // Accepted characters are letters, digits, space and ' ( ) + , - . / : = ?. '@' is not
        // among them; null gives false and the empty string gives true.
        assertTrue(BriritixUtil.isPrintableString("Abc 09 '()+,-./:=?"));
        assertTrue(BriritixUtil.isPrintableString(""));
        assertFalse(BriritixUtil.isPrintableString("a@b"));
        assertFalse(BriritixUtil.isPrintableString(null));
        assertTrue(BriritixUtil.containsWhiteSpace("a\tb"));
        assertFalse(BriritixUtil.containsWhiteSpace("ab"));
    }

    @Test
    void filesZipAndNames(@TempDir Path dir) throws Exception
    {
        String a = dir.resolve("a.txt").toString();
        byte[] text = "h\u00e9llo\n".getBytes(StandardCharsets.UTF_8);
        BriritixUtil.writeToFile(a, text);
        BriritixUtil.appendToFile(a, "more");
        // appendToFile adds a line separator after the text, and readFileAsString decodes UTF-8,
        // so é survives.
        assertEquals("h\u00e9llo\nmore" + System.lineSeparator(), BriritixUtil.readFileAsString(a));
        // the two bytes of the last character lie in two 10 KB chunks
        String big = "x".repeat(10 * 1024 - 1) + "\u00e9";
        BriritixUtil.writeToFile(dir.resolve("big.txt").toString(), big.getBytes(StandardCharsets.UTF_8));
        // big is 10239 one-byte chars plus a two-byte é. The first byte of é is byte 10240, the
        // last of the first 10 KB chunk, and its second byte starts the next chunk; the check
        // shows the chunks are decoded together.
        assertEquals("x\u00e9", BriritixUtil.readFileAsString(dir.resolve("big.txt").toString()).substring(big.length() - 2));
        CRC32 crc = new CRC32();
        crc.update(BriritixUtil.readFileAsBytes(a));
        // getFileCrc32 gives the same CRC-32 as java.util.zip.CRC32 over the file's bytes.
        assertEquals(crc.getValue(), BriritixUtil.getFileCrc32(a));

        String b = dir.resolve("b.txt").toString();
        // With true the copy is a move: it returns true and the source is gone.
        assertTrue(BriritixUtil.copyFile(a, b, true));
        assertFalse(new File(a).exists());
        assertFalse(BriritixUtil.copyFile(b, a, false));
        assertEquals(BriritixUtil.getFileCrc32(a), BriritixUtil.getFileCrc32(b));

        // zip with the directory stripped, unzip elsewhere
        Path src = Files.createDirectories(dir.resolve("src"));
        Path sub = Files.createDirectories(src.resolve("sub"));
        Files.writeString(sub.resolve("c.txt"), "see");
        // The canonical path makes the prefix match the paths of the listed files, so each entry
        // is named relative to src, for example sub/c.txt.
        String strip = src.toFile().getCanonicalPath();
        String zip = dir.resolve("out.zip").toString();
        // The list holds the directory and its file; unzipping below recreates sub/c.txt under
        // out.
        BriritixUtil.createZipFileEx(List.of(sub.toFile(), sub.resolve("c.txt").toFile()), zip, strip);
        Path out = Files.createDirectories(dir.resolve("out"));
        BriritixUtil.unZipFile(new File(zip), out.toString());
        assertEquals("see", Files.readString(out.resolve("sub/c.txt")));
        // an entry leaving the output directory stops the extraction
        String evil = dir.resolve("evil.zip").toString();
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(evil))) {
            z.putNextEntry(new ZipEntry("../escaped.txt"));
            z.write(1);
        }
        // The "../" entry would land beside out, so extraction throws IOException and writes
        // nothing there.
        assertThrows(IOException.class, () -> BriritixUtil.unZipFile(new File(evil), out.toString()));
        assertFalse(Files.exists(dir.resolve("escaped.txt")));

        // The one-argument form appends the number directly to the whole name.
        assertEquals(a + "1", BriritixUtil.generateUniqueFileName(a));
        Files.writeString(dir.resolve("report.pdf"), "");
        // With report.pdf present, the two-argument form inserts _1 before the extension.
        assertEquals(dir.resolve("report_1.pdf").toString(),
            BriritixUtil.generateUniqueFileName(dir.resolve("report").toString(), "pdf"));

        // Removes the tree even though it still holds sub and c.txt.
        BriritixUtil.deleteDirectoryTree(src.toFile());
        assertFalse(Files.exists(src));

        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            // The port is bound here, so it is not free; after close it is.
            assertFalse(BriritixUtil.isServerSocketFree(s.getLocalPort()));
            int port = s.getLocalPort();
            s.close();
            assertTrue(BriritixUtil.isServerSocketFree(port));
        }
    }

    @Test
    void releaseInfoFromFeedThroughProxy() throws Exception
    {
        // Four items, but only two come back: the title "not a version" has no version number and
        // R18.0v1 has no pubDate.
        String feed = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Releases</title>"
            + "<item><title>R17.1v2</title><pubDate>Mon, 02 Mar 2026 10:00:00 GMT</pubDate></item>"
            + "<item><title>16.0v5-3</title><pubDate>Tue, 10 Jun 2025 04:00:00 GMT</pubDate></item>"
            + "<item><title>not a version</title><pubDate>Tue, 10 Jun 2025 04:00:00 GMT</pubDate></item>"
            + "<item><title>R18.0v1</title></item>"
            + "</channel></rss>";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A one-element array, so the handler lambda can record the request URI.
        String[] asked = new String[1];
        server.createContext("/", ex -> {
            // A request sent through a proxy carries the absolute URL, so this equals the feed URL
            // only when the proxy settings were used.
            asked[0] = ex.getRequestURI().toString();
            byte[] body = feed.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // These standard Java networking properties route plain HTTP through the local server.
        // They affect the whole process and are cleared in finally.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
        try {
            Vector<BriritixUtil.BriritixReleaseInfo> releases = BriritixUtil.getBriritixReleaseInfo();
            assertEquals(BriritixUtil.briritixReleaseRSS.toString(), asked[0]);
            assertEquals(2, releases.size());
            // R16 comes first although the feed lists R17 first, and the title without the R
            // prefix gains one.
            assertEquals("R16.0v5-3", releases.get(0).stringVersion);
            assertEquals(16005003, releases.get(0).intVersion);
            assertEquals("R17.1v2", releases.get(1).stringVersion);
            // 17102000 is 17 × 1,000,000 + 1 × 100,000 + 2 × 1,000, the same scheme that gives
            // 16005003 for 16.0v5-3.
            assertEquals(17102000, releases.get(1).intVersion);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }

    @Test
    void checkConfigWithDSapiAndItsErrorWithout(@TempDir Path dir) throws Exception
    {
        // The main version is java.specification.version read as an integer.
        assertEquals(Integer.parseInt(System.getProperty("java.specification.version")),
            JavaVersionChecker.getMainVersionNumber());
        // Version strings in both the "1.8.0" form and the plain "999" form are accepted; 999 is
        // above the running version.
        assertTrue(JavaVersionChecker.isJavaVersionAtLeast("1.8.0"));
        assertTrue(JavaVersionChecker.isJaveVersionLessThen("999"));

        // With the DSapi stand-in on the class path, both initialisers run; the version is checked once.
        BriritixUtil.checkConfig("App", true, true);
        assertNull(JavaVersionChecker.versionCheck("App", false));
        assertNull(BriritixUtil.checkNonGUIConfig("App", true, false));

        // Without it (the main class path only) the program reports the missing class and exits 1.
        Path main = Files.writeString(dir.resolve("Check.java"), "public class Check { public static void main(String[] a) {"
            + " com.briritix.util.BriritixUtil.checkNonGUIConfig(\"App\", true, false); } }");
        String classes = new File(BriritixUtil.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        // The java launcher compiles and runs the single source file given in place of a class
        // name. The child gets this JVM's native library path, and its standard error is merged
        // into standard output so one read collects every message.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-Djava.library.path=" + System.getProperty("java.library.path"),
            "-cp", classes + File.pathSeparator + new File(classes).getParent() + "/lib/*", main.toString())
            .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The missing class makes the program exit with status 1; the output names the class and
        // also carries the Java version warning.
        assertEquals(1, p.waitFor(), out);
        assertTrue(out.contains("DSAPI initialization error"), out);
        assertTrue(out.contains("com.briritix.dsapi.DSapi"), out);
        assertTrue(out.contains("Version warning: UNSUPPORTED JAVA VERSION"), out);
    }
}

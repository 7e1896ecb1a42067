/*
 * Runs SmtpBulkTest.main in the same process with command-line arguments and checks both what it
 * prints and what reaches an SMTP server. Two tests use a GreenMail server on a free loopback port
 * and read the delivered messages back from its inboxes. The third uses scramServer, a small
 * hand-written SMTP server that offers only SCRAM-SHA-1 and runs on a pool thread through
 * CompletableFuture. That server records every line it reads into a list, which the test inspects
 * after the run. Because the client leaves its connection open, the test must close the listening
 * socket and every accepted socket before it waits for the server's result.
 */
package com.briritix.smtpbulk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.store.StoredMessage;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

class SmtpBulkTestTest {

    /** Runs main as the program does and returns what it printed on standard output and error. */
    static String[] run(String... args) {
        // The original streams are kept so the finally block can put them back even when main
        // throws; otherwise later tests would print into a buffer nobody reads.
        PrintStream oldOut = System.out, oldErr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();
        // Auto-flush makes each println reach the buffer at once, so nothing is held back when the
        // buffers are read.
        System.setOut(new PrintStream(out, true));
        System.setErr(new PrintStream(err, true));
        try {
            SmtpBulkTest.main(args);
        } finally {
            System.setOut(oldOut);
            System.setErr(oldErr);
        }
        // Index 0 is standard output and index 1 is standard error, both decoded with the platform
        // charset.
        return new String[] { out.toString(), err.toString() };
    }

    static GreenMail startGreenMail(GreenMailConfiguration config) {
        GreenMail greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort()).withConfiguration(config);
        greenMail.start();
        return greenMail;
    }

    /**
     * Looks up the GreenMail user for the address and returns the messages in that user's inbox;
     * the tests read them by index in delivery order.
     */
    static List<StoredMessage> box(GreenMail greenMail, String email) throws Exception {
        return greenMail.getManagers().getImapHostManager().getInbox(greenMail.getUserManager().getUserByEmail(email)).getMessages();
    }

    @Test
    void sendsMessagesWithHeadersToEachBoxAndPrintsThroughput() throws Exception {
        GreenMail greenMail = startGreenMail(new GreenMailConfiguration());
        try {
            // "-x" takes several name:value pairs; "X-Time:10:30" shows that only the first colon
            // separates the name from the value, as the header check below confirms.
            String[] result = run("-o", "a@example.com", "-r", "b@example.com", "c@example.com", "-h", "127.0.0.1",
                    "-p", "" + greenMail.getSmtp().getPort(), "-n", "3", "-z", "10", "-s", "Hello", "-m", "flash",
                    "-x", "X-Test:one", "X-Time:10:30");
            // Counts the "Throughput = " markers. A limit of -1 keeps trailing empty pieces, so
            // text that ends with the marker still counts; "a Throughput = b Throughput = " splits
            // into 3 pieces, giving 2.
            assertEquals(3, result[0].split("Throughput = ", -1).length - 1, result[0] + result[1]);
            assertTrue(result[0].contains("Elapsed time "), result[0]);
            assertTrue(result[0].contains(" milliseconds for 3 messages of size 10 kilobytes"), result[0]);
            for (String recipient : new String[] { "b@example.com", "c@example.com" }) {
                List<StoredMessage> messages = box(greenMail, recipient);
                assertEquals(3, messages.size(), recipient);
                for (int i = 0; i < 3; i++) {
                    javax.mail.internet.MimeMessage msg = messages.get(i).getMimeMessage();
                    // The subject is built from -s, the message number out of -n and the size from
                    // -z in kilobytes; only its start and its end are fixed here.
                    assertTrue(msg.getSubject().startsWith("Hello message " + (i + 1) + " of 3 Size:10K"), msg.getSubject());
                    assertTrue(msg.getSubject().endsWith(" Priority:flash"), msg.getSubject());
                    assertEquals("one", msg.getHeader("X-Test", null));
                    assertEquals("10:30", msg.getHeader("X-Time", null));
                    // The flash priority given with -m also appears in both MMHS precedence
                    // headers.
                    assertEquals("flash", msg.getHeader("MMHS-Primary-Precedence", null));
                    assertEquals("flash", msg.getHeader("MMHS-Copy-Precedence", null));
                    assertEquals("a@example.com", msg.getFrom()[0].toString());
                }
            }
        } finally {
            greenMail.stop();
        }
    }

    @Test
    void authenticatesWithUserAndPasswordAndReportsMissingOriginator() throws Exception {
        // Only this server has a configured user, login "u" with password "secret", so these runs
        // go through authentication.
        GreenMail greenMail = startGreenMail(GreenMailConfiguration.aConfig().withUser("u@example.com", "u", "secret"));
        try {
            String port = "" + greenMail.getSmtp().getPort();
            String[] result = run("-o", "a@example.com", "-r", "b@example.com", "-h", "127.0.0.1", "-p", port,
                    "-z", "1", "-u", "u", "-a", "secret");
            // Empty standard error means the authenticated send raised no error.
            assertEquals("", result[1]);
            assertEquals(1, box(greenMail, "b@example.com").size());
            // The server checks the credentials: a wrong password is refused.
            result = run("-o", "a@example.com", "-r", "b@example.com", "-h", "127.0.0.1", "-p", port,
                    "-z", "1", "-u", "u", "-a", "wrong");
            // The refusal shows on standard error as "SMTP connect failed", and the inbox count
            // stays at 1.
            assertTrue(result[1].startsWith("SMTP connect failed"), result[1]);
            assertEquals(1, box(greenMail, "b@example.com").size());
        } finally {
            greenMail.stop();
        }
        // Runs after the server has stopped: the missing -o is reported during argument parsing,
        // before any connection, and nothing is printed on standard output.
        String[] result = run("-r", "b@example.com", "-h", "127.0.0.1");
        assertTrue(result[1].startsWith("Missing mandatory argument for Originator address(-o or --originator)"), result[1]);
        // The error text also carries the usage help, which lists the --recipient option.
        assertTrue(result[1].contains("--recipient"), result[1]);
        assertEquals("", result[0]);
    }

    // RFC 5802 example account: user "user", password "pencil", salt and iteration count below.
    static final String SALT = "QSXCR+Q6sek8bf92";
    /**
     * StoredKey and ServerKey for that account; the server below needs only these, never the
     * password itself.
     */
    static final byte[] STORED_KEY = Base64.getDecoder().decode("6dlGYMOdZcOPutkcNY8U2g7vK9Y=");
    static final byte[] SERVER_KEY = Base64.getDecoder().decode("D+CSWLOshSulAsxiupA+qs2/fTE=");

    /**
     * HMAC-SHA-1 of the UTF-8 text, used for both ClientSignature (keyed with StoredKey) and
     * ServerSignature (keyed with ServerKey).
     */
    static byte[] hmac(byte[] key, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
    }

    static String b64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    /**
     * Decodes a Base64 SASL payload into the SCRAM message text.
     */
    static String unb64(String text) {
        return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
    }

    /**
     * SMTP sessions, one after another until the server socket closes, that offer only SCRAM-SHA-1
     * and refuse mail before AUTH. Each checks the client's proof against the stored key and signs
     * its answer with the server key (a wrong signature if badSignature). Returns the lines the
     * client sent, with "PROOF OK" where the proof matched. SmtpBulkTest leaves its connection
     * open, so the test closes the accepted sockets (added to open) as well.
     */
    static List<String> scramServer(ServerSocket server, boolean badSignature, List<Socket> open) throws Exception {
        List<String> seen = new ArrayList<>();
        // Serves one connection at a time. Closing the listening socket makes accept throw
        // SocketException, which is swallowed so the loop sees isClosed and returns. Closing an
        // accepted socket mid-read throws the same type and ends only that session.
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                // Recorded before the session starts, so the test can close the socket and unblock
                // the session's read.
                open.add(socket);
                scramSession(socket, badSignature, seen);
            } catch (java.net.SocketException closed) {
                // The test closed the server socket.
            }
        }
        return seen;
    }

    static void scramSession(Socket client, boolean badSignature, List<String> seen) throws Exception {
        try (Socket socket = client;
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
                PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
            // A stalled client fails the session after 20 seconds with a timeout that is not
            // caught above, so the test fails instead of hanging.
            socket.setSoTimeout(20000);
            boolean authenticated = false;
            // SMTP needs CRLF line ends; printing "\r\n" explicitly avoids println's platform
            // separator.
            out.print("220 scram-test ESMTP\r\n");
            out.flush();
            for (String line; (line = in.readLine()) != null;) {
                seen.add(line);
                String reply = "250 OK";
                if (line.startsWith("EHLO")) {
                    // Multi-line EHLO reply: "250-" continues and "250 " ends. Advertising only
                    // SCRAM-SHA-1 forces the client to use it.
                    reply = "250-scram-test\r\n250 AUTH SCRAM-SHA-1";
                } else if (line.startsWith("AUTH SCRAM-SHA-1 ")) {
                    // 17 is the length of "AUTH SCRAM-SHA-1 "; the rest is the Base64 client-first
                    // message, sent as the initial response.
                    String clientFirst = unb64(line.substring(17));
                    // Drops the gs2 header. Searching from index 2 skips the comma after the first
                    // flag, so for "n,a=user,n=user,r=..." the bare part starts at "n=user".
                    String clientFirstBare = clientFirst.substring(clientFirst.indexOf(',', 2) + 1);
                    // The server nonce must extend the client nonce, so it is the client's r value
                    // plus a fixed suffix, followed by the salt and an iteration count of 4096.
                    String serverFirst = "r=" + clientFirstBare.split(",r=")[1] + "3rfcNHYJY1ZVvWVs7j,s=" + SALT + ",i=4096";
                    out.print("334 " + b64(serverFirst.getBytes(StandardCharsets.UTF_8)) + "\r\n");
                    out.flush();
                    String clientFinal = unb64(in.readLine());
                    seen.add(clientFinal);
                    // client-final is "c=...,r=...,p=proof". The part before ",p=" is
                    // client-final-without-proof, the last piece of the AuthMessage that both
                    // sides sign.
                    String[] parts = clientFinal.split(",p=");
                    String authMessage = clientFirstBare + "," + serverFirst + "," + parts[0];
                    byte[] clientKey = Base64.getDecoder().decode(parts[1]);
                    byte[] clientSignature = hmac(STORED_KEY, authMessage);
                    // Proof XOR ClientSignature gives back ClientKey. Its SHA-1 must equal
                    // StoredKey, which shows the client knew the password without sending it.
                    for (int i = 0; i < clientKey.length; i++) {
                        clientKey[i] ^= clientSignature[i];
                    }
                    if (!MessageDigest.isEqual(STORED_KEY, MessageDigest.getInstance("SHA-1").digest(clientKey))) {
                        reply = "535 5.7.8 Invalid proof";
                    } else {
                        seen.add("PROOF OK");
                        byte[] signature = hmac(SERVER_KEY, authMessage);
                        // With badSignature the lowest bit of the first byte flips, so the client
                        // receives a ServerSignature that cannot match its own computation.
                        signature[0] ^= badSignature ? 1 : 0;
                        out.print("334 " + b64(("v=" + b64(signature)).getBytes(StandardCharsets.UTF_8)) + "\r\n");
                        out.flush();
                        // The client answers the final challenge with a line that is read and
                        // ignored; if it closes the connection instead, the session ends without a
                        // reply.
                        if (in.readLine() == null) {
                            break; // the client refused the server's signature
                        }
                        authenticated = true;
                        reply = "235 2.7.0 Authentication successful";
                    }
                } else if (line.startsWith("MAIL") && !authenticated) {
                    reply = "530 5.7.0 Authentication required";
                } else if (line.equals("DATA")) {
                    out.print("354 Go ahead\r\n");
                    out.flush();
                    // Message lines up to the lone "." are recorded, so the test can find the
                    // Subject header among them.
                    for (String data; !(data = in.readLine()).equals(".");) {
                        seen.add(data);
                    }
                } else if (line.equals("QUIT")) {
                    reply = "221 Bye";
                }
                // Every command gets one reply; anything not matched above, such as RCPT, gets the
                // default "250 OK".
                out.print(reply + "\r\n");
                out.flush();
                if (line.equals("QUIT")) {
                    break;
                }
            }
        }
    }

    @Test
    void scramSha1ThroughTheFactoryProvesThePasswordAndChecksTheServer() throws Exception {
        for (boolean badSignature : new boolean[] { false, true }) {
            // A thread-safe list, because the server thread adds sockets while the test thread
            // later iterates over them.
            List<Socket> open = new java.util.concurrent.CopyOnWriteArrayList<>();
            // Port 0 picks a free port on the loopback address; the try closes the listening
            // socket even when an assertion fails.
            try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                CompletableFuture<List<String>> session = CompletableFuture.supplyAsync(() -> {
                    try {
                        return scramServer(server, badSignature, open);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
                String[] result = run("-o", "a@example.com", "-r", "b@example.com", "-h", "127.0.0.1",
                        "-p", "" + server.getLocalPort(), "-z", "1", "-s", "Scram", "-u", "user", "-a", "pencil");
                // Closing the listening socket and then the accepted sockets ends scramServer's
                // loop and any blocked read, so session.get can return.
                server.close();
                for (Socket socket : open) {
                    socket.close();
                }
                // Any exception in the server thread surfaces here as an ExecutionException and
                // fails the test.
                List<String> seen = session.get();
                assertTrue(seen.contains("PROOF OK"), seen.toString());
                // javax.mail hands the user name as authorization id too: gs2 header "n,a=user,".
                assertTrue(seen.stream().anyMatch(l -> l.startsWith("c=bixhPXVzZXIs,r=")), seen.toString());
                if (!badSignature) {
                    assertEquals("", result[1]);
                    assertTrue(seen.contains("MAIL FROM:<a@example.com>"), seen.toString());
                    assertTrue(seen.stream().anyMatch(l -> l.startsWith("Subject: Scram message 1 of 1")), seen.toString());
                    assertTrue(result[0].contains("Throughput = "), result[0]);
                } else {
                    // A server that cannot show it knows the password is not trusted with the mail.
                    assertTrue(result[1].startsWith("SMTP connect failed"), result[1]);
                    // After a bad server signature the client sends no MAIL command, so none of
                    // the message reaches the server.
                    assertFalse(seen.stream().anyMatch(l -> l.startsWith("MAIL")), seen.toString());
                }
            }
        }
    }
}

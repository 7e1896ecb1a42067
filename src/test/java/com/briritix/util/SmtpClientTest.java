/*
 * Tests SmtpClient against an in-process GreenMail server on a free loopback port. A connection
 * check fails on a closed port and succeeds on the server, then four messages are sent and read
 * back. The plain and HTML ones carry UTF-8 text content types. The two with an attachment arrive
 * as multipart, with the body first and the attachment second.
 */
package com.briritix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.net.InetAddress;
import java.net.ServerSocket;

import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.Test;

class SmtpClientTest {

    @Test
    void checksConnectionAndSendsPlainHtmlAndAttachedMail() throws Exception {
        GreenMail greenMail = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
        greenMail.start();
        SmtpClient client = new SmtpClient();
        try {
            client.setHost("127.0.0.1");
            int closedPort;
            // Binding to port 0 and closing at once yields a port with nothing listening.
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                closedPort = socket.getLocalPort();
            }
            client.setPort(closedPort);
            assertFalse(client.isConnectionOk());
            // The client is closed between the failed check and the working one, then reused.
            client.close();
            client.setPort(greenMail.getSmtp().getPort());
            assertTrue(client.isConnectionOk());

            client.setXmailer("smtp-client-test");
            // The From header turns out to be the recipient address too, as checked below.
            client.sendMessage("b@example.com", "plain", "hello", false);
            client.sendMessage("b@example.com", "html", "<b>hello</b>", true);
            // The last two arguments are the attachment content and its MIME type; false keeps the
            // body plain text, as true gave HTML above.
            client.sendMessage("b@example.com", "xml", "see attached", false, "<a>b</a>", "text/xml");
            // The message/rfc822 attachment is a whole message with its own header block.
            client.sendMessage("b@example.com", "rfc822", "forwarded", false, "Content-Type: text/plain\r\n\r\ninner body", "message/rfc822");
            MimeMessage[] messages = greenMail.getReceivedMessages();
            assertEquals(4, messages.length);
            assertEquals("plain", messages[0].getSubject());
            assertEquals("b@example.com", messages[0].getFrom()[0].toString());
            // getHeader with a null delimiter returns only the first X-Mailer value.
            assertEquals("smtp-client-test", messages[0].getHeader("X-Mailer", null));
            assertTrue(messages[0].getContentType().startsWith("text/plain; charset=utf-8"), messages[0].getContentType());
            assertEquals("hello", ((String) messages[0].getContent()).trim());
            assertTrue(messages[1].getContentType().startsWith("text/html; charset=utf-8"), messages[1].getContentType());
            assertEquals("<b>hello</b>", ((String) messages[1].getContent()).trim());
            // Part 0 is the text body and part 1 the attachment.
            MimeMultipart parts = (MimeMultipart) messages[2].getContent();
            assertEquals("see attached", ((String) parts.getBodyPart(0).getContent()).trim());
            assertTrue(parts.getBodyPart(1).getContentType().startsWith("text/xml"), parts.getBodyPart(1).getContentType());
            assertEquals("<a>b</a>", ((String) parts.getBodyPart(1).getContent()).trim());
            parts = (MimeMultipart) messages[3].getContent();
            assertEquals("inner body", ((String) parts.getBodyPart(1).getContent()).trim());
        } finally {
            // Closing the client before stopping the server happens even when an assertion fails.
            client.close();
            greenMail.stop();
        }
    }
}

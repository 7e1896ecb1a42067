/*
 * Starts a Server on a free port with EchoConnection as the class for each accepted socket. A
 * Client exposes the remote side through the Echo interface. The test checks a normal call, an
 * IOException that reaches the caller, closing, and a call after closing. The accept loop runs on
 * a daemon thread. A print-stream handler collects Logger output so the server's accept message
 * can be checked.
 */
package com.briritix.util.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Handler;

import org.junit.jupiter.api.Test;

import com.briritix.util.Logger;

class ClientTest {

    /**
     * Every remote method declares RMIException; fail also declares IOException so the server's
     * exception can reach the caller with its message.
     */
    interface Echo extends IConnection {
        String echo(String s) throws RMIException;
        int fail(String msg) throws IOException, RMIException;
    }

    static class EchoConnection extends Connection implements Echo {
        /**
         * localdata is unused here.
         */
        public EchoConnection(Server server, Socket socket, Object localdata) {
            super(server, socket);
        }
        @Override
        public String getVersion() {
            return "1";
        }
        @Override
        public String echo(String s) {
            return s + "!";
        }
        @Override
        public int fail(String msg) throws IOException {
            throw new IOException(msg);
        }
    }

    @Test
    void callRemoteExceptionAndClose() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        Handler handler = Logger.getLogger().addPrintStreamHandler(new PrintStream(log, true));
        int port;
        // Binding port 0 lets the system pick a free port; that socket is closed before the server
        // binds it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Server server = new Server(port, EchoConnection.class);
        server.init();
        Thread accept = new Thread(() -> {
            try {
                // The loop ends when accept returns false or throws IOException.
                while (server.accept(null)) {
                }
            } catch (IOException closed) {
            }
        });
        accept.setDaemon(true);
        accept.start();
        AtomicBoolean disconnected = new AtomicBoolean();
        try {
            // The anonymous subclass records that disconnected was called, which close must
            // trigger.
            Client client = new Client("127.0.0.1", port, Echo.class) {
                @Override
                public void disconnected() {
                    disconnected.set(true);
                }
            };
            Echo echo = (Echo) client.connect();
            assertEquals("hi!", echo.echo("hi"));
            assertEquals("1", echo.getVersion());
            assertEquals("boom", assertThrows(IOException.class, () -> echo.fail("boom")).getMessage());
            client.close();
            assertTrue(disconnected.get());
            assertThrows(RMIException.class, () -> echo.echo("again"));
            assertTrue(log.toString().contains("Accepted connection"));
        } finally {
            server.close();
            // Removes the handler so later logging doesn't go into this buffer.
            Logger.getLogger().removeHandler(handler);
        }
    }
}

/*
 * Client side of a small socket-based remote call system. connect opens a socket, creates object
 * streams, starts a daemon reader thread and returns a dynamic proxy that implements the given
 * IConnection sub-interface. Each proxy call is sent as a RemoteCall, and the calling thread waits
 * on the shared returns list until the reader queues a RemoteReturn with the same serial, or one
 * with serial -1 that marks the connection as closed or failed. While it waits, the caller sends a
 * RemotePing at most every LINK_CHECK_INTERVAL milliseconds and gives up if a ping goes
 * unanswered. connect may be called only once per Client.
 */
package com.briritix.util.rmi;

import com.briritix.util.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;
import java.net.SocketException;
import java.util.Iterator;
import java.util.LinkedList;

public class Client {
   private static final Logger logger = Logger.getLogger();
   /**
    * Milliseconds a waiting call sleeps between checks of the returns list; also the minimum gap
    * between pings.
    */
   private static final int LINK_CHECK_INTERVAL = 2000;

   private String addr;
   private int port;
   private Class< ? extends IConnection> conn_interface;
   private IConnection proxy;
   /**
    * Holds replies from the reader thread. It is also the monitor that waiting callers block on
    * and that guards both ping timestamps.
    */
   private LinkedList<RemoteReturn> returns = new LinkedList<RemoteReturn>();
   private long last_ping_sent = 0;
   private long last_ping_received = 0;

   private Socket socket = null; // null before connection established
   /**
    * Volatile because close runs on caller threads and on the reader thread, and the reader checks
    * this flag to tell a local close from a network failure.
    */
   private volatile boolean socket_closed = false;
   private ObjectInputStream input = null;
   private ObjectOutputStream output = null;

   public Client(String addr, int port, Class< ? extends IConnection> conn_interface)
   throws ClassCastException {
      this.addr = addr;
      this.port = port;
      this.conn_interface = conn_interface;
      // Check at runtime that conn_interface really is an IConnection
      if (!IConnection.class.isAssignableFrom(conn_interface)) {
         throw new ClassCastException("Client connection interface argument ("+conn_interface+") isn't a subclass of IConnection");
      }
   }

   private void setupProxy() {
      this.proxy = (IConnection) Proxy.newProxyInstance(conn_interface.getClassLoader(),
            new Class[] { conn_interface }, new InvocationHandler() {
               @Override
               public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                  if (socket == null) {
                     throw new RMIException("RMI not connected yet", null);
                  }
                  boolean interrupted = false;
                  RemoteReturn ret = null;
                  try {
                     // Takes the next serial number; the reply is matched to this call by it.
                     RemoteCall call = new RemoteCall(method, args);
                     // Writes are synchronized on output because every caller and its pings share
                     // one stream. reset clears the stream's back-reference table, so later calls
                     // send objects afresh and the table does not keep growing.
                     synchronized (output) {
                        output.writeObject(call);
                        output.flush();
                        output.reset();
                     }
                     synchronized (returns) {
                        while (ret == null) {
                           try {
                              // Wakes on a reply notification or after the interval. An interrupt
                              // does not abort the wait; it is remembered and restored when the
                              // call ends.
                              returns.wait(LINK_CHECK_INTERVAL);
                           } catch (InterruptedException ex) { interrupted = true; }
                           for (Iterator<RemoteReturn> iter = returns.iterator();
                                 iter.hasNext();) {
                              RemoteReturn cret = iter.next();
                              // Only the matching reply is removed, so replies meant for other
                              // threads stay queued for them.
                              if (cret.serial == call.serial) {
                                 ret = cret; iter.remove();
                                 break;
                              }
                              // The close marker stays in the list so every other waiting caller
                              // sees it too.
                              if (cret.serial == -1) {
                                 // Something is wrong with the connection - presumably about to be terminated
                                 ret = cret; break;
                              }
                           }
                           if (ret == null) {
                              long cur_time = System.currentTimeMillis();
                              // No reply yet - check the link with a ping
                              if (last_ping_sent < cur_time - LINK_CHECK_INTERVAL) {
                                 if (last_ping_sent >= cur_time - (3*LINK_CHECK_INTERVAL) &&
                                       last_ping_received < last_ping_sent) {
                                    throw new RMIException("No response to RMI ping", null);
                                 }
                                 synchronized (output) {
                                    output.writeObject(new RemotePing());
                                    output.flush();
                                    output.reset();
                                 }
                                 last_ping_sent = cur_time;
                              }
                           }
                        }
                     }
                  } catch (RMIException ex) {
                     // RMIException passes through unchanged; any other local failure, such as a
                     // write error, is wrapped in one.
                     throw ex;
                  } catch (Exception ex) {
                     throw new RMIException("Local RMI problem", ex);
                  }
                  if (interrupted) { Thread.currentThread().interrupt(); }
                  // A reply flagged throwit carries an exception, either remote or local, and it
                  // is rethrown to the caller of the proxy method.
                  if (ret.throwit) { throw (Throwable) ret.value; }
                  return ret.value;
               }
            });
   }

   /**
    * Close the connection at the user's request
    */
   public void close() {
      close(null);
   }

   /**
    * @param cause if not-null, a specific error message (probably from
    * java.io.IOException) reported to the user
    */
   private void close(Exception cause) {
      // Once socket_closed is set, or if the socket was never opened, later calls return here
      // without queuing another marker.
      if (socket_closed || socket == null) { return; }
      socket_closed = true;
      try {
         socket.close();
      } catch (IOException ex) {} // Ignore
      synchronized (returns) {
         // The serial -1 marker wakes every waiting caller with an RMIException; its message tells
         // a requested close apart from a failure.
         RemoteReturn ret = (cause == null)
               ? new RemoteReturn("RMI connection is closed", null)
               : new RemoteReturn("RMI connection failed", cause);
         returns.addLast(ret);
         returns.notifyAll();
      }
      disconnected();
   }

   /**
    * Override this to be notified when the connection is closed.
    */
   public void disconnected() {}

   /**
    * @return proxy object which performs remote & local function mapping
    */
   public IConnection connect() throws IOException {
      if (socket != null) {
         throw logger.fatal("Client.connect() called more than once: " + socket);
      }
      socket = new Socket(addr, port);
      try {
         // ObjectInputStream's constructor blocks until it reads the server's stream header, so a
         // 30-second timeout limits that wait; it is then cleared so later reads block without a
         // limit. Input is created before output here, while the server creates its output first,
         // so neither side waits on a header that has not been sent.
         socket.setSoTimeout(30000);
         input = new ObjectInputStream(socket.getInputStream());
         output = new ObjectOutputStream(socket.getOutputStream());
         socket.setSoTimeout(0);
      } catch (IOException ex) {
         try {
            socket.close();
         } catch (IOException ex2) {} // Ignore
         throw ex;
      }
      Thread treader = new Thread("Connection handler for "+socket) {
         @Override
         public void run() {
            readLoop();
         }
      };
      // Daemon so the reader thread does not keep the JVM alive.
      treader.setDaemon(true);
      treader.start();
      setupProxy();
      return proxy;
   }

   private void readLoop() {
      try {
         while (!socket.isClosed())
         {
            Object o = input.readObject();
            // A ping only updates the received timestamp that waiting callers check.
            if (o instanceof RemotePing) {
               synchronized (returns) {
                  last_ping_received = System.currentTimeMillis();
               }
               continue;
            }
            if (!(o instanceof RemoteReturn)) {
               String err = "Invalid object '"+o.getClass().getName()+"' passed from server: "+socket;
               logger.warning(err);
               close(new ClassCastException(err));
               return;
            }
            synchronized (returns) {
               // Replies go to the front while the close marker goes to the back, so a caller
               // whose reply arrived before the close still finds its reply first. All waiters are
               // woken so each can look for its own serial.
               returns.addFirst((RemoteReturn) o);
               returns.notifyAll();
            }
         }
      } catch (EOFException ex) {
         close(null);
      } catch (SocketException sex) {
         // A SocketException after a local close is expected and not reported; otherwise a plain
         // connection reset is logged only at info level.
         if (!socket_closed) {
            if (sex.getMessage().equals("Connection reset")) {
               logger.info("Connection failed to: "+socket+": Connection reset");
            } else {
               logger.warning("Connection failed to: "+socket, sex);
            }
            close(sex);
         }
      } catch (Exception ex) {
         logger.warning("Connection failed to: " + socket, ex);
         close(ex);
      }
   }
}

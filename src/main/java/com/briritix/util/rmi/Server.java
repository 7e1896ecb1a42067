/*
 * Accepts TCP connections and builds one instance of a Connection subclass per socket through that
 * subclass's public (Server, Socket, Object) constructor. The constructor is looked up once when
 * the Server is built, so a missing one fails early with NoSuchMethodException. Callers run init
 * once, then call accept in a loop until it returns false; each accept blocks for one client,
 * passes localdata to the new connection and starts it.
 */
package com.briritix.util.rmi;

import com.briritix.util.Logger;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ServerSocket;
import java.net.Socket;

public class Server {
   private static final Logger logger = Logger.getLogger();

   private int port;
   private Constructor<? extends Connection> conn_cons;
   private ServerSocket socket = null;

   public Server(int port, Class<? extends Connection> conn_class) throws NoSuchMethodException {
      this.port = port;
      // Check at runtime that conn_class really is a Connection subclass
      if (!Connection.class.isAssignableFrom(conn_class)) {
         throw new ClassCastException("Server connection class argument ("+conn_class+") isn't a subclass of Connection");
      }
      conn_cons = conn_class.getConstructor(Server.class, Socket.class,
            Object.class);
   }

   public void init() throws IOException {
      socket = new ServerSocket(port);
   }

   public boolean accept(Object localdata) throws IOException {
      // Returns false once close has run; closing the socket while accept is blocked makes accept
      // throw a SocketException instead.
      if (socket.isClosed()) { return false; }
      Socket newconn = socket.accept();
      try {
         conn_cons.newInstance(this, newconn, localdata).start();
      } catch (IllegalAccessException ex) {
         throw logger.unexpected(ex);
      } catch (InstantiationException ex) {
         throw logger.unexpected(ex);
      } catch (InvocationTargetException ex) {
         throw logger.unexpected(ex);
      }
      return true;
   }

   public void close() throws IOException {
      socket.close();
   }
}

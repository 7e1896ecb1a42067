/*
 * Server side of the remote call system, with one instance per accepted socket. start launches a
 * daemon thread that reads objects from the client, answers each RemotePing with a ping and runs
 * each RemoteCall on its own daemon thread. A call is resolved by matching the method name and
 * parameter type names against the concrete subclass's public methods, then invoked on this
 * instance. Its result or exception goes back as a RemoteReturn with the call's serial. Writes to
 * the shared output stream are synchronized on it, so replies from concurrent calls may finish in
 * any order. Subclasses must declare the three-argument constructor that Server finds by
 * reflection.
 */
package com.briritix.util.rmi;

import com.briritix.util.Logger;

import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;

public abstract class Connection implements IConnection {
   private static final Logger logger = Logger.getLogger();
   // Only this library's classes and plain java.lang / java.util values are read from a client.
   private static final ObjectInputFilter CLIENT_CLASSES =
         ObjectInputFilter.Config.createFilter("com.briritix.**;java.lang.*;java.util.*;!*");

   // Don't use this class directly, create a subclass with the appropriate interface.
   protected Connection(Server server, Socket socket) {
      this.server = server;
      this.socket = socket;
      // Time the connection was accepted, in epoch milliseconds.
      connect_time = System.currentTimeMillis();
   }

   // Server looks up this exact constructor by reflection; subclasses
   // must override it
   public Connection(Server server, Socket socket, Object localdata) {
      // Constructors are not inherited, so this body runs only when a subclass constructor calls
      // super with three arguments; subclass constructors should call the two-argument form
      // instead.
      throw logger.fatal("Connection constructor should have been overridden");
   }


   public Socket     socket;
   public Server     server;
   public long       connect_time;

   public void start() {
      logger.info("Accepted connection: "+socket);
      Thread tcomm = new Thread("Connection handler for "+socket) {
         @Override
         public void run() {
            readLoop();
         }
      };
      tcomm.setDaemon(true);
      tcomm.start();
   }

   public void close() {
      try {
         socket.close();
         logger.info("Closed connection: "+socket);
      } catch (IOException ex) {
         logger.severe("Close failed on: "+socket);
      }
   }

   private void readLoop() {
      try {
         // Output is created first so its header reaches the client, whose ObjectInputStream
         // constructor waits for it, before this side blocks reading the client's header.
         ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());
         ObjectInputStream input = new ObjectInputStream(socket.getInputStream());
         // Reading an object of any class the filter rejects throws, which ends the loop through
         // the general exception branch and closes the connection.
         input.setObjectInputFilter(CLIENT_CLASSES);
         while (!socket.isClosed())
         {
            Object o = input.readObject();
            if (o instanceof RemotePing) {
               try {
                  synchronized (output) {
                     output.writeObject(new RemotePing());
                     output.flush();
                     output.reset();
                  }
               } catch (Exception ex) {
                  logger.fatal("Couldn't send return ping back to: "+socket, ex);
               }
               continue;
            }
            if (!(o instanceof RemoteCall)) {
               String err = "Invalid object '"+o.getClass().getName()+"' passed from client: "+socket;
               logger.warning(err);
               close();
               return;
            }
            final RemoteCall call = (RemoteCall) o;
            // Each call gets its own thread, so a slow method does not hold up pings or other
            // calls; replies may go out in any order and the client matches them by serial.
            Thread tcall = new Thread() {
               @Override
               public void run() {
                  RemoteReturn ret = makeCall(call);
                  try {
                     synchronized (output) {
                        output.writeObject(ret);
                        output.flush();
                        output.reset();
                     }
                  } catch (Exception ex) {
                     logger.fatal("Couldn't send return value back to: "+socket, ex);
                  }
               }
            };
            tcall.setDaemon(true);
            tcall.start();
         }
      } catch (EOFException ex) {
         close();
      } catch (Exception ex) {
         logger.fatal("Connection failed to: " + socket, ex);
         close();
      }
   }

   private RemoteReturn makeCall(RemoteCall call) {
      Method meth = null;
      // The first public method, inherited ones included, whose name and parameter type names
      // match is chosen; overloads are told apart by those type names.
      for (Method m : getClass().getMethods()) {
         if (call.methodMatches(m)) {
            meth = m;
            break;
         }
      }
      if (meth == null) {
         // Builds a readable signature for the log; a call to add with String and int parameters
         // gives "add(java.lang.String, int)".
         String methstr = call.method_name;
         for (int ai=0; ai < call.method_args.length; ++ai) {
            methstr += (ai == 0) ? "(" : ", ";
            methstr += call.method_args[ai];
         }
         methstr += ")";
         String errmsg = "None of the methods match: " + methstr;
         for (Method m : getClass().getMethods()) {
            errmsg += "\n  " + m.toString();
         }
         logger.fine(errmsg);
         return new RemoteReturn(call, "Remote RMI handler can't find method",
               new NoSuchMethodException(methstr));
      }
      try {
         // Lets reflection call public methods that are declared in non-public classes.
         meth.setAccessible(true);
         Object o = meth.invoke(this, call.args);
         return new RemoteReturn(call, o, false);
      } catch (InvocationTargetException ex) {
         // An exception thrown by the method itself is unwrapped and sent as-is for the client to
         // rethrow; any other reflection failure becomes an RMIException.
         return new RemoteReturn(call, ex.getCause(), true);
      } catch (Throwable ex) {
         return new RemoteReturn(call, "RMI remote method invocation error", ex);
      }
   }

   // Subclasses should include all the local callbacks
   @Override
   abstract public String getVersion();
}

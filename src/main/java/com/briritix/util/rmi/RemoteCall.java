/*
 * Describes one remote method call in serializable form: a serial number that is unique within
 * this JVM, the method name, its parameter types as canonical class names, and the argument
 * values. Matching by names lets the server find the method among its own classes without the
 * client's Method object.
 */
package com.briritix.util.rmi;

import java.io.Serializable;
import java.lang.reflect.Method;

public class RemoteCall implements Serializable {
   private static final long serialVersionUID = -1218848599962712702L;
   /**
    * Shared by all calls and incremented under the class lock, so concurrent proxy calls get
    * distinct serials.
    */
   static long serial_counter = 0;

   public long serial;
   public String method_name;
   public String[] method_args;
   public Object[] args;

   public RemoteCall(Method meth, Object[] args) {
      synchronized (RemoteCall.class) {
         serial = serial_counter++;
      }
      this.args = args;
      method_name = meth.getName();
      Class<?>[] margs = meth.getParameterTypes();
      method_args = new String[margs.length];
      for (int ai=0; ai < margs.length; ++ai) {
         // Canonical names such as "int" or "java.lang.String[]" are what methodMatches compares.
         method_args[ai] = margs[ai].getCanonicalName();
      }
   }

   public boolean methodMatches(Method m) {
      if (!method_name.equals(m.getName())) {
         return false;
      }
      Class<?>[] margs = m.getParameterTypes();
      if (margs.length != method_args.length) { return false; }
      for (int ai=0; ai < margs.length; ++ai) {
         if (!margs[ai].getCanonicalName().equals(method_args[ai])) {
            return false;
         }
      }
      return true;
   }
}

/*
 * Carries one call's outcome back to the client: value holds either the method's result or, when
 * throwit is set, an exception to rethrow. The second constructor wraps a failure in RMIException,
 * and the third uses serial -1 as a marker for a closed connection that belongs to no call.
 */
package com.briritix.util.rmi;

import java.io.Serializable;

public class RemoteReturn implements Serializable {
   private static final long serialVersionUID = -1362904984786715122L;

   public long serial;
   public Object value;
   public boolean throwit;

   public RemoteReturn(RemoteCall call, Object value, boolean isthrow) {
      this.serial = call.serial;
      this.value = value;
      this.throwit = isthrow;
   }

   public RemoteReturn(RemoteCall call, String msg, Throwable cause) {
      this.serial = call.serial;
      this.value = new RMIException(msg, cause);
      this.throwit = true;
   }

   public RemoteReturn(String msg, Throwable cause) {
      this.serial = -1;
      this.value = new RMIException(msg, cause);
      this.throwit = true;
   }
}

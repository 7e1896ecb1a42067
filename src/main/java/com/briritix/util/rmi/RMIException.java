package com.briritix.util.rmi;

/**
 * Local RMI system problem (eg, connection closed).  Unknown remote
 * exceptions get thrown as this.  Any checked remote exceptions thrown
 * by the called method are normal... user code needs to cope with those.
 */
public class RMIException extends Exception {
   private static final long serialVersionUID = -3127445492128071401L;

   public RMIException(String msg, Throwable cause) {
      super(msg, cause);
   }
}

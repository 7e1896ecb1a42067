package com.briritix.util.ondisk;

import java.sql.SQLException;

/**
 * A wrapper around SQLException for the OnDisk Iterator's, for when a SQLException is thrown
 * within an Iterator interface method.
 */
public class RuntimeSQLException extends RuntimeException {
   private static final long serialVersionUID = -2719869836670701399L;

   public RuntimeSQLException(SQLException cause) {
      super("SQLException within iterator", cause);
   }
}

package com.briritix.util.swig;

/**
 * Constant definitions
 */
public interface BriritixLibConstants {

  /**
   * Inherited by BriritixLib, so the value is also reachable as BriritixLib.ISODELIB_VERSION.
   */
  public final static int ISODELIB_VERSION = 20;
}

package com.briritix.util.swig;

/**
 * Thin static wrapper over the native binding in BriritixLibJNI; it also exposes the
 * BriritixLibConstants values through its interface.
 */
@SuppressWarnings("all")
public class BriritixLib implements BriritixLibConstants {

  /**
   * Calls straight into native code, so an UnsatisfiedLinkError is thrown if the native library
   * has not been loaded and bound.
   */
  public static String getIsodejavalibversion() {
    return BriritixLibJNI.isodejavalibversion_get();
  }

}

/*
 * Declares the native getter that BriritixLib.getIsodejavalibversion forwards to.
 */
package com.briritix.util.swig;

@SuppressWarnings("all")
public class BriritixLibJNI {
  public final static native String isodejavalibversion_get();
}

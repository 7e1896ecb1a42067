package com.briritix.util;

/**
 * Interface to libisode ISO2022 encoding/decoding
 * 
 * This class requires a native library to operate
 * 
 * @throws ISO2022Exception Thrown by encoding or decoding methods if an error occurs
 * doing the encoding/decoding. 
 */
public class ISO2022
{
	public static class ISO2022Exception extends Exception 
	{
        public ISO2022Exception(String message) 
        {
            super(message);
        }
	}
	/**
	 * index is passed to native code as the type number, so the values must not be renumbered.
	 */
	public enum Type
	{
		NumericString(0),
		PrintableString(1),
		TeletexString(2),
		VideotexString(3),
		VisibleString(4),
		IA5String(5),
		GraphicString(6),
		GeneralString(7),
		ISO8859String(8),
		ISO6937String(9);
		public int index;
		Type(int i)
		{ 
			index = i;
		}
	}
	/**
	 * Decodes an ISO2022 encoded byte array into a String
	 */
	public static String decode(Type type, byte[] bytes) 
		throws ISO2022Exception
	{ 
		// Strict mode is always requested.
		return jni_decode(type.index,bytes,true); 
	}
	/**
	 * Encodes a String into a byte array
	 */
	public static byte[] encode(Type type, String string) 
		throws ISO2022Exception
	{ 
		return jni_encode(type.index,string,true); 
	}

	/* Native methods */
	private static native String jni_decode(int type, byte[] bytes, boolean strict) 
		throws ISO2022Exception;
	private static native byte[] jni_encode(int type, String string, boolean strict)
		throws ISO2022Exception;
	static { 
		// Runs at class load, before any native method here can be called.
		Briritix.getBriritixJavalibVersion();
	}
}

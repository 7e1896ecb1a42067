package com.briritix.servpass;

import com.briritix.util.Briritix;

/**
 * Static access to the native ServPass library.
 */
public final class ServPass {
	static {
		// Ensures the native library is loaded before any native call.
		Briritix.getBriritixJavalibVersion();
	}

	/**
	 * Gets a ServPass value from a ServPass store
	 * @param name the name for the value to get.
	 * @param realm the realm for the value to get.
	 * @throws ServPassException if the native call fails.
	 */
	private static native void jni_get(String name, String realm)
	    throws ServPassException;

	/**
	 * Decrypts a ServPass ciphertext
	 * @param ciphertext the ciphertext
	 * @return the plaintext
	 * @throws ServPassException if the native call fails.
	 */
	private static native String jni_decrypt(String ciphertext)
	    throws ServPassException;

	/**
	 * Encrypts a ServPass plaintext
	 * @param plaintext the plaintext
	 * @return the ciphertext
	 * @throws ServPassException if the native call fails.
	 */
	private static native String jni_encrypt(String plaintext)
	    throws ServPassException;
	
	// Static access to LibServPass.
	
	/**
	 * Gets a ServPass value from a ServPass store.
	 * @param name the name for the value to get.
	 * @param realm the realm for the value to get.
	 * @throws ServPassException if the native call fails.
	 */
	public static void get(String name, String realm)
	    throws ServPassException
	{
		// jni_get returns nothing, so this call reports only success or a ServPassException.
		ServPass.jni_get(name, realm);
	}
	
	/**
     * Decrypts a ServPass ciphertext
     * @param ciphertext the ciphertext
     * @return the plaintext
     * @throws ServPassException if the native call fails.
     */
	public static String decrypt(String ciphertext)
	    throws ServPassException
	{
		// This is a thin static wrapper. No argument checks are made here, so inputs reach the
		// native code unchanged.
		return ServPass.jni_decrypt(ciphertext);
	}
	
	/**
     * Encrypts a ServPass plaintext
     * @param plaintext the plaintext
     * @return the ciphertext
     * @throws ServPassException if the native call fails.
     */
	public static String encrypt(String plaintext)
	    throws ServPassException
	{
		// This is a thin static wrapper. No argument checks are made here, so inputs reach the
		// native code unchanged.
		return ServPass.jni_encrypt(plaintext);
	}
}

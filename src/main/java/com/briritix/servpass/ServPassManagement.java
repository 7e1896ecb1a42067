package com.briritix.servpass;

import com.briritix.util.Briritix;

/**
 * Static management access to a ServPass store.
 * 
 */
public final class ServPassManagement {
	static {
		// Ensures the native library is loaded before any native call.
		Briritix.getBriritixJavalibVersion();
	}

	/**
     * Stores a ServPass value into a ServPass store.
     * @param reference the reference of the ciphertext
     * @param realm the realm for the value to store
     * @param plaintext the plaintext of the ciphertext
     * @param mimetype a mime type for the value (e.g. text/plain, briritix/pdu), may be null
     * @throws ServPassException if the native call fails.
     */
	private static native void jni_mgtSet(String reference, String realm, String plaintext, String mimetype)
	    throws ServPassException;

	
	/**
	 * Gets the verifier for a realm.
	 * @throws ServPassException if the native call fails.
	 */
	private static native String jni_mgtVerifier(String realm)
	    throws ServPassException;

    /**
     * Deletes a ServPass value from a ServPass store.
     * @param reference the reference of the value to delete.
     * @throws ServPassException if the native call fails.
     */
	private static native void jni_mgtDelete(String reference)
	    throws ServPassException;

	// Static access to LibServPass.
	
	/**
     * Stores a ServPass value into a ServPass store without a mime type.
	 * @param reference the reference of the ciphertext
	 * @param realm the realm for the value to store
	 * @param plaintext the plaintext of the ciphertext
	 * @throws ServPassException if the native call fails.
	 */
	public static void set(String reference, String realm, String plaintext)
	    throws ServPassException
	{
		set(reference, realm, plaintext, null); 
	}
	
	/**
	 * Stores a ServPass value into a ServPass store.
     * @param reference the reference of the ciphertext
     * @param realm the realm for the value to store
     * @param plaintext the plaintext of the ciphertext
     * @param mimetype a mime type for the value (e.g. text/plain, briritix/pdu), may be null
	 * @throws ServPassException if the native call fails.
	 */
	public static void set(String reference, String realm, String plaintext, String mimetype)
	    throws ServPassException
	{
		// mimetype may be null, which is what the three-argument set passes.
		ServPassManagement.jni_mgtSet(reference, realm, plaintext, mimetype);
	}


	/**
	 * Gets the verifyer for a given realm
	 * @param realm the realm for the value to get.
	 * @return the verifier for the realm
	 * @throws ServPassException if the native call fails.
	 */
	public static String verifier(String realm)
	    throws ServPassException
	{
		// The realm is passed as the native call's only argument.
		return jni_mgtVerifier(realm);
	}
	
	/**
     * Deletes a ServPass value from a ServPass store.
     * @param reference the reference of the value to delete.
     * @throws ServPassException if the native call fails.
     */
	public static void delete(String reference)
	    throws ServPassException
	{
		// No argument checks are made here, so the reference reaches the native code unchanged.
		ServPassManagement.jni_mgtDelete(reference);
	}
}

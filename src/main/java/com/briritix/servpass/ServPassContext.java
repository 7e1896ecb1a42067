package com.briritix.servpass;

import com.briritix.util.Briritix;

/**
 * Class for the context in which encryption/decryption is done.
 * 
 */
public class ServPassContext
{
    
    static {
    	// Ensures the native library is loaded before any native call.
    	Briritix.getBriritixJavalibVersion();
    }
    	
    /**
     * Points to native ServPass_Context if non-zero.
     */
    private long ServPass_Context = 0;
	
	/**
	 * Creates the native context.
	 * @param passphrase the passphrase
	 * @param salt the salt value, may be null
	 * @param althash the verifier algorithm, may be null
	 * @throws ServPassException any failure to create the context
	 * 
	 */
	private native void jni_ctxCreate(String passphrase, String salt, String althash)
	    throws ServPassException;
	
	/**
	 * Deletes the native context.
	 * @throws ServPassException if the native call fails.
	 */
	private native void jni_ctxDelete()
	    throws ServPassException;

	/**
	 * Encrypts with the native context.
	 */
	private native String jni_ctxEncrypt(String plaintext)
	    throws ServPassException;

	/**
     * Decrypts with the native context.
     */
	private native String jni_ctxDecrypt(String ciphertext)
	    throws ServPassException;

	/**
	 * Gets the verifier from the native context.
	 * @throws ServPassException if the native call fails.
	 */
	private native String jni_ctxVerifier(String lang) throws ServPassException;
	
	/**
	 * Checks the passphrase against the stored ServPass key.
	 * @throws ServPassException if the check fails
	 */
	private static native void jni_check_key(String passphrase)
	    throws ServPassException;
	
	/**
	 * Constructs a context with specified passphrase, salt value and verifier algorithm.
	 * @param passphrase the passphrase
	 * @param salt the salt value
	 * @param althash the verifier algorithm
	 * @throws ServPassException any failure to create the context
	 * 
	 */
	public ServPassContext (String passphrase, String salt, String althash)
		throws ServPassException
	{
		// salt and althash may be null, as in the one-argument constructor. If creation fails, the
		// exception propagates and no object is returned.
		jni_ctxCreate(passphrase, salt, althash);
	}
	
	/**
	 * Constructs a context with the specified passphrase and no salt or verifier algorithm.
	 * @param passphrase the passphrase
	 * @throws ServPassException any failure to create the context
	 * @see #ServPassContext(String, String, String)
	 */
	public ServPassContext(String passphrase)
	    throws ServPassException
	{
		// This is the same as calling the three-argument constructor with null salt and verifier
		// algorithm.
		jni_ctxCreate(passphrase, null, null);
	}

	/**
	 * The native context is freed only here, when the object is collected, because there is no
	 * public delete method.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		jni_ctxDelete();
		super.finalize();
	}

	/**
	 * Encrypts the plaintext information with the context.
	 * @param plaintext the plaintext
	 * @return the ciphertext
	 * @throws ServPassException if the native call fails.
	 */
	public String encrypt(String plaintext)
	    throws ServPassException
	{
		// Each call relies on the native context created in the constructor.
		return jni_ctxEncrypt(plaintext);
	}
	
	/**
	 * Decrypts the ciphertext information with the context.
	 * @param ciphertext to decrypt
	 * @return the plaintext
	 * @throws ServPassException if the native call fails.
	 */
	public String decrypt(String ciphertext)
	    throws ServPassException
	{
		return jni_ctxDecrypt(ciphertext);
	}
	
	/**
	 * Gets the verifier for the context.
	 * @param lang passed on to the native call
	 * @return the verifier
	 * @throws ServPassException if the native call fails.
	 */
	public String verifier(String lang)
	    throws ServPassException
	{
		// lang is passed through unchanged.
		return jni_ctxVerifier(lang);
	}
	
	/**
	 * Checks the passphrase against the stored ServPass key.
	 * @param passphrase the pass phrase.
	 * @throws ServPassException if doesn't match
	 */
	public static void checkPassphrase(String passphrase)
	    throws ServPassException
	{
		// The explicit check stops a null from reaching the native code. The check is static and
		// does not use any context instance.
		if (passphrase == null)
		{
			throw new NullPointerException("passphrase must not be null");
		}
		
		jni_check_key(passphrase);
	}
}

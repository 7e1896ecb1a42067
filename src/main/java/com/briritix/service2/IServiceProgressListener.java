package com.briritix.service2;

/**
 * Allows an operation in progress on a given service to be cancelled by a
 * listener.
 */
public interface IServiceProgressListener {

	/**
	 * Called when a given operation runs, allowing it to be aborted.
	 * @return return true if this operation should be aborted or false if this should be allowed
	 * to continue.
	 */
	public boolean abort ();
}

package com.briritix.util.rmi;

/**
 * Interface of the methods a client can call remotely on the server's
 * Connection.  Sub-interfaces should declare all the remote calls the
 * server allows.
 */
public interface IConnection {
   String getVersion() throws RMIException;
}

package com.briritix.util.rmi;

import java.io.Serializable;

public class RemotePing implements Serializable {
   private static final long serialVersionUID = 5121856603241012354L;

   // This is quite a crude 'ping' system which only detects when the far
   // end totally ignores everything.  It'll count an entire tied up and
   // locked GUI, etc as a functioning connection.  Unfortunately it's not
   // easy to make a better detection system, like adding a timestamp field
   // which receiving end replies with, without forcing the ping into its own
   // class and message type.  The current system works without forcing extra
   // work on each remote call from the user.
}

package com.briritix.logging;

/**
 * A structure of information about a message.  
 * <p>
 * One of these should be created for each unique message
 * in a particular facility.
 * <p>
 * The msgident may be thought of as the unique ID of
 * the message within the facility, while the msgid is
 * the ID used for logging.
 */

public class MsgIdTableElement {
  
  /**
   * These fields are set only in the constructor and never changed, so one element can back every
   * record of its message, as BriritixJavaLib does.
   */
  private String msgname; 
  private int msgid;
  private int msgident;

  /** 
   * @param msgname the unique name of this message in the context.
   * @param msgid The application-unique message ID, used for logging.
   * @param msgident The facility-unique ID.
   */
  public MsgIdTableElement(String msgname, int msgid, int msgident) {
    this.msgname = msgname;
    this.msgid = msgid;
    this.msgident = msgident;
  }
  
  /**
   * Get the application-unique message ID, used for logging.
   *
   * @return the message ID.
   */
  public int getMsgid() {
    return msgid;
  }

  /**
   * Get the facility-unique message ID.
   * 
   * @return the ID of the message within its facility.
   */
  public int getMsgident() {
    return msgident;
  }
  
  /**
   * Get the unique name of this log structure in this context.
   * @return the unique name of this structure in this context.
   */
  public String getMsgname() {
    return msgname;
  } 

}

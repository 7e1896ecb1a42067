package com.briritix.logging;

/**
 * A class implementing this interface can be notified
 * when a logging message is generated.
 */
public interface LoggingListener {
    /**
     * This method will be called when an event has been logged.
     * @param r The log record, containing fields that describe
     *  an event.
     */
    public void messageLogged(BriritixLogRecord r);
}

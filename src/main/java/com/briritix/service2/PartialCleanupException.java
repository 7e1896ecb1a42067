package com.briritix.service2;

/**
 * This exception is generated during a delete of a partially created object 
 * on which an exception was caught during creation 
 * and the attempt to delete the object has also caused an exception.
 * The cause, if present, is the exception that prevented the object from
 * being cleaned up.
 */
public class PartialCleanupException extends ServiceException {

    public PartialCleanupException(String str) {
        super(str);
    }

    public PartialCleanupException(String message, Throwable cause) {
        super(message, cause);
    }

    private static final long serialVersionUID = 1L;

    /**
     * This returns the localized message from this exception along with the
     * cause if applicable
     */
    @Override
    public String getLocalizedMessage() {
        String message = super.getLocalizedMessage();
        if (getCause() != null) {
            // The cause's message is added in angle brackets, e.g. "Failed to delete created
            // service during cleanup <reason>". Without a cause, the message is returned
            // unchanged.
            message += " <" + getCause().getMessage() + ">";
        }
        return message;
    }
}

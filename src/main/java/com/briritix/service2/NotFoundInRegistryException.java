package com.briritix.service2;

/**
 * Exception generated if the required data is not found. This is used
 * when the registry service specifically does not have a value specified
 * but may be used for any missing data.
 */
public class NotFoundInRegistryException extends ServiceException {
	
    private static final long serialVersionUID = 6442498639559497153L;

    /**
     * BriritixServiceArguments catches this and treats a missing registry value as "no arguments" or
     * as "nothing to delete".
     */
    public NotFoundInRegistryException(String str) {
		super(str);
	}

}

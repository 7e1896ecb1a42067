package com.briritix.service2;

/**
 * Exception generated if the required data is not found.
 */
public class DataNotFoundException extends ServiceException {
	
    private static final long serialVersionUID = 6442498639559497153L;

    /**
     * D3ServiceManagement catches this during property lookups and returns null instead.
     */
    public DataNotFoundException(String str) {
		super(str);
	}

}

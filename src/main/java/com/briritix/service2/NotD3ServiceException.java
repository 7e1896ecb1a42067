package com.briritix.service2;

/**
 * Exception generated if this is not a D3 service (e.g. if it is an eventd
 * service)
 */
public class NotD3ServiceException extends ServiceException {

    private static final long serialVersionUID = -2614773315494438341L;

    /**
     * getD3Service throws this when the name prefix or the executable path does not match.
     */
    public NotD3ServiceException(String str) {
        super(str);
    }

}

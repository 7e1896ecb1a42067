/*
 * Holds exactly one of a non-null value or a non-null error message. The private constructor
 * throws NullPointerException when both are null or both are set, and the two static factories,
 * which null-check their argument first, are the only way to build one.
 */
package com.briritix.util.data;

import java.util.Objects;

/**
 * 
 * Generic class to represent either a value or an error.
 */
public class ValueOrError<T>{
    
    private final T value_;
    private final String errorMessage_;
    
    private ValueOrError(T value, String errorMessage) {
        if(value == null && errorMessage == null){
            throw new NullPointerException("value and errorMessage can't both be null" );
        } else if (value != null && errorMessage != null){
            throw new NullPointerException("value and erroreMessage can't both be none null");
        } else {
            this.value_ = value;
            this.errorMessage_ = errorMessage;
        }
    }

    public T getValue() {
        return value_;
    }

    public String getErrorMessage() {
        return errorMessage_;
    }
    
    /**
     * Checking the value alone is enough, because the constructor ensures the error message is
     * null exactly when a value is present.
     */
    public boolean hasValue() {
        return value_ != null;
    }
    
    public static <T extends Object> ValueOrError<T> createValue(T value){
        return new ValueOrError<T>(Objects.requireNonNull(value), null);
    }
    
    public static <T extends Object> ValueOrError<T>  createError(String errorMessage){
        return new ValueOrError<T>(null, Objects.requireNonNull(errorMessage));
    }
}

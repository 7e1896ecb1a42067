/*
 * Checks that a ValueOrError made by either factory reports which side it holds and returns it
 * unchanged, and that both factories reject null.
 */
package com.briritix.util.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ValueOrErrorTest
{
    @Test
    void holdsExactlyOneOfValueAndError()
    {
        ValueOrError<Integer> value = ValueOrError.createValue(7);
        assertTrue(value.hasValue());
        assertEquals(7, value.getValue());
        ValueOrError<Integer> error = ValueOrError.createError("no port");
        assertFalse(error.hasValue());
        assertEquals("no port", error.getErrorMessage());
        // Null is refused with NullPointerException for the value and for the error message alike.
        assertThrows(NullPointerException.class, () -> ValueOrError.createValue(null));
        assertThrows(NullPointerException.class, () -> ValueOrError.createError(null));
    }
}

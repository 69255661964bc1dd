/*
 * A checked exception carrying only a message, so every throwing call must be caught or declared.
 */
package com.philips.professionaldisplaysolutions.jedi.exceptions;

/**
 * Thrown by the display's API calls that declare it when the display refuses or cannot carry out a call.
 */
public class JEDIException extends Exception {
    public JEDIException(String message) {
        super(message);
    }
}

/*
 * Holds a key name so the code that launches the call screens and the call screens themselves
 * agree on it.
 */
package utils;

public class CallUtils {
    // The intent extra that carries the phone number to the call screens.
    public static final String PHONE_NUMBER_KEY = "phone_number";
}

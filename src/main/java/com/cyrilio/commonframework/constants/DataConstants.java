/*
 * Holds one static map for the whole app; its entries stay until something clears it.
 */
package com.cyrilio.commonframework.constants;

import java.util.HashMap;

public abstract class DataConstants {
    /**
     * The JSON text of each file read so far, by file name.
     */
    public static final HashMap<String, String> JSON_DATA = new HashMap<>();
}

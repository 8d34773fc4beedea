package org.valmedex;

import java.util.HashMap;

/**
 * Extra name/value pairs handed to the session module.
 */
public class ExtraParams extends HashMap<String, String> {
}

/*
 * Exposes the fully qualified name of ClassNames as a constant string.
 */
package com.obvitra.textual.util;

public class ClassNames {

    public static final String className = ClassNames.class.getName();
}

/*
 * Declares a public final class with no fields or methods.
 */
package com.obvitra.text;

public final class Placeholder {
}

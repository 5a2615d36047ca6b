/*
 * Declares an empty, package-private final class with no members.
 */
package com.obvitra.core2;

final class EmptyMarker {
}

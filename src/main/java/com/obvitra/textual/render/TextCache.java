/*
 * Package-private class with no state or behavior.
 */
package com.obvitra.textual.render;

final class TextCache {

    TextCache() { }

}

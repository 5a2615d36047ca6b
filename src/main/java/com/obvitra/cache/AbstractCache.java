package com.obvitra.cache;

/**
 * Base class of the caches.
 */
abstract class AbstractCache {
}

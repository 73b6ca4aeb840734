/*
 * Storable records expose a string id that forms part of their storage key.
 */
package com.ralvadex.dm.lib.features.services

interface Record {
    val id: String
}

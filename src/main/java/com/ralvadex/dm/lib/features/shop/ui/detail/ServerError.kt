/*
 * Stateless singleton with no members, so every reference is the same instance.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

object ServerError

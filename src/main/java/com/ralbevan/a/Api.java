package com.ralbevan.a;

/**
 * Marks the pay SDK's public types, the ones the game and the native core see by name.
 */
public @interface Api {
}

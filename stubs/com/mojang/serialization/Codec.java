// Stand-in for Mojang's DataFixerUpper: a codec, here only a type that a feature is built with.
package com.mojang.serialization;

/**
 * Declares nothing, where DataFixerUpper's Codec is an encoder and decoder with many methods.
 */
public interface Codec<A> {
}

/*
 * Declares an empty public class with no members.
 */
package com.facebook.imagepipeline.producers;

public class ProducerNameMap {
}

package com.google.protobuf;

/** Stand-in for an obfuscated protobuf-lite marker interface that ItemCatalog implements. */
public interface x_2 {
}

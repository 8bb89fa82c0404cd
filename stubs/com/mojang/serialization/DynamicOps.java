// Stand-in for DataFixerUpper's DynamicOps; JSON is the only form here.
package com.mojang.serialization;

public interface DynamicOps<T> { }

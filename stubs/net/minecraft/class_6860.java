// Stand-in for Minecraft's LifecycledResourceManager.
package net.minecraft;

public interface class_6860 { }

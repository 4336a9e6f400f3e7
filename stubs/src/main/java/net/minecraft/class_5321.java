// Minecraft stand-in
package net.minecraft;
/**
 * Each new key's entry matches only that key object, and no registry stands behind either, unlike
 * Minecraft's registered keys and entries.
 */
public class class_5321 { public final class_6880 entry = key -> key == this; }

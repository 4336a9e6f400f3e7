// Minecraft stand-in
package net.minecraft;
/**
 * Holds only which enchantments are present, with no levels, unlike Minecraft's component, which
 * maps each enchantment to its level.
 */
public record class_9304(java.util.Set<class_6880> method_57534) {}

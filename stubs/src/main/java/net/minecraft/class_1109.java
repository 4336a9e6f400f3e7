// Minecraft stand-in
package net.minecraft;
/**
 * Carries only a sound id and category, whereas Minecraft's sound instance also has volume, pitch
 * and a position.
 */
public record class_1109(class_2960 method_4775, class_3419 method_4774) implements class_1113 {}

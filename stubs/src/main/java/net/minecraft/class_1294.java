// Minecraft stand-in
package net.minecraft;
/**
 * The entry comes from a new key that no other code holds, so method_40225 is false for every key
 * passed in, unlike Minecraft, where a registered effect matches its own key.
 */
public class class_1294 { public static final class_6880 field_5919 = new class_5321().entry; }

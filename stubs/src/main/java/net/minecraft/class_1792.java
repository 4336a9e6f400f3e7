// Minecraft stand-in
package net.minecraft;
public record class_1792(String name) { public class_2561 method_63680() { return () -> name; } }

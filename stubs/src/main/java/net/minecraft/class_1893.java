// Minecraft stand-in
package net.minecraft;
public class class_1893 { public static final class_5321 field_9118 = new class_5321(); }

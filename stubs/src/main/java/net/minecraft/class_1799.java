// Minecraft stand-in
package net.minecraft;
public record class_1799(class_1792 method_7909, class_9304 method_58657) { public class_1799(class_1792 item) { this(item, new class_9304(new java.util.HashSet<>())); } }

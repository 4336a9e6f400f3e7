// Minecraft stand-in
package net.minecraft;
public record class_8143(int entityId, class_1282 source) {}

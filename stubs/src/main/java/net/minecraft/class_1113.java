// Minecraft stand-in
package net.minecraft;
public interface class_1113 { class_2960 method_4775(); class_3419 method_4774(); }

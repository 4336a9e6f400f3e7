// Minecraft stand-in
package net.minecraft;
public class class_1937 {
    public final java.util.List<class_1297> entities = new java.util.ArrayList<>();
    public long time;
    public long method_75260() { return time; }
}

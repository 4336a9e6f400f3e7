// Minecraft stand-in
package net.minecraft;
public record class_243(double x, double y, double z) {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public double method_10214() { return y; }
    public double method_1025(class_243 o) { return (o.x - x) * (o.x - x) + (o.y - y) * (o.y - y) + (o.z - z) * (o.z - z); }
}

// Minecraft stand-in
package net.minecraft;
public class class_8080 { public float speed; public void method_48567(float speed) { this.speed = speed; } }

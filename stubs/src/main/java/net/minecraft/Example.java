// Example: the stand-in client with the mod, in one short fight.
package net.minecraft;
public class Example {
    public static void main(String[] args) {
        class_310 client = new class_310(new java.io.File("."));
        class_746 player = client.field_1724 = new class_746();
        class_1309 target = new class_1309();
        new class_636().method_2918(player, target);
        System.out.println("We hit: hurt time " + target.field_6235 + " at once");
        client.method_1574();
        new class_634().method_49034(new class_8143(target.method_5628(), player.method_48923().method_48802(player)));
        System.out.println("The server's hit a tick later: hurt time " + target.field_6235);
    }
}

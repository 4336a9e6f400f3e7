package you.jass.betterhitreg.utility;

import net.minecraft.class_1282;

// Damage that only plays the hurt animation (see DamageMixin).
public class OnlyAnimate extends class_1282 {
    public OnlyAnimate(class_1282 source) {
        super(source.method_48793(), source.method_5526(), source.method_5529());
    }
}

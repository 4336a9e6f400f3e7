/*
 * Lists the mod's on/off settings and loads them, along with Hitreg's master switch and its muffle
 * and sharpen amounts, from a properties file keyed by the lower-case setting names.
 */
package you.jass.betterhitreg.settings;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import you.jass.betterhitreg.hitreg.Hitreg;

public enum Toggle {
    HIDE_ANIMATIONS, SILENCE_THEM, SILENCE_NON_HITS, PERFECT_HIT_COLOR, JUMP_RESET_COLOR, RENDER_HITBOX, RENDER_SERVER_HITBOX;

    public boolean on;

    public boolean toggled() {
        return on;
    }

    // A missing file or key keeps the default.
    public static void load(File file) {
        Properties properties = new Properties();
        try (FileReader reader = new FileReader(file)) {
            properties.load(reader);
        } catch (IOException ignored) {
        }
        // A missing key gives null, and parseBoolean(null) is false, so every toggle defaults to
        // off; any value other than true (in any case) is also off.
        for (Toggle toggle : values()) toggle.on = Boolean.parseBoolean(properties.getProperty(toggle.name().toLowerCase()));
        Hitreg.toggled = Boolean.parseBoolean(properties.getProperty("hitreg", "true"));
        // A value that is not a number makes parseFloat throw NumberFormatException out of load,
        // after the toggles are already set.
        Hitreg.muffleAmount = Float.parseFloat(properties.getProperty("muffle", "0"));
        Hitreg.sharpenAmount = Float.parseFloat(properties.getProperty("sharpen", "0"));
    }
}

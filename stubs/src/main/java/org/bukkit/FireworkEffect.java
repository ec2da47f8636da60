// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public class FireworkEffect {
    public enum Type { BALL, BALL_LARGE, BURST, CREEPER, STAR }

    private boolean flicker, trail;
    private final List<Color> colors = new ArrayList<>(), fades = new ArrayList<>();
    private Type type;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return type + " colours " + colors + " fade " + fades + (flicker ? " flicker" : "") + (trail ? " trail" : "");
    }

    public static class Builder {
        private final FireworkEffect effect = new FireworkEffect();

        public Builder flicker(boolean flicker) {
            effect.flicker = flicker;
            return this;
        }

        public Builder trail(boolean trail) {
            effect.trail = trail;
            return this;
        }

        public Builder withFlicker() {
            return flicker(true);
        }

        public Builder withTrail() {
            return trail(true);
        }

        public Builder withColor(Color color) {
            effect.colors.add(color);
            return this;
        }

        public Builder withFade(Color color) {
            effect.fades.add(color);
            return this;
        }

        public Builder with(Type type) {
            effect.type = type;
            return this;
        }

        /**
         * Returns the same mutable effect each time, with no check, so a later builder call still
         * changes it; Bukkit builds a new effect and throws when no colour was added.
         */
        public FireworkEffect build() {
            return effect;
        }
    }
}

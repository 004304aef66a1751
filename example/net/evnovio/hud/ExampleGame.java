// Plays the game's part: starts the mod, ticks and renders.
package net.evnovio.hud;

import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_638;

public class ExampleGame {
    /**
     * The client is one shared instance, so every ExampleGame, each test's included, works on the
     * same client, and the constructor overwrites its player and world.
     */
    final class_310 client = class_310.method_1551();
    class_638 world = new class_638();

    ExampleGame() throws Exception {
        // The events are static: a new game empties them.
        ClientTickEvents.END_WORLD_TICK.listeners.clear();
        WorldRenderEvents.AFTER_ENTITIES.listeners.clear();
        // Takes the first class name in the "client" array of fabric.mod.json, e.g. "client":
        // ["a.B"] gives a.B; the pattern needs exactly that spacing, and without a match the whole
        // file text is kept, so Class.forName fails.
        String entrypoint = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes())
                .replaceAll("(?s).*\"client\": \\[\"([^\"]+)\".*", "$1");
        ((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
        // The player stands at the origin at full health and is also put in the world's entity
        // list, so listeners meet it among the entities.
        client.field_1724 = living(0, 0, 20);
        world.entities.add(client.field_1724);
        client.field_1687 = world;
    }

    static class_1309 living(double x, double z, float health) {
        return new class_1309(new class_243(x, 0, z), 2, health, 20);
    }

    /**
     * Listeners get the current world field, so assigning a new world makes later ticks see that
     * one.
     */
    void tick() {
        ClientTickEvents.END_WORLD_TICK.listeners.forEach(listener -> listener.onEndTick(world));
    }

    /**
     * Returns the text renderer's own list, which the next call clears, so read it before
     * rendering again.
     */
    List<String> frame() {
        client.field_1772.lines.clear();
        var context = new WorldRenderContext(new class_4587(), null, client.field_1773.method_19418());
        WorldRenderEvents.AFTER_ENTITIES.listeners.forEach(listener -> listener.afterEntities(context));
        return client.field_1772.lines;
    }

    public static void main(String[] args) throws Exception {
        var game = new ExampleGame();
        var zombie = living(3, 2, 20);
        game.world.entities.add(zombie);
        game.tick();
        zombie.health = 13.5f;
        game.tick();
        System.out.println(String.join("\n", game.frame()));
    }
}

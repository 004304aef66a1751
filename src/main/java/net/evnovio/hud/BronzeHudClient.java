/*
 * Records each class_1309 entity's method_6032 value every world tick, keyed by method_5628 id,
 * and turns any drop since the previous tick into a DamageParticle that rises and shrinks until
 * removed. A second callback, run after entities render, draws the current value above nearby
 * class_1309 entities and a "-amount" label for each particle. Only the tick callback touches
 * lastHealth and lastWorld; both callbacks share the particles list.
 */
package net.evnovio.hud;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;

public class BronzeHudClient implements ClientModInitializer {

    /**
     * Holds only the previous tick's values for lastWorld; it is rebuilt each tick, so ids missing
     * from that tick drop out.
     */
    private final Map<Integer, Float> lastHealth = new HashMap<>();
    private final List<DamageParticle> particles = new ArrayList<>();
    /**
     * Compared by reference, so any other world instance starts from an empty snapshot.
     */
    private class_638 lastWorld;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_WORLD_TICK.register(world -> {
            // Other worlds reuse ids: only this world's last tick counts.
            Map<Integer, Float> last = new HashMap<>(world == lastWorld ? lastHealth : Map.of());
            // Cleared only after the copy above, because the loop below refills it with this
            // tick's values.
            lastHealth.clear();
            lastWorld = world;
            for (class_1297 entity : world.method_18112()) {
                if (entity instanceof class_1309 living) {
                    int id = living.method_5628();
                    float currentHp = living.method_6032();

                    // An id absent last tick, such as a new entity or the first tick after a world
                    // change, is only recorded and never spawns a particle.
                    if (last.containsKey(id)) {
                        float oldHp = last.get(id);
                        // Only decreases count: 20 then 14.5 adds a particle with amount 5.5,
                        // while a rise just updates the snapshot.
                        if (currentHp < oldHp) {
                            float damage = oldHp - currentHp;
                            particles.add(new DamageParticle(
                                    living.method_19538().method_1031(0, living.method_17682(), 0),
                                    damage
                            ));
                        }
                    }
                    lastHealth.put(id, currentHp);
                }
            }

            // Runs after spawning, so a new particle is already age 1 when first drawn.
            particles.removeIf(p -> !p.update());
        });

        WorldRenderEvents.AFTER_ENTITIES.register(context -> {
            class_310 client = class_310.method_1551();
            // Nothing is drawn without both field_1687 and field_1724.
            if (client.field_1687 == null || client.field_1724 == null) return;

            class_4587 matrices = context.matrixStack();
            class_4597 consumers = context.consumers();
            class_243 cameraPos = context.camera().method_19326();

            for (class_1297 entity : client.field_1687.method_18112()) {
                if (!(entity instanceof class_1309) || entity == client.field_1724) continue;
                if (!entity.method_5805()) continue;
                double dist = entity.method_5858(client.field_1724);
                // squared distance: within 16 blocks
                if (dist < 256) {
                    renderHealth(matrices, consumers, (class_1309) entity, cameraPos, client.field_1772, client);
                }
            }

            // Particles are drawn with no distance check.
            for (DamageParticle p : particles) {
                renderDamage(matrices, consumers, p, cameraPos, client.field_1772, client);
            }
        });
    }

    /**
     * Places the label 0.5 above method_23318 plus method_17682, relative to the camera, so
     * translation stays small near the viewer.
     */
    private void renderHealth(class_4587 matrices, class_4597 consumers, class_1309 entity, class_243 cameraPos, class_327 tr, class_310 client) {
        double x = entity.method_23317() - cameraPos.field_1352;
        double y = entity.method_23318() + entity.method_17682() + 0.5 - cameraPos.field_1351;
        double z = entity.method_23321() - cameraPos.field_1350;

        // Each push here is matched by the pop at the end, so one entity's transform never leaks
        // into the next.
        matrices.method_22903();
        matrices.method_22904(x, y, z);
        matrices.method_22907(client.field_1773.method_19418().method_23767());
        matrices.method_22905(-0.025f, -0.025f, 0.025f);

        float hp = entity.method_6032();
        float max = entity.method_6063();
        // Thresholds are fractions of max: with max 20, hp 5 gives 0xFF5555, hp 10 gives 0xFFAA00,
        // and hp 12 gives 0x55FF55, since 12 < 12 fails.
        int color = (hp < max * 0.3) ? 0xFF5555 : (hp < max * 0.6) ? 0xFFAA00 : 0x55FF55;
        String text = String.format("%.1f", hp);
        // Shifting left by half the text width centres the label on the anchor.
        float offset = -tr.method_1727(text) / 2f;

        // full-bright light so the text is readable in the dark
        tr.method_27521(text, offset, 0, color, true, matrices.method_23760().method_23761(), consumers, class_327.class_6415.field_33993, 0, 0xF000F0);
        matrices.method_22909();
    }

    private void renderDamage(class_4587 matrices, class_4597 consumers, DamageParticle p, class_243 cameraPos, class_327 tr, class_310 client) {
        double x = p.pos.field_1352 - cameraPos.field_1352;
        double y = p.pos.field_1351 - cameraPos.field_1351;
        double z = p.pos.field_1350 - cameraPos.field_1350;

        matrices.method_22903();
        matrices.method_22904(x, y, z);
        matrices.method_22907(client.field_1773.method_19418().method_23767());
        // Scale falls linearly with age: age 1 gives 0.039 and age 29 gives 0.011, and age 30 is
        // never drawn.
        float scale = 0.04f * (1f - p.age / 40f);
        matrices.method_22905(-scale, -scale, scale);

        String text = "-" + String.format("%.1f", p.amount);
        float offset = -tr.method_1727(text) / 2f;
        tr.method_27521(text, offset, 0, 0xFF0000, true, matrices.method_23760().method_23761(), consumers, class_327.class_6415.field_33993, 0, 0xF000F0);
        matrices.method_22909();
    }

    /**
     * Mutable, and advanced only by the tick callback; update's result decides whether the
     * particle survives.
     */
    private static class DamageParticle {
        class_243 pos;
        float amount;
        int age;

        public DamageParticle(class_243 pos, float amount) {
            this.pos = pos;
            this.amount = amount;
            this.age = 0;
        }

        public boolean update() {
            age++;
            // Rising 0.02 per tick, a particle is at most 0.58 above its spawn point when last
            // drawn.
            pos = pos.method_1031(0, 0.02, 0);
            // Returns false on the 30th call, so removeIf drops the particle then.
            return age < 30;
        }
    }
}

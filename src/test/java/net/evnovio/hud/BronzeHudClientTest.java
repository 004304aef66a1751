/*
 * Runs ExampleGame against the mod's registered listeners and compares the label lines each frame
 * records. The first test checks which entities get a health label. The second checks that a
 * damage number rises and shrinks over ticks and then expires. It also checks that a health
 * reading lost when an entity leaves view or the world changes produces no number.
 */
package net.evnovio.hud;

import static net.evnovio.hud.ExampleGame.living;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_638;
import org.junit.jupiter.api.Test;

class BronzeHudClientTest {

    @Test
    void healthLabels() throws Exception {
        var game = new ExampleGame();
        // The player, the entity at exactly 16 blocks (squared distance 256), the one at zero
        // health and the plain non-living entity get no label; each label sits at height 2 + 0.5 =
        // 2.50, and 5.94 health shows as 5.9.
        game.world.entities.addAll(List.of(living(2, 1, 5.94f), living(-2, 1, 6), living(3, -1, 12),
                living(16, 0, 20), living(1, 1, 0), new class_1297(new class_243(1, 0, 1), 2)));
        assertEquals(List.of(
                "5.9 #FF5555 at 2.00 2.50 1.00 scale 0.025",
                "6.0 #FFAA00 at -2.00 2.50 1.00 scale 0.025",
                "12.0 #55FF55 at 3.00 2.50 -1.00 scale 0.025"), game.frame());
        // With no world, nothing is drawn.
        game.client.field_1687 = null;
        assertEquals(List.of(), game.frame());
    }

    @Test
    void damageNumbers() throws Exception {
        var game = new ExampleGame();
        // Beyond 16 blocks: no labels.
        var hurt = living(20, 1, 20);
        var healed = living(-20, 1, 10);
        game.world.entities.addAll(List.of(hurt, healed));
        game.tick();
        // A rise from 10 to 15 shows no number, and neither entity is near enough for a health
        // label.
        healed.health = 15;
        game.tick();
        assertEquals(List.of(), game.frame());
        // A drop from 20 to 14.5 gives -5.5.
        hurt.health = 14.5f;
        game.tick();
        assertEquals(List.of("-5.5 #FF0000 at 20.00 2.02 1.00 scale 0.039"), game.frame());
        // Over these 28 ticks the number rises 0.56 (0.02 a tick) and its scale falls 0.028 (0.001
        // a tick); one tick later it has expired.
        for (int i = 1; i < 29; i++) game.tick();
        assertEquals(List.of("-5.5 #FF0000 at 20.00 2.58 1.00 scale 0.011"), game.frame());
        game.tick();
        assertEquals(List.of(), game.frame());
        // Back in view, or in another world: a first reading.
        game.world.entities.remove(hurt);
        game.tick();
        hurt.health = 10;
        game.world.entities.add(hurt);
        game.tick();
        game.world = new class_638();
        game.world.entities.add(hurt);
        hurt.health = 5;
        game.tick();
        // Had the 14.5 reading been kept, the drops to 10 and then 5 would each have shown a
        // number.
        assertEquals(List.of(), game.frame());
    }
}

// Stand-in for the game's living entity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float health;
    private final float maxHealth;

    public class_1309(class_243 pos, float height, float health, float maxHealth) {
        super(pos, height);
        this.health = health;
        this.maxHealth = maxHealth;
    }

    public float method_6032() { return health; }
    public float method_6063() { return maxHealth; }
    /**
     * Checks only health here; the game's version also requires the entity not be removed.
     */
    @Override public boolean method_5805() { return health > 0; }
}

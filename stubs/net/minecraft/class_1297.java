// Stand-in for the game's entity.
package net.minecraft;

import org.joml.Vector3d;

public class class_1297 {
    private static int nextId;
    private final int id = nextId++;
    private final class_243 pos;
    private final float height;

    public class_1297(class_243 pos, float height) {
        this.pos = pos;
        this.height = height;
    }

    public int method_5628() { return id; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public float method_17682() { return height; }
    /**
     * Always true in this stub; the game's version turns false once the entity is removed.
     */
    public boolean method_5805() { return true; }

    public double method_5858(class_1297 other) {
        return Vector3d.distanceSquared(method_23317(), method_23318(), method_23321(),
                other.method_23317(), other.method_23318(), other.method_23321());
    }
}

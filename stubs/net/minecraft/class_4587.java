// Stand-in for the game's matrix stack.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Matrix4fStack;
import org.joml.Quaternionf;

public class class_4587 {
    /**
     * Depth is fixed at 16 here and pushing past it throws; the game's stack grows as needed.
     */
    private final Matrix4fStack stack = new Matrix4fStack(16);

    public void method_22903() { stack.pushMatrix(); }
    public void method_22909() { stack.popMatrix(); }
    public void method_22904(double x, double y, double z) { stack.translate((float) x, (float) y, (float) z); }
    public void method_22907(Quaternionf rotation) { stack.rotate(rotation); }
    public void method_22905(float x, float y, float z) { stack.scale(x, y, z); }
    public class_4665 method_23760() { return new class_4665(stack); }

    public record class_4665(Matrix4f method_23761) {}
}

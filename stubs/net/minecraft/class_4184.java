// Stand-in for the game's camera, which stays at the origin unturned.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    public class_243 method_19326() { return new class_243(0, 0, 0); }
    public Quaternionf method_23767() { return new Quaternionf(); }
}

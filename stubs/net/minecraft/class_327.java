// Stand-in for the game's text renderer; its screen is a list of lines.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
    public enum class_6415 { field_33993 }

    public final List<String> lines = new ArrayList<>();

    /**
     * Six units per character here; the game measures each glyph.
     */
    public int method_1727(String text) { return 6 * text.length(); }

    public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 consumers, class_6415 layer, int background, int light) {
        // Records the text, colour, transformed centre and x scale as a line instead of drawing.
        Vector3f centre = matrix.transformPosition(x + method_1727(text) / 2f, y, 0, new Vector3f());
        lines.add(String.format("%s #%06X at %.2f %.2f %.2f scale %.3f",
                text, color, centre.x, centre.y, centre.z, matrix.getScale(new Vector3f()).x));
        return (int) x + method_1727(text);
    }
}

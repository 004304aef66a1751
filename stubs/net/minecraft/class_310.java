// Stand-in for the game client.
package net.minecraft;

/**
 * Eagerly built singleton whose field_1687 and field_1724 stay null, since nothing here assigns
 * them.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_638 field_1687;
    public class_1309 field_1724;
    public final class_327 field_1772 = new class_327();
    public final class_757 field_1773 = new class_757();

    public static class_310 method_1551() { return INSTANCE; }
}

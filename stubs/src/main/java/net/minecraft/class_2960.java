// Stand-in for Minecraft's identifier.
package net.minecraft;

public final class class_2960 {

    private final String text;

    private class_2960(String text) {
        this.text = text;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace + ":" + path);
    }

    /** Null when the text is not a valid id; a missing namespace means minecraft. */
    public static class_2960 method_12829(String text) {
        String id = text.contains(":") ? text : "minecraft:" + text;
        return id.matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? new class_2960(id) : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 id && id.text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}

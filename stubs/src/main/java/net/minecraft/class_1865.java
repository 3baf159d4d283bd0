// Stand-in for Minecraft's recipe serializer: a recipe file gives only its category.
package net.minecraft;

public interface class_1865<T extends class_1852> {

    T read(class_7710 category);
}

/*
 * Declares setters, generated by Mixin's @Accessor, for three fields of class_8174 so
 * BlockItemMixin can replace the held item and clear the loot table and seed.
 */
package com.lorvolor.server.mixin;

import net.minecraft.class_1799;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_8174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_8174.class)
public interface BrushableBlockEntityAccessor {

    @Accessor("field_42812")
    void lorvolor$setItem(class_1799 item);

    @Accessor("field_42814")
    void lorvolor$setLootTable(class_5321<class_52> lootTable);

    @Accessor("field_42815")
    void lorvolor$setLootTableSeed(long seed);
}

/*
 * Binds AbstractSuspiciousRecipe to class_1802.field_8858 as the eight surrounding items and
 * class_1802.field_42689 as the output, the same item BlockItemMixin checks for, with the sand
 * serializer.
 */
package com.lorvolor.server.recipe;

import com.lorvolor.server.LorvoLorServer;

import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_7710;

public class SuspiciousSandRecipe extends AbstractSuspiciousRecipe {
    public SuspiciousSandRecipe(class_7710 category) {
        super(category, class_1802.field_8858, class_1802.field_42689);
    }

    @Override
    protected class_1865<? extends class_1852> getOwnSerializer() {
        return LorvoLorServer.SUSPICIOUS_SAND_SERIALIZER;
    }
}

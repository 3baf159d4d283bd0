/*
 * Binds AbstractSuspiciousRecipe to class_1802.field_8110 as the eight surrounding items and
 * class_1802.field_43191 as the output, and supplies the gravel serializer registered in
 * LorvoLorServer.
 */
package com.lorvolor.server.recipe;

import com.lorvolor.server.LorvoLorServer;

import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_7710;

public class SuspiciousGravelRecipe extends AbstractSuspiciousRecipe {
    public SuspiciousGravelRecipe(class_7710 category) {
        super(category, class_1802.field_8110, class_1802.field_43191);
    }

    @Override
    protected class_1865<? extends class_1852> getOwnSerializer() {
        return LorvoLorServer.SUSPICIOUS_GRAVEL_SERIALIZER;
    }
}

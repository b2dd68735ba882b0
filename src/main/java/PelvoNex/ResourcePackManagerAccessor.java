/*
 * Mixin accessor that lets other code read field_14227, the class_3283 provider set that
 * MixinResourcePackManager extends.
 */
package PelvoNex;

import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3283;
import net.minecraft.class_3285;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_3283.class)
public interface ResourcePackManagerAccessor {
    @Accessor("field_14227")
    Set<class_3285> getProviders();
}

/*
 * Mixin into class_3283 that registers one more pack source, a CustomFolderPackProvider rooted at
 * GeoInit.ROOT_DIR, each time an instance is built. It first copies the provider set field_14227
 * into a HashSet unless it already is one, so that the add has a mutable set to write to.
 */
package PelvoNex;

import GeoData.GeoInit;

import ResourceLoader.CustomFolderPackProvider;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3283;
import net.minecraft.class_3285;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)

@Mixin(class_3283.class)
public abstract class MixinResourcePackManager {

    @Shadow public Set<class_3285> field_14227;

    /**
     * Running at RETURN means the constructor has already filled field_14227.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void injectCustomProvider(class_3285[] providers, CallbackInfo ci) {
        // A LinkedHashSet also passes this check, so its order is kept.
        if (!(field_14227 instanceof HashSet)) {
            field_14227 = new HashSet<>(field_14227);
        }

        field_14227.add(new CustomFolderPackProvider(GeoInit.ROOT_DIR));
    }
}

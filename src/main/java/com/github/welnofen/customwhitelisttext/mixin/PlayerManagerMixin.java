/*
 * Replaces the not-whitelisted disconnect text: a Mixin injection in class_3324's method_14586
 * fires where that translation key is loaded, and returns CustomWhitelistText's message in its
 * place.
 */
package com.github.welnofen.customwhitelisttext.mixin;

import com.github.welnofen.customwhitelisttext.CustomWhitelistText;

import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 在服务器因白名单拒绝玩家加入时，返回自定义的断连文本。
 */
@Mixin(targets = "net.minecraft.class_3324")
public abstract class PlayerManagerMixin {
    /**
     * Because cancellable is true, setReturnValue ends method_14586 at the key's load, so the
     * server never builds its own message for this case.
     */
    @Inject(method = "method_14586", cancellable = true,
            at = @At(value = "CONSTANT", args = "stringValue=multiplayer.disconnect.not_whitelisted"))
    private void replaceWhitelistMessage(CallbackInfoReturnable<class_2561> info) {
        // Returns the mod's text before the server builds its own not-whitelisted text.
        info.setReturnValue(CustomWhitelistText.createWhitelistMessage());
    }
}

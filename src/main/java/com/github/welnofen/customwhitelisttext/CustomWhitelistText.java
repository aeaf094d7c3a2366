/*
 * Loads a two-line disconnect message and the color of each line from a properties file in the
 * Fabric config directory, then builds the styled text from them on request. onInitialize runs
 * loadConfig, which writes a default file when none exists and then fills four static fields that
 * createWhitelistMessage reads. Any failure while loading restores the defaults, so the message is
 * always built from either loaded or default values.
 */
package com.github.welnofen.customwhitelisttext;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Properties;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 自定义白名单断连文本 Mod 服务端入口。
 *
 * <p>该 Mod 只加载配置并提供断连文本构造逻辑。
 */
public final class CustomWhitelistText implements ModInitializer {
    public static final String MOD_ID = "custom-whitelist-text";

    private static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static final String DEFAULT_LINE_1 = "你不在服务器白名单中！";
    private static final String DEFAULT_LINE_2 = "请联系管理员申请白名单。";
    /**
     * Written only when the file is missing; its text lines match DEFAULT_LINE_1 and
     * DEFAULT_LINE_2.
     */
    private static final String DEFAULT_CONFIG = """
            # Custom Whitelist Text 配置文件
            # 修改后需要完整重启服务器
            line1=你不在服务器白名单中！
            line2=请联系管理员申请白名单。
            line1_color=red
            line2_color=gray
            """;

    /**
     * Shared state, written by loadConfig and resetDefaults and read by createWhitelistMessage.
     */
    private static String line1 = DEFAULT_LINE_1;
    private static String line2 = DEFAULT_LINE_2;
    private static class_124 line1Color = class_124.field_1061;
    private static class_124 line2Color = class_124.field_1080;

    @Override
    public void onInitialize() {
        loadConfig();
    }

    private static void loadConfig() {
        Path configFile = FabricLoader.getInstance()
                .getConfigDir()
                .resolve(MOD_ID + ".properties");
        try {
            // The directory is created first so that writeString does not fail when the config
            // directory is missing.
            Files.createDirectories(configFile.getParent());
            if (Files.notExists(configFile)) {
                Files.writeString(configFile, DEFAULT_CONFIG, StandardCharsets.UTF_8);
            }

            Properties properties = new Properties();
            // A UTF-8 Reader is used because Properties.load(InputStream) decodes ISO-8859-1,
            // which would garble the Chinese text.
            try (Reader reader = Files.newBufferedReader(configFile, StandardCharsets.UTF_8)) {
                properties.load(reader);
            }

            // Each missing key falls back on its own; an explicitly empty line2 stays empty and is
            // later left out of the message.
            line1 = properties.getProperty("line1", DEFAULT_LINE_1);
            line2 = properties.getProperty("line2", DEFAULT_LINE_2);
            line1Color = parseFormatting(properties.getProperty("line1_color"), class_124.field_1061);
            line2Color = parseFormatting(properties.getProperty("line2_color"), class_124.field_1080);
            LOGGER.info("Loaded configuration from {}", configFile);
        } catch (Exception exception) {
            // Resets all four fields so that none keeps a value from a load that failed partway
            // through.
            resetDefaults();
            LOGGER.error("Unable to read {}; using default settings", configFile, exception);
        }
    }

    private static void resetDefaults() {
        line1 = DEFAULT_LINE_1;
        line2 = DEFAULT_LINE_2;
        line1Color = class_124.field_1061;
        line2Color = class_124.field_1080;
    }

    private static class_124 parseFormatting(String name, class_124 fallback) {
        if (name == null || name.isBlank()) {
            return fallback;
        }
        try {
            // Input is trimmed and upper-cased with Locale.ROOT so that the lookup does not depend
            // on the server locale; for example, " red " is looked up as "RED".
            class_124 formatting = class_124.valueOf(name.trim().toUpperCase(Locale.ROOT));
            // Names that exist but fail method_543 are logged as not a color and fall through to
            // the fallback.
            if (formatting.method_543()) {
                return formatting;
            }
            LOGGER.warn("Formatting '{}' is not a color; using {}", name, fallback.method_537());
        } catch (IllegalArgumentException exception) {
            LOGGER.warn("Unknown color '{}'; using {}", name, fallback.method_537());
        }
        return fallback;
    }

    public static class_5250 createWhitelistMessage() {
        class_5250 message = class_2561.method_43470(line1).method_27692(line1Color);
        // An empty line2 gives a one-line message; otherwise line2 is appended after a newline
        // with its own color.
        if (!line2.isEmpty()) {
            message.method_10852(class_2561.method_43470("\n" + line2).method_27692(line2Color));
        }
        return message;
    }
}

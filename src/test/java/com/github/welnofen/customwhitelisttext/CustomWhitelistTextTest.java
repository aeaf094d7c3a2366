/*
 * Runs CustomWhitelistText end to end: load points the config folder at a JUnit temporary folder,
 * optionally writes the properties file, runs onInitialize, and renders the static message in the
 * stub's [colour]text form.
 */
package com.github.welnofen.customwhitelisttext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomWhitelistTextTest {
    private static final String DEFAULT_MESSAGE = "[red]你不在服务器白名单中！[gray]\n请联系管理员申请白名单。";

    @TempDir
    Path dir;

    private String load(String config) throws Exception {
        // Set before onInitialize because the stub FabricLoader reads this JVM-wide property on
        // every getConfigDir call.
        System.setProperty("fabric.configDir", dir.toString());
        if (config != null) {
            Files.writeString(file(), config);
        }
        new CustomWhitelistText().onInitialize();
        return CustomWhitelistText.createWhitelistMessage().toString();
    }

    private Path file() {
        return dir.resolve("custom-whitelist-text.properties");
    }

    @Test
    void missingFileIsWrittenWithTheDefaults() throws Exception {
        assertEquals(DEFAULT_MESSAGE, load(null));
        assertTrue(Files.readString(file()).contains("line2_color=gray"));
    }

    @Test
    void editedFileIsUsedUntilItCannotBeRead() throws Exception {
        assertEquals("[gold]A[dark_aqua]\nB", load("line1=A\nline2=B\nline1_color= Gold \nline2_color=dark_AQUA"));
        Files.delete(file());
        // A directory under the file's name cannot be read as text, and the expected default shows
        // the earlier A/B values are dropped.
        Files.createDirectory(file());
        assertEquals(DEFAULT_MESSAGE, load(null));
    }

    @Test
    void modifiersAndUnknownNamesFallBackToTheDefaultColours() throws Exception {
        // bold fails method_543 and pink names no constant, so both expect the defaults.
        assertEquals("[red]A[gray]\nB", load("line1=A\nline2=B\nline1_color=bold\nline2_color=pink"));
    }

    @Test
    void emptyLine2LeavesLine1Alone() throws Exception {
        // The expected text has no second [colour] part.
        assertEquals("[red]A", load("line1=A\nline2="));
    }
}

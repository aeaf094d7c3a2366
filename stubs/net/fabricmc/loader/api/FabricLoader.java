// Stand-in for Fabric Loader's FabricLoader: the config folder is -Dfabric.configDir, else config.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    static FabricLoader getInstance() {
        return new FabricLoader() { };
    }

    default Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }
}

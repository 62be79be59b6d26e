// Stand-in for Forge's paths: the game directory is a setting (system property its.gamedir,
// default run/), the config directory its config/.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    public Path get() {
        Path game = Paths.get(System.getProperty("its.gamedir", "run")).toAbsolutePath();
        Path p = this == GAMEDIR ? game : game.resolve("config");
        p.toFile().mkdirs();
        return p;
    }
}

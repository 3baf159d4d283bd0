// Stand-in for Fabric Loader's start: loads the mods on the classpath, and their recipe files as the
// game would.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1852;
import net.minecraft.class_2960;
import net.minecraft.class_7710;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.transformer.MixinTransformer;

public final class Launcher {

    /** The java agent: hands every mod's mixin configs to the weaver before any game class loads. */
    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        List<String> configs = new ArrayList<>();
        for (URL mod : mods()) {
            read(mod).getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
        }
        instrumentation.addTransformer(new MixinTransformer(configs));
    }

    public static void main(String[] args) throws Exception {
        load();
    }

    /**
     * Initializes each mod's main entrypoints, then turns each recipe file beside its fabric.mod.json
     * (data/NAMESPACE/recipe/NAME.json, in a class folder) into a recipe through the serializer that
     * its type names.
     */
    public static Map<class_2960, class_1852> load() throws Exception {
        Map<class_2960, class_1852> recipes = new LinkedHashMap<>();
        for (URL mod : mods()) {
            // Each main entrypoint must be a class-name string built through a no-argument
            // constructor, while Fabric Loader also accepts objects that name a language adapter.
            for (JsonElement entrypoint : read(mod).getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                Class<?> type = Class.forName(entrypoint.getAsString());
                ((ModInitializer) type.getConstructor().newInstance()).onInitialize();
            }
            List<Path> files;
            try (Stream<Path> walk = Files.walk(Path.of(mod.toURI()).resolveSibling("data"))) {
                files = walk.filter(f -> f.getParent().endsWith("recipe") && f.toString().endsWith(".json"))
                        .sorted().toList();
            }
            for (Path file : files) {
                class_2960 id = class_2960.method_60655(file.getParent().getParent().getFileName().toString(),
                        file.getFileName().toString().replace(".json", ""));
                JsonObject json = read(file.toUri().toURL());
                class_2960 type = class_2960.method_12829(json.get("type").getAsString());
                // A file with no category fails here, while the game's special recipe serializer
                // falls back to misc.
                String category = json.get("category").getAsString().toUpperCase(Locale.ROOT);
                recipes.put(id, class_7923.field_41189.method_63535(type).read(class_7710.valueOf(category)));
                System.out.println("Loaded recipe " + id);
            }
        }
        return recipes;
    }

    private static List<URL> mods() throws IOException {
        return Collections.list(ClassLoader.getSystemResources("fabric.mod.json"));
    }

    public static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}

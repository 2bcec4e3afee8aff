// Stand-in for the Bukkit API's YamlConfiguration, reading and writing YAML with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    /** A missing file gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            if (file.exists()) {
                Map<String, Object> values = new Yaml().load(Files.readString(file.toPath()));
                if (values != null) config.root.putAll(values);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return config;
    }

    private Object find(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public Object get(String path) {
        Object value = find(path);
        return value != null ? value : defaults.get(path);
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<String, Object>());
            section = (Map<String, Object>) section.get(keys[i]);
        }
        // A null value is stored under its key here, whereas Bukkit's set with null removes the
        // key.
        section.put(keys[keys.length - 1], value);
    }

    public void addDefault(String path, Object value) {
        // Defaults match only this exact path in get; Bukkit keeps them as a full configuration,
        // so parent sections resolve too.
        defaults.put(path, value);
    }

    /** Bukkit has a separate options object; here the configuration is its own. */
    public YamlConfiguration options() {
        return this;
    }

    public YamlConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public void save(File file) throws IOException {
        if (copyDefaults) defaults.forEach((path, value) -> {
            if (find(path) == null) set(path, value);
        });
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), new Yaml(options).dump(plain(root)));
    }

    /** Keeps strings, numbers, booleans and sections; any other value is saved as its text. */
    private static Object plain(Object value) {
        if (value instanceof Map) {
            Map<Object, Object> section = new LinkedHashMap<>();
            ((Map<?, ?>) value).forEach((key, child) -> section.put(key, plain(child)));
            return section;
        }
        return value instanceof String || value instanceof Number || value instanceof Boolean ? value : String.valueOf(value);
    }
}

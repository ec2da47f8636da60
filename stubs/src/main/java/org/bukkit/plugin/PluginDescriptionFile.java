// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/** What a plug-in's plugin.yml says. */
public class PluginDescriptionFile {
    private final String name, version;
    public final String main;
    public final Set<String> commands;

    public PluginDescriptionFile(InputStream pluginYml) {
        Map<String, Object> yaml = new Yaml().load(pluginYml);
        name = (String) yaml.get("name");
        version = String.valueOf(yaml.get("version"));
        main = (String) yaml.get("main");
        commands = ((Map<String, ?>) yaml.get("commands")).keySet();
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}

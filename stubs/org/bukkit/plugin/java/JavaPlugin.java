// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import lombok.Getter;
import lombok.Setter;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    /**
     * Bukkit's JavaPlugin has no public setter for the server.
     */
    @Getter @Setter private Server server;

    public void onLoad() {
    }

    public void onEnable() {
    }
}

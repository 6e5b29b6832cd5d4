// Stand-in for the Bukkit API: a position in the stand-in server's one world.
package org.bukkit;

import lombok.AllArgsConstructor;
import org.bukkit.entity.Entity;

@AllArgsConstructor
public class Location {
    private final StandInServer world;
    final double x, y, z;

    public Chunk getChunk() {
        return () -> world.getEntities().stream().filter(e -> Math.floor(e.getLocation().x / 16) == Math.floor(x / 16)
                && Math.floor(e.getLocation().z / 16) == Math.floor(z / 16)).toArray(Entity[]::new);
    }
}

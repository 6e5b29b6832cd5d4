// Stand-in for the Bukkit API.
package org.bukkit.event.world;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.Chunk;
import org.bukkit.event.Event;

/**
 * Bukkit's constructor also takes a newChunk flag, read by isNewChunk; this stub keeps only the
 * chunk.
 */
@Getter @AllArgsConstructor
public class ChunkLoadEvent extends Event {
    private final Chunk chunk;
}

/*
 * Caps the counted entities in a chunk at 10. Players, armor stands and shulker types are not
 * counted (see EntityUtil). Surplus entities are removed when the chunk loads, and new creature
 * spawns into a full chunk are cancelled.
 */
package ru.calrovel.optimizer.listeners;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.world.ChunkLoadEvent;

import ru.calrovel.optimizer.utils.EntityUtil;

public class ChunkEntityLimiter implements Listener {
	@EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)

    public void onChunkLoad(ChunkLoadEvent e)
    {
        final List<Entity> entities = EntityUtil.getEntitiesInChunk(e.getChunk());

        if(entities.size() > 10)
        {
            // The first 10 entities in the chunk's own order are kept; for example, with 13
            // counted entities, indexes 10, 11 and 12 are removed.
            for(int i = 10; i < entities.size(); i++)
            {
                entities.get(i).remove();
            }
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onSpawn(CreatureSpawnEvent e)
    {
        // Uses >= so a chunk already holding exactly 10 counted entities accepts no more
        // creatures.
        if(EntityUtil.getEntitiesInChunk(e.getLocation().getChunk()).size() >= 10)
            e.setCancelled(true);
    }
}

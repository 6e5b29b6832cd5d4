package ru.calrovel.optimizer.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

import ru.calrovel.optimizer.utils.EntityUtil;

public class EggSpawnLimiter implements Listener {
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onSpawn(CreatureSpawnEvent e)
    {
        // A spawn egg may not add a creature once 5 of its type are already in the chunk.
        if(e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.SPAWNER_EGG
                && EntityUtil.getEntitiesInChunkWithType(e.getLocation().getChunk(), e.getEntity().getType()).size() >= 5)
            e.setCancelled(true);
    }
}

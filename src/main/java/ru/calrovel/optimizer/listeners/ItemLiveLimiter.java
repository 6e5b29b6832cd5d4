/*
 * Makes each newly spawned dropped item start with at least 400 ticks of age. The server's
 * age-based item despawn therefore removes it 400 ticks sooner.
 */
package ru.calrovel.optimizer.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;

public class ItemLiveLimiter implements Listener {
	@EventHandler(priority = EventPriority.NORMAL, ignoreCancelled = true)
    public void onItemSpawn(final ItemSpawnEvent event) {
        if (event.getEntity().getTicksLived() < 400) {
            event.getEntity().setTicksLived(400);
        }
    }

}

/*
 * Limits crowding from breeding and egg spawns. Such a spawn is cancelled when six or more Ageable
 * entities are already within a 15-block box around it. Players, armor stands and shulkers are not
 * counted.
 */
package ru.calrovel.optimizer.listeners;

import org.bukkit.entity.Ageable;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

import ru.calrovel.optimizer.utils.EntityUtil;

public class EntityBreedingLimiter implements Listener {
	@EventHandler
    public void onCreatureSpawn(CreatureSpawnEvent e) {
        // Natural and other spawn reasons pass through untouched.
        if (e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.EGG ||
        		e.getSpawnReason() == CreatureSpawnEvent.SpawnReason.BREEDING) {
                        int count=0;
                        for (Entity nearby : EntityUtil.getNearbyEntities(e.getEntity(), 15)) {
                            if (nearby instanceof Ageable) {
                                // The sixth Ageable found cancels the event; later matches only
                                // keep it cancelled.
                                if (++count >= 6) {
                                    e.setCancelled(true);
                                }
                            }
                        }
                    }
    }
}

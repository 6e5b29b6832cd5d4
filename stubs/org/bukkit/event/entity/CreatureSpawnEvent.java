// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class CreatureSpawnEvent extends Event {
    private final LivingEntity entity;
    private final SpawnReason spawnReason;

    public Location getLocation() {
        return entity.getLocation();
    }

    /**
     * Bukkit's SpawnReason has many more values.
     */
    public enum SpawnReason { NATURAL, EGG, BREEDING, SPAWNER_EGG }
}

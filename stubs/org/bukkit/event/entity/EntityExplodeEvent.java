// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/**
 * Bukkit's constructor also takes the location, the block list and the yield; this stub keeps only
 * the entity.
 */
@Getter @AllArgsConstructor
public class EntityExplodeEvent extends Event {
    private final Entity entity;
}

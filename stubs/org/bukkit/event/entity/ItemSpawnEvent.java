// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class ItemSpawnEvent extends Event {
    private final Item entity;
}

// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class BlockIgniteEvent extends Event {
    private final IgniteCause cause;

    /**
     * Bukkit's IgniteCause has more values, such as LIGHTNING.
     */
    public enum IgniteCause { SPREAD, LAVA }
}

// Stand-in for the Bukkit API.
package org.bukkit.event.vehicle;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.entity.Vehicle;
import org.bukkit.event.Event;

@Getter @AllArgsConstructor
public class VehicleCreateEvent extends Event {
    private final Vehicle vehicle;
}

// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;

public interface Entity {
    EntityType getType();

    Location getLocation();

    List<Entity> getNearbyEntities(double x, double y, double z);

    void remove();

    int getTicksLived();

    void setTicksLived(int value);
}

// Stand-in for the Bukkit API.
package org.bukkit.entity.minecart;

import org.bukkit.entity.Vehicle;

public interface ExplosiveMinecart extends Vehicle {
}

/*
 * Removes a newly created explosive minecart when two or more other explosive minecarts already
 * sit within a 6-block box around it. Other vehicles are ignored.
 */
package ru.calrovel.optimizer.listeners;

import org.bukkit.entity.Entity;
import org.bukkit.entity.minecart.ExplosiveMinecart;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleCreateEvent;

import ru.calrovel.optimizer.utils.EntityUtil;

public class TNTMinecartLimiter implements Listener {
	   @EventHandler
	    public void onVehicleCreate(VehicleCreateEvent e) {
	        Entity minecart = e.getVehicle();
	        if (minecart instanceof ExplosiveMinecart) {
	            int count = 0;
	            for (Entity nearby : EntityUtil.getNearbyEntities(minecart, 6)) {
	                if (nearby instanceof ExplosiveMinecart) ++count;
	            }
	            // With two neighbours the new cart is removed; with one it stays, so small groups
	            // can still form.
	            if (count >= 2){
	            minecart.remove();
	        }
	    }
}
}

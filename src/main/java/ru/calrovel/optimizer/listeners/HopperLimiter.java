package ru.calrovel.optimizer.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryMoveItemEvent;

public class HopperLimiter implements Listener{
	private long lastMove = 0L;
	@EventHandler
	public void onInventoryMoveItem(InventoryMoveItemEvent e) {
		// One shared timestamp covers every hopper: after one transfer passes, all others
		// within 100 ms are cancelled.
		if (System.currentTimeMillis() > lastMove) {
			lastMove = System.currentTimeMillis() + 100L;
		} else {
			e.setCancelled(true);
		}
	}
}

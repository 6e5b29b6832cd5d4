/*
 * Throttles dispensers and droppers server-wide by keeping one shared timestamp. Any dispense
 * within 100 ms of the last allowed one is cancelled.
 */
package ru.calrovel.optimizer.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;

public class BlockDispenseLimiter implements Listener{
	private long lastDispense = 0l;
	@EventHandler
	public void onBlockDispenseEvent(BlockDispenseEvent e) {
		
		if (System.currentTimeMillis() > lastDispense) {
			// Example: a dispense allowed at t=5000 sets the limit to 5100, so every dispense up
			// to and including 5100 ms is cancelled.
			lastDispense = System.currentTimeMillis() + 100L;
			} else {
			e.setCancelled(true);
			}		   
	}
}

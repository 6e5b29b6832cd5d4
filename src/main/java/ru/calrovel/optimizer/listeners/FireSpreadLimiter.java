/*
 * Throttles fire spread with one timestamp shared across all worlds. At most one spread ignition
 * is allowed per 2 seconds. Other ignite causes are never touched.
 */
package ru.calrovel.optimizer.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;

public class FireSpreadLimiter implements Listener{
	private long lastspread = 0L;
	@EventHandler
	   public void fireSpread(BlockIgniteEvent e) {
	      if (e.getCause() == BlockIgniteEvent.IgniteCause.SPREAD) {
	         if (System.currentTimeMillis() > lastspread) {
	            // Example: a spread allowed at t=10000 blocks all spreads up to 12000 ms.
	            lastspread = System.currentTimeMillis() + 2000L;
	         } else {
	            e.setCancelled(true);
	         }
	      }

	   }
}

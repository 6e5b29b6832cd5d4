package ru.calrovel.optimizer.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemMergeEvent;

public class ItemMergeLimiter implements Listener{
	private long lastMerge = 0L;
	@EventHandler
	public void onItemMerge(ItemMergeEvent e) {
		// One shared timestamp covers all dropped items: after one merge passes, all others
		// within 100 ms are cancelled.
		if (System.currentTimeMillis() > lastMerge) {
			lastMerge = System.currentTimeMillis() + 100L;
		} else {
			e.setCancelled(true);
		}
	}
}

/*
 * When primed TNT explodes, this thins out the primed TNT around it. Within a 5-block box, the
 * first three primed TNT found are kept and every later one is removed. The explosion itself is
 * left as is.
 */
package ru.calrovel.optimizer.listeners;

import java.util.Iterator;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

import ru.calrovel.optimizer.utils.EntityUtil;

public class TNTReduceLimiter implements Listener{
	@EventHandler
	public void onBoom(EntityExplodeEvent e) {
	  Entity entity = e.getEntity();
	  if (entity.getType() == EntityType.PRIMED_TNT) {
	    int counter = 0;
	    Entity nearby;
	    for (Iterator<Entity> iter = EntityUtil.getNearbyEntities(entity, 5).iterator(); iter.hasNext(); ) {
	    	nearby = iter.next();
	      if (nearby.getType() == EntityType.PRIMED_TNT)
	      {
	    	  // Trace: counter goes 0, 1, 2, 3 over the first three TNT; from the fourth on,
	    	  // counter > 2, so each is removed.
	    	  if (counter > 2) {
	    		  nearby.remove();
	    	  } else {
	    		  counter += 1;
	    	  }
	      }
	    }
	  }
	}
}

// Stand-in for the Bukkit API. The cancelled state lives here, shared by every event.
package org.bukkit.event;

import lombok.Getter;
import lombok.Setter;

public abstract class Event {
    @Getter @Setter private boolean cancelled;
}

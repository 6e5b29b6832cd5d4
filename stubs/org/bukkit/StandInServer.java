// Stand-in for the game server: loads the plug-in that plugin.yml names, holds one world's entities and delivers events.
package org.bukkit;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;
import lombok.Getter;
import lombok.SneakyThrows;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

@Getter
public class StandInServer implements Server, PluginManager {
    private final List<Entity> entities = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) {
        StandInServer server = new StandInServer();
        System.out.println("Enabled " + server.load());
        server.listeners.forEach(l -> System.out.println("  listener " + l.getClass().getSimpleName()));
    }

    // Returns the plug-in's name.
    @SneakyThrows
    public String load() {
        Properties yml = new Properties();
        yml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.setServer(this);
        plugin.onLoad();
        plugin.onEnable();
        return yml.getProperty("name");
    }

    public PluginManager getPluginManager() {
        return this;
    }

    /**
     * The plug-in argument is ignored here, while Bukkit's manager throws if that plug-in is not
     * enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    @SneakyThrows
    public void callEvent(Event event) {
        // This stub has only NORMAL and HIGHEST, where Bukkit has six priorities, and it checks
        // ignoreCancelled on every event, where Bukkit checks it only on Cancellable events.
        for (EventPriority priority : EventPriority.values())
            for (Listener listener : listeners)
                for (Method method : listener.getClass().getMethods()) {
                    EventHandler handler = method.getAnnotation(EventHandler.class);
                    if (handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event)
                            && !(handler.ignoreCancelled() && event.isCancelled()))
                        method.invoke(listener, event);
                }
    }

    public <T extends Entity> T spawn(EntityType type, double x, double y, double z) {
        T entity = create(type, x, y, z);
        entities.add(entity);
        return entity;
    }

    // An entity whose spawn is pending: not in the world yet.
    @SuppressWarnings("unchecked")
    public <T extends Entity> T create(EntityType type, double x, double y, double z) {
        Location at = new Location(this, x, y, z);
        int[] ticksLived = {0};
        return (T) Proxy.newProxyInstance(Entity.class.getClassLoader(), new Class<?>[] {type.getEntityClass()}, (self, method, args) -> {
            switch (method.getName()) {
                case "getType": return type;
                case "getLocation": return at;
                case "getTicksLived": return ticksLived[0];
                case "setTicksLived": return ticksLived[0] = (int) args[0];
                case "remove": return entities.remove(self);
                case "equals": return self == args[0];
                case "hashCode": return System.identityHashCode(self);
                case "getNearbyEntities": return entities.stream().filter(e -> e != self && Math.abs(e.getLocation().x - x) <= (double) args[0]
                        && Math.abs(e.getLocation().y - y) <= (double) args[1] && Math.abs(e.getLocation().z - z) <= (double) args[2])
                        .collect(Collectors.toList());
                default: return type.name();
            }
        });
    }
}

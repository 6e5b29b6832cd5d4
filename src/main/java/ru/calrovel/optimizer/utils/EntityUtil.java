/*
 * Static helpers that list entities in a chunk or near an entity while skipping players, armor
 * stands and any type whose name contains SHULKER. The listeners use these to count or trim
 * crowds. Each call builds a new list the caller may index or modify.
 */
package ru.calrovel.optimizer.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Chunk;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public final class EntityUtil {
    /**
     * Matches the exact type, but the armor stand and shulker exclusions still apply, so asking
     * for those types always returns an empty list.
     */
    public static List<Entity> getEntitiesInChunkWithType(final Chunk chunk, final EntityType type)
    {
        List<Entity> entities = new ArrayList<>();
        for(Entity entity : chunk.getEntities())
        {
            if(entity.getType() == type && !(entity.getType() == EntityType.ARMOR_STAND) && !entity.getType().toString().contains("SHULKER"))
                entities.add(entity);
        }
        return entities;
    }

    public static List<Entity> getEntitiesInChunk(final Chunk chunk)
    {
        List<Entity> entities = new ArrayList<>();
        for(Entity entity : chunk.getEntities())
        {
            // The name test matches every type whose name contains SHULKER, not only the shulker
            // mob.
            if(!(entity instanceof Player) && !(entity instanceof ArmorStand) && !entity.getType().toString().contains("SHULKER"))
                entities.add(entity);
        }
        return entities;
    }
    
    public static List<Entity> getNearbyEntities(final Entity entity, final int radius)
    {
        // The search area is a box reaching radius blocks along each axis, not a sphere.
        return entity.getNearbyEntities(radius, radius, radius)
                     .stream()
                     .filter(ent -> !(ent instanceof Player) && !(ent instanceof ArmorStand) && !ent.getType().toString().contains("SHULKER"))
                     .collect(Collectors.toList());
    }
    
   

    /**
     * Throwing here also stops instantiation through reflection.
     */
    private EntityUtil()
    {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}

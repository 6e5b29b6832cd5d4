// Stand-in for the Bukkit API: each type is tied to the entity interface that a server gives it.
package org.bukkit.entity;

import lombok.AllArgsConstructor;
import lombok.Getter;
import org.bukkit.entity.minecart.ExplosiveMinecart;

@Getter @AllArgsConstructor
public enum EntityType {
    PLAYER(Player.class), ARMOR_STAND(ArmorStand.class), MINECART_TNT(ExplosiveMinecart.class),
    DROPPED_ITEM(Item.class), COW(Ageable.class), ZOMBIE(LivingEntity.class), PRIMED_TNT(Entity.class),
    SHULKER(LivingEntity.class);

    private final Class<? extends Entity> entityClass;
}

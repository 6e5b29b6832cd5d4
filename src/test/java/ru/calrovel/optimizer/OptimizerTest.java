/*
 * Runs the plug-in's listeners end to end: each test places entities on a StandInServer, fires
 * events through callEvent and checks cancellation, entity counts or ticks afterwards. JUnit 4
 * builds a new test object for each test, so each test gets a fresh server. load runs first,
 * enabling the plug-in so that its listeners are registered; before that, events reach no
 * listener.
 */
package ru.calrovel.optimizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.StandInServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.inventory.InventoryMoveItemEvent;
import org.bukkit.event.vehicle.VehicleCreateEvent;
import org.bukkit.event.world.ChunkLoadEvent;
import org.junit.Before;
import org.junit.Test;

public class OptimizerTest {
    private final StandInServer server = new StandInServer();

    @Before
    public void load() {
        server.load();
    }

    /**
     * Returns the same event so that, once every handler has run, the caller can read isCancelled
     * or a getter.
     */
    private <T extends Event> T call(T event) {
        server.callEvent(event);
        return event;
    }

    /**
     * The first event passes and opens a throttle window, and the second must land inside it; for
     * the hopper and item-merge listeners that window is 100 ms.
     */
    private void assertSecondCancelled(Event first, Event second) {
        assertFalse(call(first).isCancelled());
        assertTrue(call(second).isCancelled());
    }

    private List<Entity> spawn(EntityType type, int count, double x) {
        List<Entity> spawned = new ArrayList<>();
        // Lays entities out in rows of four from x to x+3, with z starting at 1; e.g. 14 zombies
        // at x=1 fill x 1..4 on z 1 to 3, then x 1 and 2 on z 4, all in chunk (0,0).
        for (int i = 0; i < count; i++) spawned.add(server.spawn(type, x + i % 4, 64, 1 + i / 4));
        return spawned;
    }

    private boolean cancelled(SpawnReason reason) {
        // The cow comes from create, not spawn, so it is never in the world and never counts
        // toward the limit it is checked against.
        return call(new CreatureSpawnEvent(server.create(EntityType.COW, 8, 64, 8), reason)).isCancelled();
    }

    private List<Entity> chunkEntities() {
        return Arrays.asList(server.create(EntityType.COW, 8, 64, 8).getLocation().getChunk().getEntities());
    }

    @Test
    public void mainRegistersAllTenListeners() {
        assertSame(server, Main.getInstance().getServer());
        // Counting distinct classes means a class registered twice counts once.
        assertEquals(10, server.getListeners().stream().map(Object::getClass).distinct().count());
    }

    @Test
    public void dispensesAreThrottled() {
        assertSecondCancelled(new BlockDispenseEvent(), new BlockDispenseEvent());
    }

    @Test
    public void hopperMovesAreThrottled() {
        assertSecondCancelled(new InventoryMoveItemEvent(), new InventoryMoveItemEvent());
    }

    @Test
    public void itemMergesAreThrottled() {
        assertSecondCancelled(new ItemMergeEvent(), new ItemMergeEvent());
    }

    @Test
    public void onlyFireSpreadIsThrottled() {
        assertSecondCancelled(new BlockIgniteEvent(BlockIgniteEvent.IgniteCause.SPREAD), new BlockIgniteEvent(BlockIgniteEvent.IgniteCause.SPREAD));
        assertFalse(call(new BlockIgniteEvent(BlockIgniteEvent.IgniteCause.LAVA)).isCancelled());
    }

    @Test
    public void chunkKeepsTenCountableEntities() {
        List<Entity> kept = spawn(EntityType.PLAYER, 1, 0);
        // Spawned first, the three kept entities hold indices 0 to 2 of the world's list, and
        // later removals keep that order.
        kept.addAll(Arrays.asList(server.spawn(EntityType.ARMOR_STAND, 9, 64, 9), server.spawn(EntityType.SHULKER, 9, 64, 10)));
        spawn(EntityType.ZOMBIE, 14, 1);
        call(new ChunkLoadEvent(kept.get(0).getLocation().getChunk()));
        // 17 entities go in and 13 remain: the three kept plus ten zombies, so four zombies are
        // removed.
        assertEquals(13, chunkEntities().size());
        assertTrue(chunkEntities().containsAll(kept));
        assertTrue(cancelled(SpawnReason.NATURAL));
        // Index 3 is the first remaining zombie; removing it leaves 12, and the same natural spawn
        // then passes.
        chunkEntities().get(3).remove();
        assertFalse(cancelled(SpawnReason.NATURAL));
    }

    @Test
    public void breedingStopsAtSixAgeableNeighbours() {
        List<Entity> cows = spawn(EntityType.COW, 6, 0);
        // At x 16 and 17 these zombies sit in the next chunk, and EntityType maps ZOMBIE to
        // LivingEntity, not Ageable.
        spawn(EntityType.ZOMBIE, 2, 16);
        assertTrue(cancelled(SpawnReason.BREEDING));
        assertTrue(cancelled(SpawnReason.EGG));
        assertFalse(cancelled(SpawnReason.NATURAL));
        cows.get(0).remove();
        // With five cows left, breeding passes, so six is where it is refused.
        assertFalse(cancelled(SpawnReason.BREEDING));
    }

    @Test
    public void spawnEggsStopAtFiveOfOneTypeInChunk() {
        List<Entity> cows = spawn(EntityType.COW, 5, 0);
        assertTrue(cancelled(SpawnReason.SPAWNER_EGG));
        assertFalse(cancelled(SpawnReason.NATURAL));
        cows.get(0).remove();
        spawn(EntityType.ZOMBIE, 3, 8);
        // Four cows and three zombies make seven entities, yet the egg passes because only cows
        // count for a cow spawn.
        assertFalse(cancelled(SpawnReason.SPAWNER_EGG));
    }

    @Test
    public void newItemsLiveAtLeastFourHundredTicks() {
        Item item = server.spawn(EntityType.DROPPED_ITEM, 0, 64, 0);
        call(new ItemSpawnEvent(item));
        assertEquals(400, item.getTicksLived());
        item.setTicksLived(500);
        call(new ItemSpawnEvent(item));
        assertEquals(500, item.getTicksLived());
    }

    @Test
    public void tntMinecartIsRemovedBesideTwoOthers() {
        spawn(EntityType.MINECART_TNT, 1, 0);
        Entity cart = call(new VehicleCreateEvent(server.spawn(EntityType.MINECART_TNT, 5, 64, 5))).getVehicle();
        assertTrue(chunkEntities().contains(cart));
        call(new VehicleCreateEvent(server.spawn(EntityType.MINECART_TNT, 3, 64, 3)));
        // After a third cart at (3, 64, 3) only two carts remain in the chunk.
        assertEquals(2, chunkEntities().size());
    }

    @Test
    public void explodingTntLeavesThreePrimedNeighbours() {
        spawn(EntityType.PRIMED_TNT, 7, 0);
        call(new EntityExplodeEvent(server.spawn(EntityType.MINECART_TNT, 2, 64, 2)));
        assertEquals(8, chunkEntities().size());
        call(new EntityExplodeEvent(server.spawn(EntityType.PRIMED_TNT, 2, 64, 2)));
        // The chunk goes from 9 entities (eight primed TNT and the cart) down to 5.
        assertEquals(5, chunkEntities().size());
    }
}

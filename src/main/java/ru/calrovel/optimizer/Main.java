/*
 * Bukkit plugin entry point that keeps a static reference to itself and, when enabled, registers
 * ten listener objects with the server's plugin manager under this plugin. The reference is set in
 * onLoad, before onEnable, so code can read it through the static getter as soon as the plugin is
 * loaded.
 */
package ru.calrovel.optimizer;

import org.bukkit.plugin.java.JavaPlugin;

import lombok.Getter;
import ru.calrovel.optimizer.listeners.BlockDispenseLimiter;
import ru.calrovel.optimizer.listeners.ChunkEntityLimiter;
import ru.calrovel.optimizer.listeners.EggSpawnLimiter;
import ru.calrovel.optimizer.listeners.EntityBreedingLimiter;
import ru.calrovel.optimizer.listeners.FireSpreadLimiter;
import ru.calrovel.optimizer.listeners.HopperLimiter;
import ru.calrovel.optimizer.listeners.ItemLiveLimiter;
import ru.calrovel.optimizer.listeners.ItemMergeLimiter;
import ru.calrovel.optimizer.listeners.TNTMinecartLimiter;
import ru.calrovel.optimizer.listeners.TNTReduceLimiter;

public class Main extends JavaPlugin {
	
	/**
	 * Lombok generates a static getInstance() for this field; it stays null until the server calls
	 * onLoad.
	 */
	@Getter private static Main instance;
	public void onLoad()
	{
		instance = this;
		
	}
	/**
	 * Each listener is created once here, so any state a listener keeps in its fields is shared
	 * across every world and player.
	 */
	public void onEnable()
	{	getServer().getPluginManager().registerEvents(new BlockDispenseLimiter(), this);
		getServer().getPluginManager().registerEvents(new ChunkEntityLimiter(), this);
		getServer().getPluginManager().registerEvents(new EggSpawnLimiter(), this);
		getServer().getPluginManager().registerEvents(new EntityBreedingLimiter(), this);
		getServer().getPluginManager().registerEvents(new FireSpreadLimiter(), this);
		getServer().getPluginManager().registerEvents(new HopperLimiter(), this);
		getServer().getPluginManager().registerEvents(new ItemLiveLimiter(), this);
		getServer().getPluginManager().registerEvents(new ItemMergeLimiter(), this);
		getServer().getPluginManager().registerEvents(new TNTMinecartLimiter(), this);
		getServer().getPluginManager().registerEvents(new TNTReduceLimiter(), this);
	}

}

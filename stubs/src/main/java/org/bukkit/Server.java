// Stand-in for the Bukkit 1.8 API and a Minecraft server, which no registry here serves.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerEggThrowEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/** The server: loads the plug-in that plugin.yml names, then plays Steve's actions typed on its console. */
public class Server implements CommandSender, PluginManager, BukkitScheduler {
    public final List<String> log = new ArrayList<>();
    public final JavaPlugin plugin;
    public final World world = new World();
    public final Player steve = new Player("Steve");
    private final List<Object[]> handlers = new ArrayList<>();
    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    private long tick;

    public Server(File folder) throws Exception {
        Bukkit.server = this;
        PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.main).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
        plugin.onEnable();
        steve.location = new Location(world, 0, 64, 0);
        fire(new PlayerJoinEvent(steve));
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args.length > 0 ? args[0] : "target/server"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.run(line.trim());
            } catch (RuntimeException e) {
                System.out.println("cannot do that: " + e);
            }
        }
        server.plugin.onDisable();
    }

    /** One of Steve's actions, as typed on the console. */
    public void run(String line) {
        String[] words = line.split(" +");
        switch (words[0]) {
            case "click":
                click(Integer.parseInt(words[1]));
                break;
            case "place":
                block(words).setType(Material.valueOf(words[4]));
                break;
            case "break":
                Block block = block(words);
                // An uncancelled break sets the block to air and drops nothing, while a survival
                // server also drops the block's items.
                if (!fire(new BlockBreakEvent(block, steve)).isCancelled() && block.getType() != Material.AIR) {
                    block.setType(Material.AIR);
                }
                break;
            case "pickup":
                for (ItemStack item : world.items) {
                    steve.getInventory().addItem(item);
                }
                world.items.clear();
                break;
            case "hold":
                steve.held = Integer.parseInt(words[1]);
                print("Steve holds " + steve.getItemInHand());
                break;
            case "throw":
                throwEgg();
                break;
            case "kill":
                kill(EntityType.valueOf(words[1]));
                break;
            case "wait":
                for (long end = tick + Long.parseLong(words[1]); tick < end; ) {
                    for (Runnable task : tasks.getOrDefault(++tick, new ArrayList<>())) {
                        safely(Executors.callable(task));
                    }
                    tasks.remove(tick);
                }
                print("the clock is at tick " + tick);
                break;
            default:
                if (!line.startsWith("/")) {
                    throw new IllegalArgumentException("unknown action: " + line);
                }
                steve.performCommand(line.substring(1));
        }
    }

    private Block block(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private void click(int slot) {
        Inventory menu = steve.open;
        ItemStack item = menu.getItem(slot);
        // An uncancelled click moves the item straight into Steve's inventory, where the game
        // would put it on the cursor.
        if (!fire(new InventoryClickEvent(steve, menu, item == null ? new ItemStack(Material.AIR) : item)).isCancelled()
                && item != null) {
            menu.setItem(slot, null);
            steve.getInventory().addItem(item);
        }
    }

    private void throwEgg() {
        Location from = steve.getLocation();
        Egg egg = world.spawn(from, Egg.class);
        // The event's hatching settings are never read, so no chicks spawn, unlike the game, which
        // hatches what the event asks for.
        fire(new PlayerEggThrowEvent(egg, steve));
        egg.location = new Location(world, from.getX() + 3, from.getY(), from.getZ());
        print("EGG lands at " + egg.location);
        fire(new ProjectileHitEvent(egg));
        world.entities.remove(egg);
    }

    private void kill(EntityType type) {
        for (Entity entity : new ArrayList<>(world.entities)) {
            if (entity.getType() == type && entity instanceof LivingEntity) {
                List<ItemStack> drops = new ArrayList<>();
                // Drops are fixed at one feather for a chicken and nothing otherwise, with 1 exp,
                // where the game's drops and exp vary.
                if (type == EntityType.CHICKEN) {
                    drops.add(new ItemStack(Material.FEATHER));
                }
                EntityDeathEvent event = fire(new EntityDeathEvent((LivingEntity) entity, drops, 1));
                print(entity + " dies and leaves " + event.getDroppedExp() + " exp");
                for (ItemStack drop : event.getDrops()) {
                    world.dropItem(entity.getLocation(), drop);
                }
                world.entities.remove(entity);
            }
        }
    }

    /**
     * Handlers run in registration order, with no priorities and no ignoreCancelled check, unlike
     * Bukkit's event dispatch.
     */
    private <E> E fire(E event) {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                safely(() -> method.invoke(handler[0], event));
            }
        }
        return event;
    }

    /** Runs a handler or a task; what it throws is printed, as a server's log does. */
    private void safely(Callable<?> call) {
        try {
            call.call();
        } catch (Exception e) {
            (e instanceof InvocationTargetException ? e.getCause() : e).printStackTrace(System.out);
        }
    }

    private static void print(String line) {
        Bukkit.print(line);
    }

    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Object[] {listener, method});
            }
        }
        print("registered " + handlers.size() + " event handlers of " + plugin.getDescription().getName());
    }

    @Override
    public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
        // Returns no task id, where Bukkit returns one, and the task runs only during a "wait"
        // action.
        tasks.computeIfAbsent(tick + Math.max(delay, 1), at -> new ArrayList<>()).add(task);
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        print(sender.getName() + " runs /" + line);
        for (String name : plugin.getDescription().commands) {
            if (name.equalsIgnoreCase(words[0])) {
                // Aliases are not matched, a bare Command is passed, and onCommand's result is
                // returned with no usage message, while Bukkit returns true for a known command
                // and sends the usage line on false.
                return plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return "CONSOLE";
    }

    @Override
    public void sendMessage(String message) {
        print("CONSOLE is sent: " + message);
    }
}

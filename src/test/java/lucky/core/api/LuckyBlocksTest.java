/*
 * Drives the LuckyBlocks plug-in through play sessions and checks what each action leaves behind:
 * blocks, entities, dropped items, chat lines and log lines. Before every test, a new Server is
 * built over a fresh temporary folder. Actions are text lines handed to server.run in order, while
 * surprise instead writes config.yml and fires one slot directly. Delayed effects are pinned by
 * asserting before and after a wait, and most checks count log lines by substring.
 */
package lucky.core.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each job of LuckyBlocks, played through the stand-in server as its console does. */
class LuckyBlocksTest {
    /**
     * JUnit gives each test a new empty directory, so a config.yml written by one test never
     * reaches another.
     */
    @TempDir
    File folder;
    Server server;
    LuckyBlocks plugin;
    Player steve;
    World world;

    @BeforeEach
    void start() throws Exception {
        server = new Server(folder);
        plugin = (LuckyBlocks) server.plugin;
        steve = server.steve;
        world = server.world;
    }

    /**
     * Lines run one after another, so "click 0" only means something once "/LuckyBlock" has opened
     * the menu.
     */
    void run(String... lines) {
        for (String line : lines) {
            server.run(line);
        }
    }

    /** Sets surprise slot 1 in the data folder's config.yml, and has it happen at Steve's feet. */
    void surprise(String slot) throws Exception {
        // Indents every line of the slot four spaces under "suprices:" and "1:", so "type:
        // command\nexecuter: console" becomes a two-key slot 1.
        String config = "suprices:\n  1:\n    " + slot.replace("\n", "\n    ");
        // Overwrites the whole file, which drops the twelve slots written on enable;
        // itemsDropItemcountOfEachMaterial avoids this helper to keep them.
        Files.write(new File(plugin.getDataFolder(), "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
        plugin.suprices(1, steve, steve.getLocation());
    }

    long count(EntityType type) {
        return world.entities.stream().filter(entity -> entity.getType() == type).count();
    }

    /**
     * Matches by substring, so logged("effect") also counts potion effect lines and logged("null")
     * counts any value printed as null.
     */
    long logged(String text) {
        return server.log.stream().filter(line -> line.contains(text)).count();
    }

    Material block(int x, int y, int z) {
        return world.getBlockAt(x, y, z).getType();
    }

    String lastMessage() {
        return steve.messages.get(steve.messages.size() - 1);
    }

    /** Throws Lucky Eggs until a flock bursts out: one throw in six does, so 100 throws all but always get there. */
    void throwUntilChickens() {
        run("/test", "pickup", "hold 0");
        // The count is checked before each throw, so the loop stops right after the first flock
        // and at most one flock of ten exists.
        for (int i = 0; i < 100 && count(EntityType.CHICKEN) == 0; i++) {
            run("throw");
        }
    }

    @Test
    void enableWritesTheTwelveSurprisesAndDisableSaysSo() throws Exception {
        List<String> logged = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler is on the first plugin's logger, yet the assert expects the second plugin's
        // enable line there too, so both must share one logger.
        plugin.logger.addHandler(handler);
        // A subfolder keeps this server's config.yml apart, so the file read below is the one its
        // enable just wrote.
        Server again = new Server(new File(folder, "again"));
        again.plugin.onDisable();
        plugin.logger.removeHandler(handler);
        assertEquals(Arrays.asList("LuckyBlocks version 3.0.1 has been enabled.", "LuckyBlocks has been disabled."), logged);
        YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "again/plugins/LuckyBlocks/config.yml"));
        String[] types = {"anvil", "tree", "creeper", "squid", "explode", "arrow", "lightning", "books", "pig", "firework", "slime", "items"};
        for (int slot = 1; slot <= 12; slot++) {
            assertEquals(types[slot - 1], config.getString("suprices." + slot + ".type"));
        }
    }

    @Test
    void joinWelcomesSteveWithTheTutorial() {
        assertTrue(steve.messages.get(0).contains("Welcome to LuckyBlock v.3.0 plugin"));
        // The empty string turns the first + into string joining; two ChatColor values alone
        // cannot be added.
        assertTrue(steve.messages.contains(ChatColor.GREEN + "" + ChatColor.BOLD + "[TUTORIAL]"));
        assertTrue(lastMessage().contains("typing in /LuckyBlock"));
    }

    @Test
    void luckyBlockCommandOpensTheMenu() {
        run("/luckyblock");
        // assertSame: the menu is the one static inventory on the class, not a copy per player.
        assertSame(LuckyBlocks.myInventory, steve.open);
        assertEquals(Material.SPONGE, steve.open.getItem(0).getType());
        assertEquals(Material.DIAMOND_BLOCK, steve.open.getItem(1).getType());
        for (int slot = 2; slot <= 8; slot++) {
            assertEquals(Material.STAINED_GLASS, steve.open.getItem(slot).getType());
        }
        assertEquals(1, logged("Steve hears CHEST_OPEN"));
        assertFalse(server.dispatchCommand(server, "LuckyBlock"));
    }

    @Test
    void menuLuckyBlockIsGivenAndOpensTheSurpriseMenu() {
        run("/LuckyBlock", "click 0");
        assertEquals(Material.SPONGE, steve.getInventory().getItem(0).getType());
        // The menu keeps its sponge after the click, so Steve gets one without the slot being
        // emptied.
        assertEquals(Material.SPONGE, LuckyBlocks.myInventory.getItem(0).getType());
        assertSame(LuckyBlocks.inv, steve.open);
        assertEquals(ChatColor.BLACK + "LUCKYBLOCK - SUSPRIZE!", steve.open.getName());
        assertTrue(steve.open.getItem(10).toString().contains("Hey Steve"));
        assertEquals(1, logged("Steve hears SUCCESSFUL_HIT"));
    }

    @Test
    void menuDeathLuckBlockIsGivenWithTheMinionsMessage() {
        run("/LuckyBlock", "click 1");
        assertEquals(Material.DIAMOND_BLOCK, steve.getInventory().getItem(0).getType());
        assertTrue(lastMessage().contains("my minions are working on it"));
        assertEquals(1, logged("Steve hears WITHER_SPAWN"));
    }

    @Test
    void comingSoonPanesOnlySaySo() {
        for (int slot = 2; slot <= 8; slot++) {
            run("/LuckyBlock", "click " + slot);
            assertTrue(lastMessage().contains("Sorry this is coming soon"));
        }
        assertNull(steve.getInventory().getItem(0));
        assertEquals(7, logged("Steve hears NOTE_PLING"));
    }

    @Test
    void teleportSurpriseStrikesLightningAtSteve() {
        run("/LuckyBlock", "click 0", "click 10");
        assertNull(steve.open);
        assertEquals(1, logged("Steve hears WITHER_IDLE"));
        assertEquals(1, logged("lightning strikes at 0.0 64.0 0.0"));
    }

    @Test
    void surpriseMenuLuckyBlockIsTakenLikeAnyItem() {
        run("/LuckyBlock", "click 0", "click 11");
        assertEquals(Material.SPONGE, steve.getInventory().getItem(1).getType());
        // Unlike the main menu, this slot is emptied; the sponge lands in Steve's slot 1 because
        // click 0 already filled slot 0.
        assertNull(LuckyBlocks.inv.getItem(11));
    }

    @Test
    void everyLuckyBlockRollGivesASurpriseOrSixteenLuckyEggs() {
        // The roll is random, so twenty breaks sample it; logs and items are cleared each round so
        // every check sees one roll.
        for (int i = 0; i < 20; i++) {
            server.log.clear();
            world.items.clear();
            run("place 0 64 3 SPONGE", "break 0 64 3");
            assertEquals(Material.AIR, block(0, 64, 3));
            boolean eggs = world.items.toString().contains("16 EGG '" + ChatColor.RED + "Lucky Egg'");
            // Exactly one outcome per roll: eggs with no flames gives true != false and passes,
            // while eggs plus flames, or neither, fails.
            assertTrue(eggs != (logged("effect MOBSPAWNER_FLAMES at 0.0 64.0 3.0") == 1));
        }
    }

    @Test
    void anvilCagesSteveThenGivesTheBlocksBack() throws Exception {
        run("place 0 63 0 GLASS");
        surprise("type: anvil");
        run("wait 10");
        // After 10 ticks: an obsidian cage block at (1, 65, 1), obsidian in place of the glass
        // floor, and an anvil 20 above Steve's y 64.
        assertEquals(Material.OBSIDIAN, block(1, 65, 1));
        assertEquals(Material.OBSIDIAN, block(0, 63, 0));
        assertEquals(Material.ANVIL, block(0, 84, 0));
        run("wait 110");
        // By tick 120 each block is back to what it was before: air at the cage, glass at the
        // floor.
        assertEquals(Material.AIR, block(1, 65, 1));
        assertEquals(Material.GLASS, block(0, 63, 0));
    }

    @Test
    void treeLaysASpongeFloor() throws Exception {
        surprise("type: tree");
        run("wait 5");
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                assertEquals(Material.SPONGE, block(x, 63, z));
            }
        }
    }

    @Test
    void mobSurprisesSpawnTheirMobs() throws Exception {
        surprise("type: creeper");
        surprise("type: squid");
        surprise("type: arrow");
        surprise("type: pig");
        // The four surprises share one world but spawn different types, so each count comes from
        // one surprise.
        assertEquals(20, count(EntityType.CREEPER));
        assertEquals(20, count(EntityType.SQUID));
        assertEquals(76, count(EntityType.ARROW));
        assertEquals(1, logged("PIG named Lucky Piggy"));
    }

    @Test
    void explodeAndLightningStrikeAtTheBlock() throws Exception {
        surprise("type: explode");
        assertEquals(1, logged("explosion of power 5.0 at 0.0 64.0 0.0"));
        surprise("type: lightning");
        assertEquals(1, logged("lightning strikes at 0.0 64.0 0.0"));
    }

    @Test
    void booksDropAnEnchantedSwordAndChestplate() throws Exception {
        surprise("type: books");
        assertEquals("[1 IRON_SWORD enchanted {KNOCKBACK=3}, 1 IRON_CHESTPLATE enchanted {DURABILITY=12}]", world.items.toString());
    }

    @Test
    void fireworkLaunchesTenWithRealColoursFiveTicksApart() throws Exception {
        surprise("type: firework");
        run("wait 49");
        // Nine at tick 49 and ten at tick 50 fits one launch every five ticks from tick 5: 5, 10,
        // ..., 45, then 50.
        assertEquals(9, count(EntityType.FIREWORK));
        run("wait 1");
        assertEquals(10, logged("FIREWORK launched with power"));
        // An unset colour would print as null in a launch line, so zero such lines means every
        // effect got its colours.
        assertEquals(0, logged("null"));
    }

    @Test
    void slimeSendsSteveUpThenProtectsHim() throws Exception {
        surprise("type: slime");
        run("wait 10");
        // Steve is lifted from block y 64 to 83 within 10 ticks.
        assertEquals(83, steve.getLocation().getBlockY());
        run("wait 110");
        assertEquals(1, logged("Steve gets potion effect DAMAGE_RESISTANCE"));
    }

    @Test
    void commandIsRunByTheConsoleOrBySteveAsExecuterSays() throws Exception {
        // $p is replaced with the player's name, Steve here.
        surprise("type: command\nexecuter: console\ncommands: [/say hello $p]");
        assertEquals(1, logged("CONSOLE runs /say hello Steve"));
        surprise("type: command\nexecuter: player\ncommands: [/LuckyBlock]");
        assertEquals(1, logged("Steve runs /LuckyBlock"));
        assertSame(LuckyBlocks.myInventory, steve.open);
    }

    @Test
    void itemsDropItemcountOfEachMaterial() {
        // Slot 12 comes from the default config written on enable, since no surprise() call
        // replaced it.
        plugin.suprices(12, steve, steve.getLocation());
        assertEquals("[3 DIAMOND, 3 GOLD_INGOT]", world.items.toString());
    }

    @Test
    void testCommandDropsSixteenLuckyEggs() {
        run("/test");
        assertEquals("[16 EGG '" + ChatColor.RED + "Lucky Egg']", world.items.toString());
    }

    @Test
    void luckyEggGivesSmokeOrAFlockOfExplodingChickens() {
        throwUntilChickens();
        // Every landed egg was marked, and every landing but the last gave smoke; the last gave
        // the flock that ended the loop.
        assertEquals(logged("EGG lands"), logged("EGG marked luckyegg"));
        assertEquals(logged("EGG lands") - 1, logged("effect SMOKE"));
        assertEquals(10, count(EntityType.CHICKEN));
        for (Entity chicken : world.entities) {
            assertEquals(ChatColor.GREEN + "" + ChatColor.BOLD + "EXPLODING CHICKEN", chicken.getCustomName());
        }
        assertEquals(10, logged("CHICKEN health 80.0"));
        assertEquals(10, logged("CHICKEN gets potion effect HARM"));
    }

    @Test
    void explodingChickenDiesInFireworksAndFireballs() {
        throwUntilChickens();
        run("kill CHICKEN");
        assertEquals(10, logged("CHICKEN dies and leaves 0 exp"));
        assertTrue(world.items.isEmpty());
        assertEquals(10, count(EntityType.FIREWORK));
        run("wait 30");
        // Each chicken gives one firework on death, then seven more and four fireballs within 30
        // ticks: 10 + 70 = 80 fireworks and 40 fireballs.
        assertEquals(10 + 10 * 7, count(EntityType.FIREWORK));
        assertEquals(10 * 4, count(EntityType.FIREBALL));
    }

    @Test
    void ordinaryBlocksEggsAndChickensAreLeftAlone() {
        run("place 0 64 3 STONE", "break 0 64 3");
        steve.getInventory().addItem(new ItemStack(Material.EGG, 16));
        run("throw");
        world.spawn(steve.getLocation(), Chicken.class);
        run("kill CHICKEN", "wait 30");
        assertEquals(Material.AIR, block(0, 64, 3));
        // Neither block, plain egg nor plain chicken produces an effect, potion effect or mark
        // line; the chicken just drops its feather.
        assertEquals(0, logged("effect") + logged("marked"));
        assertEquals("[1 FEATHER]", world.items.toString());
        assertEquals(0, count(EntityType.FIREWORK));
    }

    @Test
    void deathLuckyBlockTricksSteve() {
        run("place 0 64 3 DIAMOND_BLOCK", "break 0 64 3");
        assertEquals(Material.AIR, block(0, 64, 3));
        assertEquals(1, logged("Steve hears WITHER_IDLE"));
        assertEquals(1, logged("effect ENDER_SIGNAL"));
        run("wait 30");
        // After 30 ticks: fences around Steve at two heights, glass under him and an anvil 33
        // above his y 64.
        assertEquals(Material.FENCE, block(1, 64, 0));
        assertEquals(Material.FENCE, block(-1, 65, 0));
        assertEquals(Material.GLASS, block(0, 63, 0));
        assertEquals(Material.ANVIL, block(0, 97, 0));
        assertEquals(1, logged("FIREWORK launched"));
        assertTrue(lastMessage().contains("You were tricked"));
    }
}

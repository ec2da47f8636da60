/*
 * Runs a Bukkit plugin that turns broken sponge blocks into random surprises and broken diamond
 * blocks into a fence trap, with chest-style menus that hand out those blocks. The /LuckyBlock
 * command opens a nine-slot menu. Several InventoryClickEvent handlers each match the window title
 * and the clicked material, and the sponge entry opens a second 54-slot window kept in the static
 * field inv. Breaking a sponge rolls 0..99 and passes a bucket number to suprices, which reads
 * that number's type from config.yml and calls one of the effect methods, many of which schedule
 * delayed tasks in server ticks. Thrown Lucky Eggs are tagged with metadata and may spawn named
 * chickens on landing; entityDead spots those chickens by name and sets off fireworks and
 * fireballs.
 */
package lucky.core.api;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.TreeType;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Fireball;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Squid;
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
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;

public class LuckyBlocks extends JavaPlugin implements Listener  {
	
	/**
	 * Shared by every player: built and filled once at class load, and its title is what the menu
	 * click handlers compare to recognise clicks in this window.
	 */
	public static Inventory myInventory = Bukkit.createInventory(null, 9, "§7§lLUCKYBLOCKS - Viewing blocks");
	static {

		
		// The menu items are for display only: the handlers identify entries by material, not by
		// name or lore, so changing this name or lore changes nothing else.
		ItemStack luckyBlock = new ItemStack(Material.SPONGE, 1);
	    ItemMeta meta = luckyBlock.getItemMeta();
	    meta.setDisplayName("§e§lLuckyBlock - §a§lSuper Cool!");
	    ArrayList<String> lore = new ArrayList<String>();
	    lore.add("§c§LARE YOU LUCKY OR NOT LETS SEE!");
	    lore.add("");
	    lore.add("§7Break me and see what suzprize you get!!");
	    lore.add("");
	    lore.add("§c§lWarning: §a Can be Dangerous ");
	    meta.setLore(lore);
	    luckyBlock.setItemMeta(meta);
	    
		// One ItemStack fills slots 2 through 8, so all seven show the same item; STAINED_GLASS
		// there routes clicks to onComingSoonClick.
		ItemStack comingsoon = new ItemStack(Material.STAINED_GLASS, 1);
	    ItemMeta beta = comingsoon.getItemMeta();
	    beta.setDisplayName("§e§lComing soon ");
	    comingsoon.setItemMeta(beta);
	    
		ItemStack deathLuckyBlock = new ItemStack(Material.DIAMOND_BLOCK, 1);
	    ItemMeta deathMeta = deathLuckyBlock.getItemMeta();
	    deathMeta.setDisplayName("§a§lDeath LuckBlock ");
	    ArrayList<String> lore2 = new ArrayList<String>();
	    lore2.add("§7Prank Your friends in a cool little prank,Here a thank you for 130 downloads!");
	    lore2.add("§c");
	    deathMeta.setLore(lore2);
	    deathLuckyBlock.setItemMeta(deathMeta);

	
	    
	    // This slot layout is tied to the handlers: the sponge in slot 0 goes to onLuckyBlockClick
	    // and the diamond block in slot 1 goes to onDeathLuckyBlockClick.
	    myInventory.setItem(0, luckyBlock);
	    myInventory.setItem(1, deathLuckyBlock);
	    myInventory.setItem(2, comingsoon);
	    myInventory.setItem(3, comingsoon);
	    myInventory.setItem(4, comingsoon);
	    myInventory.setItem(5, comingsoon);
	    myInventory.setItem(6, comingsoon);
	    myInventory.setItem(7, comingsoon);
	    myInventory.setItem(8, comingsoon);


	}
	 /**
	  * Writes through the server's shared "Minecraft" logger rather than the plugin's own
	  * getLogger().
	  */
	 public final Logger logger = Logger.getLogger("Minecraft");
     /**
      * Logs the plugin name from plugin.yml when the server disables the plugin.
      */
     public void onDisable() {
         PluginDescriptionFile pdfFile = this.getDescription();
         this.logger.info(pdfFile.getName() + " has been disabled.");
     }
 
     public void onEnable(){
         PluginDescriptionFile pdfFile = this.getDescription();
         this.logger.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " has been enabled.");
        
         // Registers this class as its own listener, so no @EventHandler method below receives
         // events until the plugin is enabled.
         getServer().getPluginManager().registerEvents(this, this); 
          // saveDefaultConfig copies the bundled config.yml into the data folder only when no file
          // is there yet; suprices later reads that file from disk.
          saveDefaultConfig();
          // Writes the in-memory getConfig() copy back to config.yml.
          saveConfig();
     }
     
  
	/**
	 * Handles clicks on the portal item in the 54-slot window built by showInventory. inv stays
	 * null until some player has opened that window, which is why it is checked before the titles
	 * are compared. On a match the click is cancelled so the item cannot be taken, the window
	 * closes, a wither sound plays and the player's spot is struck twice: first by a purely visual
	 * bolt, then by a real one that can hurt and ignite.
	 */
	@EventHandler
	  public void onTeleportClick(InventoryClickEvent event)
	  {
	    Player player = (Player)event.getWhoClicked();
	    ItemStack clicked = event.getCurrentItem();
	    Inventory inventory = event.getInventory();
	    if (inv != null && (inventory.getName().equals(inv.getName())) && (clicked.getType() == Material.PORTAL)) {
	      event.setCancelled(true);
	      player.closeInventory();
	      player.playSound(player.getLocation(), Sound.WITHER_IDLE, 100.0F, 1.0F);
	      // The location is taken after the window closes, at the player's current feet position.
	      Location location = player.getLocation();
	      location.getWorld().strikeLightningEffect(location);
	      location.getWorld().strikeLightning(location);
	      
	    
	    }
	    
	  }	
	/**
	 * Gives the clicker a fresh sponge named like the menu item (its lore differs, but the break
	 * handler checks only the block type), then opens the surprise window. Every
	 * InventoryClickEvent reaches all four click handlers, and each filters on window title plus
	 * material, so only one of them acts on a given click.
	 */
	@EventHandler
	  public void onLuckyBlockClick(InventoryClickEvent event)
	  {	 ItemStack luckyBlock = new ItemStack(Material.SPONGE, 1);
		    ItemMeta meta2 = luckyBlock.getItemMeta();
		    meta2.setDisplayName("§e§lLuckyBlock - §a§lSuper Cool!");
		    ArrayList<String> lore2 = new ArrayList<String>();
		    lore2.add("§7Break me and i will grant you with look or evil!");
		    meta2.setLore(lore2);
		    luckyBlock.setItemMeta(meta2);
	    Player player = (Player)event.getWhoClicked();
	    ItemStack clicked = event.getCurrentItem();
	    Inventory inventory = event.getInventory();
	    // The window is recognised by title alone, so any inventory that shares myInventory's
	    // title also matches.
	    if ((inventory.getName().equals(myInventory.getName())) && (clicked.getType() == Material.SPONGE)) {
	      event.setCancelled(true);
	      player.closeInventory();
	      // The menu is closed and the item added before showInventory opens the next window over
	      // it.
	      player.getInventory().addItem(luckyBlock);
	     showInventory(player);
	      player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 100.0F, 1.0F);
	      
	    
	    }
	    
	  }
	 /**
	  * The window most recently built by showInventory, shared by all players; it is null until
	  * the first call.
	  */
	 public static Inventory inv;

	 
		/**
		 * Cancels clicks on the glass entries in slots 2 to 8 and answers with a chat message and
		 * a note sound; nothing is given.
		 */
		@EventHandler
		  public void onComingSoonClick(InventoryClickEvent event)
		  {
		    Player player = (Player)event.getWhoClicked();
		    ItemStack clicked = event.getCurrentItem();
		    Inventory inventory = event.getInventory();
		    if ((inventory.getName().equals(myInventory.getName())) && (clicked.getType() == Material.STAINED_GLASS)) {
		      event.setCancelled(true);
		      player.closeInventory();
		      player.sendMessage("§e§l[LUCKYBLOCK] " + ChatColor.RED + "Sorry this is coming soon , its going to be awesome though.");
		      player.playSound(player.getLocation(), Sound.NOTE_PLING, 100.0F, 1.0F);
		      
		    
		    }
		    
		  }	
		
		/**
		 * Hands out a diamond block whose display name has two spaces, unlike the menu item. The
		 * name has no effect, because MysteryBreak reacts to any broken diamond block by type
		 * alone.
		 */
		@EventHandler
		  public void onDeathLuckyBlockClick(InventoryClickEvent event)
		  {	
			
		    Player player = (Player)event.getWhoClicked();
		    ItemStack clicked = event.getCurrentItem();
		    Inventory inventory = event.getInventory();
		    if ((inventory.getName().equals(myInventory.getName())) && (clicked.getType() == Material.DIAMOND_BLOCK)) {
		      event.setCancelled(true);
			  ItemStack deathLuckyBlock = new ItemStack(Material.DIAMOND_BLOCK, 1);
			    ItemMeta deathMeta = deathLuckyBlock.getItemMeta();
			    deathMeta.setDisplayName("§a§lDeath  LuckBlock ");
			    ArrayList<String> lore2 = new ArrayList<String>();
			    lore2.add("§7Prank Your friends in a cool little prank,Here a thank you for 130 downloads!");
			    deathMeta.setLore(lore2);
			    deathLuckyBlock.setItemMeta(deathMeta);
		      player.closeInventory();
		      // The message and the wither sound come together with the block being added to the
		      // inventory below, so the player still receives it.
		      player.sendMessage("§A§l[DEATHLUCKYBLOCK] " + ChatColor.RED + "My Magical powers can not let you have this yet, As my minions are working on it!");
		      player.playSound(player.getLocation(), Sound.WITHER_SPAWN, 100.0F, 1.0F);
		      player.getInventory().addItem(deathLuckyBlock);
		      
		    
		    }
		    
		    
		  }	
		
				  /**
				   * Builds a new 54-slot window on each call and stores it in the static inv
				   * before opening it, so that onTeleportClick can compare titles against it.
				   * Every copy has the same title, so a click in any player's window passes that
				   * check even after another player has replaced inv. Only slots 10 and 11 are
				   * filled.
				   */
				  public static void showInventory(Player p)
			  {
				
			    inv = Bukkit.createInventory(null, 54, ChatColor.BLACK + "LUCKYBLOCK - SUSPRIZE!");
			    
			    // The player's name goes into the first lore line through createItem's about1.
			    inv.setItem(10, createItem(new ItemStack(Material.PORTAL), "TELEPORT SUSPRIZE", "Hey " + p.getPlayer().getName(), "Have a go at traveling  to another galaxy",""));
			    inv.setItem(11, createItem(new ItemStack(Material.SPONGE), "LuckyBlock", "", "Hey, have a normal luckyblock " , "see what you win!"));
			          
			    p.openInventory(inv);
			  }
			  
			  /**
			   * Adds a yellow bold "LuckyBlock " prefix to name and builds five lore lines: blank,
			   * about1 in gray, about2 in green, blank, then a fixed red prompt. The passed stack
			   * is changed in place and returned, so callers can pass the result straight to
			   * setItem.
			   */
			  public static ItemStack createItem(ItemStack itemStack, String name, String about1, String about2, String about3)
			  {
			    ItemMeta itemMeta = itemStack.getItemMeta();
			    itemMeta.setDisplayName(ChatColor.YELLOW.toString() + ChatColor.BOLD + "LuckyBlock " + ChatColor.YELLOW + name);
			    List<String> lore = new ArrayList<String>();
			    
			    lore.add("");
			    lore.add(ChatColor.GRAY + about1);
			    lore.add(ChatColor.GREEN + about2);
			    lore.add("");
			    lore.add(ChatColor.RED + "Click me to have a go!");
			    itemMeta.setLore(lore);
			    itemStack.setItemMeta(itemMeta);
			    lore.clear();
			    
			    return itemStack;
			  }
	
	/**
	 * Chooses the branch by the label typed, so an alias that differs from these two names matches
	 * neither branch. Senders that are not players get false at once, because both branches need a
	 * player location.
	 */
	@Override
	  public boolean onCommand(CommandSender sender , Command cmd, String commandLabel, String[] args){
		  if(!(sender instanceof Player)) return false;
		  Player player = (Player) sender;
	      
			    
			  
			  
		 
	      
	      if(commandLabel.equalsIgnoreCase("LuckyBlock")) {
	    	  
	      // Every player opens the same static inventory, so the sponge and diamond block shown
	      // there are never used up; clicks on them are cancelled instead.
	      player.openInventory(myInventory);
	      player.playSound(player.getLocation(), Sound.CHEST_OPEN,100, 1);
	    
	      } 
	      else if(commandLabel.equalsIgnoreCase("test")) {
	    	  // Sixteen eggs named exactly like the ones onEggThrow looks for.
	    	  ItemStack item = new ItemStack(Material.EGG, 16);
	    	    ItemMeta itemMeta = item.getItemMeta();
	    	    itemMeta.setDisplayName(ChatColor.RED +"Lucky Egg");

	 
              
	 
	            item.setItemMeta(itemMeta);

	    	    
	    	    // The eggs are dropped on the ground at the player's feet rather than added to the
	    	    // inventory, so they still arrive when the inventory is full.
	    	    player.getWorld().dropItem(player.getLocation(), item); 
	    	  

	      }
	      
	return false;
	  }
	 /**
	  * Sends the same greeting and tutorial to every player who joins; the empty messages act as
	  * blank spacer lines in chat.
	  */
	 @EventHandler
	 	  public void onJoin(PlayerJoinEvent e) {
	          Player p = e.getPlayer(); 
	 		   p.sendMessage(ChatColor.RED + "LuckyBlocks version 3.0.1 Is now 1.8" + ChatColor.YELLOW +  "INFO : " + ChatColor.GREEN + "Welcome to LuckyBlock v.3.0 plugin Originally by the LuckyBlock mod, This plugin is now 1.8 Coded by Kestrel  ");
	 		   p.sendMessage("");
	 		   p.sendMessage("");
	 		   p.sendMessage(ChatColor.GREEN  + "" + ChatColor.BOLD  + "[TUTORIAL]");
	 		   p.sendMessage("");
	 		   p.sendMessage(ChatColor.YELLOW + "Get a LuckyBlock by typing in /LuckyBlock an Inventory will appear " +
	 		  	                         "and just click and boom your away!");

	 	   }
	 /**
	  * Runs for every block break. Only the material is checked, so any sponge counts as a lucky
	  * block, including the floor that tree lays. The event is not cancelled; the block is set to
	  * air here and the break goes on.
	  */
	 @EventHandler
	 public void onLuckyBlockBreak(BlockBreakEvent event){ 
				    Player player = event.getPlayer(); 
				  
				      if(event.getBlock() != null ){ 
				            if(event.getBlock().getState().getType() == Material.SPONGE) {
				            	event.getBlock().getDrops().clear();
								event.getBlock().setType(Material.AIR);
				            // roll is 0..99. Bucket 1 covers 90..99 (10 values), buckets 2 to 8
				            // cover 9 values each (e.g. 80..88), and buckets 9 to 12 cover 4 each
				            // (e.g. roll 16 gives bucket 9). The values 89, 79, 69, 59, 49, 39,
				            // 29, 19, 14, 9 and 4 match no range and reach the final else, so eggs
				            // come out 11 times in 100.
				            int roll = (int)(Math.random() * 100);
							if ((roll < 100) && (roll >= 90)){
						    // The block's own location is passed, and the block is already air by
						    // now, so the effects start in an empty space.
						    suprices(1, player, event.getBlock().getLocation());	
						    }
							
						
				            else  if ((roll < 89) && (roll >= 80)){ 
				            suprices(2, player, event.getBlock().getLocation());
				            }
				            
				            else  if ((roll < 79) && (roll >= 70)){ 
					        suprices(3, player, event.getBlock().getLocation());
					        }
				          
					  else if ((roll < 69) && (roll >= 60)){
				        suprices(4, player, event.getBlock().getLocation());
					    }
					  
					  else if ((roll <59) && (roll >= 50)){
					    suprices(5, player, event.getBlock().getLocation());
						}
					  
					  else if ((roll < 49 )&& (roll >= 40)){
					    suprices(6, player, event.getBlock().getLocation());
						}
					 
					  else if ((roll < 39 )&& (roll >= 30)){
					    suprices(7, player, event.getBlock().getLocation());
						}

					  else if ((roll < 29 )&& (roll >= 20)){
					    suprices(8, player, event.getBlock().getLocation());
						}

					  else if ((roll < 19) && (roll >= 15)){
					    suprices(9, player, event.getBlock().getLocation());
						}

					  else if ((roll < 14) && (roll >= 10)){
					    suprices(10, player, event.getBlock().getLocation());
						}

					  else if ((roll < 9) && (roll >= 5)){
					    suprices(11, player, event.getBlock().getLocation());
						}

					  else if ((roll < 4) && (roll >= 0)){
					    suprices(12, player, event.getBlock().getLocation());
						}
					  
					  
					  else {

						    // Fallback prize: 16 red-named Lucky Eggs dropped at the player's
						    // position, matching the name onEggThrow checks.
						    ItemStack item = new ItemStack(Material.EGG, 16);
						    ItemMeta itemMeta = item.getItemMeta();
						    itemMeta.setDisplayName(ChatColor.RED +"Lucky Egg");
				            item.setItemMeta(itemMeta);
						    player.getWorld().dropItem(player.getLocation(), item); 

					  }
					
					} 
				    } 
	        
	 }	
	 /**
	  * Tags a thrown egg with "luckyegg" metadata when the item in hand has the Lucky Egg display
	  * name, compared ignoring case; onProjectLand later looks only for that tag. Any exception
	  * while reading the held item is swallowed, so the throw goes ahead with an untagged egg.
	  */
	 @EventHandler
	    public void onEggThrow(PlayerEggThrowEvent event) {
	    	try{
	    		
	            Egg egg = event.getEgg();
	            Player player = event.getPlayer();
                if(player.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Lucky Egg")) {
                    // The metadata is tied to this plugin instance and lives on the egg entity
                    // until it lands.
                    egg.setMetadata("luckyegg", new FixedMetadataValue(this, "luckyegg"));
               }
	     
	      
	        
	    	} catch(Exception e){}
	    
	  }
	 /**
	  * Acts only on egg projectiles that carry the tag set in onEggThrow; other eggs and other
	  * projectiles pass through untouched.
	  */
	 @EventHandler
	    public void onProjectLand(ProjectileHitEvent event) {
	       
	            Projectile projectile = event.getEntity();
	           	// The type is checked before the cast to Egg, so other projectiles never reach the
	           	// cast.
	           	if(projectile.getType().equals(EntityType.EGG)){
	            	
	            Egg egg = (Egg) event.getEntity();
	            if(egg.hasMetadata("luckyegg")) {
	            	// Uses the corner of the landing block, so all ten chickens spawn at exactly
	            	// the same point.
	            	final Location location = egg.getLocation().getBlock().getLocation();
	            	
	            	 Random random = new Random();
	            	
	                 // nextInt(6) yields 0..5 and only 5 passes, so ten chickens appear about one
	                 // time in six; the other five outcomes only show smoke at the landing block.
	                 int randomint=random.nextInt(6);
	            	if (randomint >= 5){
	            	
	            		ArrayList<Chicken> chickenlist = new ArrayList<Chicken>();
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));
	            		chickenlist.add(location.getWorld().spawn(location, Chicken.class));


	            		
	            		for(Chicken chicken:chickenlist){
		            		// x and z fall in [-5, 6): Math.random() gives [0,1), times 11, minus
		            		// 5. After the divisions in the velocity below, the horizontal speed
		            		// is about -0.83..1.0 on x and -1.0..1.2 on z, while the fixed 1.5
		            		// throws each chicken upward.
		            		float x = (float) (-5 + Math.random() * ((5 - -5) + 1));
		            		float z = (float) (-5 + Math.random() * ((5 - -5) + 1));

		            		chicken.setVelocity(new Vector(x/6,1.5,z/5));
		            		// Raises health to 80 before the harming effect is applied.
		            		chicken.setMaxHealth(80);
		            		chicken.setHealth(80);
		            		chicken.setAge(1);
		            		// entityDead recognises these chickens by this exact custom name, so
		            		// the two strings must stay identical.
		            		chicken.setCustomName("" +ChatColor.GREEN + ChatColor.BOLD  +"EXPLODING CHICKEN");
		            		chicken.setCustomNameVisible(true);
		            		// Amplifier 1 for 2,000,000 ticks, which is about 27.8 hours at 20
		            		// ticks a second.
		            		chicken.addPotionEffect(new PotionEffect(PotionEffectType.HARM,2000000,1),false);
	            		}
	            		
	            	}
	            	else{

	            		location.getWorld().playEffect(location, Effect.SMOKE, 100);

	            	}
	     
	            }
	            
	           	}
	        
	    }
	 /**
	  * Reacts only to chickens carrying the EXPLODING CHICKEN name given in onProjectLand. It
	  * removes their experience and drops, launches one firework at once, and 30 ticks (1.5
	  * seconds) later launches a second one plus six fireworks and four fireballs at the death
	  * spot. Any exception inside, including while reading the name, is swallowed, so the death
	  * event still completes.
	  */
	 @EventHandler
	    public void entityDead(final EntityDeathEvent event) {
	  	try{
	        
	            
	            if(event.getEntity().getType().equals(EntityType.CHICKEN)){
	            	final  Chicken chicken = (Chicken) event.getEntity();
	            
	            	if( chicken.getCustomName().equalsIgnoreCase("" +ChatColor.GREEN + ChatColor.BOLD  +"EXPLODING CHICKEN")){

	            	// With zero experience and cleared drops, these chickens leave nothing behind.
	            	event.setDroppedExp(0);
	            	event.getDrops().clear();
	            	
	            	// This firework uses a fixed effect: gray and silver burst with trail and
	            	// flicker, fading to red, power 1.
	            	Firework fw = (Firework) chicken.getWorld().spawnEntity(chicken.getLocation(), EntityType.FIREWORK);
	                FireworkMeta fwmeta = fw.getFireworkMeta();
	                FireworkEffect.Builder builder = FireworkEffect.builder();
	                builder.withTrail();
	                    
	                    builder.withFlicker();
	                    builder.withFade(Color.RED);
	                    builder.withColor(Color.GRAY);
	                    builder.withColor(Color.SILVER);
	                    
	                     builder.with(FireworkEffect.Type.BURST);
	               
	                    fwmeta.addEffects(builder.build());
	                    fwmeta.setPower(1);
	                    fw.setFireworkMeta(fwmeta);
	                    
	                    BukkitScheduler scheduler = Bukkit.getScheduler();
	                    scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	                        public void run(){
	                       
	                        	 // The location is read when the task runs, from the entity
	                        	 // captured in the final event parameter.
	                        	 Location location = event.getEntity().getLocation();
	                        	 
	                        	 
	                        	 Firework fw = (Firework) chicken.getWorld().spawnEntity(chicken.getLocation(), EntityType.FIREWORK);
	                 	         FireworkMeta fwmeta = fw.getFireworkMeta();
	                 	         FireworkEffect.Builder builder = FireworkEffect.builder();
	                 	         builder.withTrail();
	                 	             
	                 	             builder.withFlicker();
	                 	             builder.withFade(Color.RED);
	                 	             builder.withColor(Color.GRAY);
	                 	             builder.withColor(Color.SILVER);
	                 	             
	                 	              builder.with(FireworkEffect.Type.BURST);
	                 	
	                 	             
	                 	             fwmeta.addEffects(builder.build());
	                 	             fwmeta.setPower(1);
	                 	             fw.setFireworkMeta(fwmeta);
	                        	
	                        	
	                        		// Alternates six plain fireworks with four fireballs, all at
	                        		// the same location.
	                        		location.getWorld().spawn(location, Firework.class);
	                        		location.getWorld().spawn(location, Fireball.class);
	                        		location.getWorld().spawn(location, Firework.class);
	                        		location.getWorld().spawn(location, Firework.class);
	                        		location.getWorld().spawn(location, Fireball.class);
	                        		location.getWorld().spawn(location, Firework.class);
	                        		location.getWorld().spawn(location, Fireball.class);
	                        		location.getWorld().spawn(location, Firework.class);
	                        		location.getWorld().spawn(location, Fireball.class);
	                        		location.getWorld().spawn(location, Firework.class);
	                        	
	                        }
	                    
	                    }, 30);	
	                }
	            	}
	        
	    } catch(Exception e){}
	    
	 }
	/**
	 * Maps a bucket number 1..12 to an effect. config.yml is read from disk on every call rather
	 * than through getConfig(), so edits to the "suprices.N.type" values apply without a restart.
	 * Types are compared ignoring case. A type that matches none of the names gives only the flame
	 * effect and the twinkle sound played first.
	 */
	public void suprices(int number, Player player, Location location){

		player.getWorld().playEffect(location, Effect.MOBSPAWNER_FLAMES, 100);
		player.playSound(location, Sound.FIREWORK_TWINKLE2, 1.0F, 1.0F);
		File configFile = new File(getDataFolder(), "config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(configFile);

		 if( config.getString("suprices." + number + ".type" ).equalsIgnoreCase("anvil")){
	 anvil(player);
	 }
	 else if (config.getString("suprices." + number + ".type" ).equalsIgnoreCase("tree")){

		 // tree receives the broken block itself, which is already air at this point.
		 tree(location.getBlock());
		
	 }
	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("creeper")){
		 creeper(location);
	 }
	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("squid")){
		 squid(location);
	 }
	
	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("explode")){
		 explode(location);
	 }

	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("arrow")){
		 arrow(location);
	 }
	 
	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("lightning")){
		 lightning(location);
	 }
	 
	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("books")){
		 books(location);
	 }
	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("pig")){
		 pig(location);
	 }
	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("firework")){
		 fireWork(location);
	 }

	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("slime")){
		 // The "slime" type runs the two-argument launch, which lifts the player, not the
		 // one-argument firework launch.
		 launch(location,player);
	 }

	 else if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("command")){

		 // The commands run either as the console or as the player, depending on "executer"; any
		 // other value runs none of them.
		 if( config.getString("suprices." + number + ".executer" ).equalsIgnoreCase("console")){
	     List<String> commands = config.getStringList("suprices." + number + ".commands");
	for (String command: commands) {
		// $p becomes the player's name and every "/" is removed, so "/give $p diamond" turns into
		// "give Player1 diamond" for a player named Player1.
		command = command.replace("$p", player.getName());
		command = command.replace("/", "");
		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(),command);
	

	      } 
		 }
		 
		 else if( config.getString("suprices." + number + ".executer" ).equalsIgnoreCase("player")){
			    List<String> commands = config.getStringList("suprices." + number + ".commands");
	for (String command: commands) {
		command = command.replace("$p", player.getName());
		command = command.replace("/", "");
		// performCommand runs the command with the player's own permissions, unlike the console
		// branch above.
		player.performCommand(command);
	    
	      } 
		 }

	 }
	 
	 else  if(config.getString("suprices." + number + ".type" ).equalsIgnoreCase("items")){

		    // Each entry is a Material name looked up with getMaterial and dropped as one stack.
		    // The type and the list come from the file just read, but itemcount comes from
		    // getConfig(), the copy held in memory by the plugin.
		    List<String> itemids = config.getStringList("suprices." + number + ".items");
		for (String id: itemids) {
		ItemStack item = new ItemStack(Material.getMaterial(id), getConfig().getInt("suprices." + number + ".itemcount"));
		location.getWorld().dropItem(location, item); 
		
	      } 
	 }
	}
	/**
	 * Spawns one adult pig with a visible blue bold name at the location.
	 */
	public void pig(Location location){
		final Pig pig = location.getWorld().spawn(location, Pig.class);
		pig.setCustomNameVisible(true);
		pig.setCustomName(""+ ChatColor.BLUE + ChatColor.BOLD + "Lucky Piggy");
		pig.setAdult();

	}
	
	/**
	 * Drops an iron sword with Knockback III and an iron chestplate with Unbreaking XII; the true
	 * flag lets a level go past the normal maximum.
	 */
	public void books(Location location){
		
		
		
		
		    ItemStack sword = new ItemStack(Material.IRON_SWORD);
		    ItemMeta swordMeta = sword.getItemMeta();
		    swordMeta.addEnchant(Enchantment.KNOCKBACK, 3, true);
		    sword.setItemMeta(swordMeta);

		    ItemStack chestplate = new ItemStack(Material.IRON_CHESTPLATE);
		    ItemMeta chestplateMeta = chestplate.getItemMeta();
		    chestplateMeta.addEnchant(Enchantment.DURABILITY, 12, true);
		    chestplate.setItemMeta(chestplateMeta);

		    location.getWorld().dropItem(location, sword);
		    location.getWorld().dropItem(location, chestplate);
	}
	/**
	 * Traps the player for about six seconds. The 18 block states are captured first. 10 ticks
	 * later obsidian is placed and an anvil is set 20 blocks above the player, and 120 ticks after
	 * the call the captured states are written back. The coordinates are fixed at the moment of
	 * the call, so the cage forms where the player stood even if they move during that half
	 * second.
	 */
	public void anvil(final Player player){
	final	 int x = player.getLocation().getBlockX();//Getting the block coordinates of the player
		final int y = player.getLocation().getBlockY();
		final	 int z = player.getLocation().getBlockZ();
		final 	 ArrayList<BlockState> blocks = new ArrayList<>();
				
		
		
		
		// Captures the 8 blocks around the player at feet level, the 8 at head level, the block
		// below and the player's own block. Only these 18 are put back later, so the anvil
		// position 20 above is not part of the restore.
		blocks.add(player.getWorld().getBlockAt(x - 1, y , z).getState());//Saving each block around the player in the cube plus the block under his feet.
		blocks.add(player.getWorld().getBlockAt(x + 1, y , z).getState());
		blocks.add(player.getWorld().getBlockAt(x , y , z - 1).getState());
		blocks.add(player.getWorld().getBlockAt(x , y , z + 1).getState());
		blocks.add(player.getWorld().getBlockAt(x - 1, y , z - 1).getState());
		blocks.add(player.getWorld().getBlockAt(x + 1, y , z + 1).getState());
		blocks.add(player.getWorld().getBlockAt(x - 1, y , z + 1).getState());
		blocks.add(player.getWorld().getBlockAt(x + 1, y , z - 1 ).getState());
		
		blocks.add(player.getWorld().getBlockAt(x - 1, y +1 , z).getState());
		blocks.add(player.getWorld().getBlockAt(x + 1, y + 1, z).getState());
		blocks.add(player.getWorld().getBlockAt(x , y + 1, z - 1).getState());
		blocks.add(player.getWorld().getBlockAt(x , y + 1, z + 1).getState());
		blocks.add(player.getWorld().getBlockAt(x - 1, y + 1, z - 1).getState());
		blocks.add(player.getWorld().getBlockAt(x + 1, y + 1, z + 1).getState());
		blocks.add(player.getWorld().getBlockAt(x - 1, y + 1, z + 1).getState());
		blocks.add(player.getWorld().getBlockAt(x + 1, y + 1, z - 1 ).getState());
		
		blocks.add(player.getWorld().getBlockAt(x,y - 1, z).getState());
		blocks.add(player.getWorld().getBlockAt(x,y, z).getState());
	
	Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
        @Override
		public void run(){//trap the player in obsidian and drop an anvil from above

	
		// Obsidian fills 17 of the saved positions. (x, y, z) and (x, y + 1, z) are not set, which
		// leaves an open shaft straight up to the anvil.
		player.getWorld().getBlockAt(x - 1, y , z).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x + 1, y , z).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x , y , z - 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x , y , z + 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x - 1, y , z - 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x + 1, y , z + 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x - 1, y , z + 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x + 1, y , z - 1 ).setType(Material.OBSIDIAN);
		
		player.getWorld().getBlockAt(x - 1, y +1 , z).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x + 1, y + 1, z).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x , y + 1, z - 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x , y + 1, z + 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x - 1, y + 1, z - 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x + 1, y + 1, z + 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x - 1, y + 1, z + 1).setType(Material.OBSIDIAN);
		player.getWorld().getBlockAt(x + 1, y + 1, z - 1 ).setType(Material.OBSIDIAN);
		
		player.getWorld().getBlockAt(x,y - 1, z).setType(Material.OBSIDIAN);
		
		// The anvil is set 20 blocks above the feet position, in the same column as the open
		// shaft.
		player.getWorld().getBlockAt(x, y + 20, z).setType(Material.ANVIL);
		
        
        }
}, 10L);
	
	Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
        @Override
		public void run(){//restore the saved blocks

	
	// Writes data, then type, for each saved state. The states captured at the start still hold
	// the original blocks even though the world has changed since.
	for (BlockState blockState : blocks){
		blockState.getWorld().getBlockAt(blockState.getLocation()).setData(blockState.getRawData());
		blockState.getWorld().getBlockAt(blockState.getLocation()).setType(blockState.getType());
		
	}
        
        }
}, 120L);
	}
	/**
	 * Strikes real lightning at the broken block's location, which can hurt and start fire.
	 */
	public void lightning(Location location){
		
		
		location.getWorld().strikeLightning(location);
		
		
	}
	/**
	 * Lifts the player. 10 ticks after the call they are teleported to block coordinates 20 above
	 * the layer under the broken block, i.e. 19 above the block itself. 120 ticks after the call
	 * the saved 3x3 layer under the location is written back, and the player gets Resistance at
	 * amplifier 10 (level 11) for 100 ticks (5 seconds).
	 */
	public void launch(Location location, final Player player){
		
		
		final int x = location.getBlockX();//Getting the block coordinates under the location
		final int y = location.getBlockY()-1;
		final int z = location.getBlockZ();
		final  ArrayList<BlockState> blocks = new ArrayList<>();
				
		// Captures the nine blocks of the layer one below the location before either task runs.
		blocks.add(location.getWorld().getBlockAt(x - 1, y , z).getState());//Saving each block of the 3x3 layer
		blocks.add(location.getWorld().getBlockAt(x + 1, y , z).getState());
		blocks.add(location.getWorld().getBlockAt(x , y , z - 1).getState());
		blocks.add(location.getWorld().getBlockAt(x , y , z + 1).getState());
		blocks.add(location.getWorld().getBlockAt(x - 1, y , z - 1).getState());
		blocks.add(location.getWorld().getBlockAt(x + 1, y , z + 1).getState());
		blocks.add(location.getWorld().getBlockAt(x + 1, y , z - 1).getState());
		blocks.add(location.getWorld().getBlockAt(x - 1 , y , z + 1 ).getState());
		blocks.add(location.getWorld().getBlockAt(x, y, z).getState());
	
	Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
        @Override
		public void run(){//send the player 20 blocks up

	
		// Integer coordinates put the player at a block corner, not its centre, and the new
		// Location has yaw and pitch 0, so the player's view direction resets.
		player.teleport(new Location(player.getWorld(), x, y + 20, z));
		
        
        }
}, 10L);
	
	Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
        @Override
		public void run(){//restore the saved blocks and protect the player

	
	for (BlockState blockState : blocks){
		blockState.getWorld().getBlockAt(blockState.getLocation()).setType(blockState.getType());
		blockState.getWorld().getBlockAt(blockState.getLocation()).setData(blockState.getRawData());
		
		
	
	}
	// The resistance only starts with the restore, 110 ticks after the teleport.
	player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,100,10),false);
        
        }
}, 120L);
	
	
		


		

	}
	/**
	 * Five ticks after the call, lays a 3x3 sponge floor one below the block and grows one random
	 * tree type at the block's position.
	 */
	public void tree(final Block block){



		Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
	        @Override
			public void run(){//lay a sponge floor and grow a random tree on it

			 int x = block.getLocation().getBlockX();//Getting the block coordinates under the block
			 int y = block.getLocation().getBlockY()-1;
			 int z = block.getLocation().getBlockZ();


			// Because onLuckyBlockBreak reacts to any sponge, each of these nine floor blocks acts
			// as a lucky block when broken.
			block.getWorld().getBlockAt(x - 1, y , z).setType(Material.SPONGE);
			block.getWorld().getBlockAt(x + 1, y , z).setType(Material.SPONGE);
			block.getWorld().getBlockAt(x , y , z - 1).setType(Material.SPONGE);
			block.getWorld().getBlockAt(x , y , z + 1).setType(Material.SPONGE);
			block.getWorld().getBlockAt(x - 1, y , z - 1).setType(Material.SPONGE);
			block.getWorld().getBlockAt(x + 1, y , z + 1).setType(Material.SPONGE);
			block.getWorld().getBlockAt(x + 1, y , z - 1).setType(Material.SPONGE);
			block.getWorld().getBlockAt(x - 1 , y , z + 1 ).setType(Material.SPONGE);
			block.getWorld().getBlockAt(x, y, z).setType(Material.SPONGE);
			
			 Random random = new Random();
	         // b is 0..15. A value of 5 grows nothing, 0 reaches the final else and grows TREE,
	         // and each other value picks one type, e.g. b = 9 grows MEGA_REDWOOD. generateTree's
	         // boolean result is ignored, so a growth that fails shows nothing.
	         int b=random.nextInt(16);
			 if (b == 1) block.getWorld().generateTree(block.getLocation(), TreeType.ACACIA);
				else if (b == 2) block.getWorld().generateTree(block.getLocation(), TreeType.BIG_TREE);
				else if (b == 3) block.getWorld().generateTree(block.getLocation(), TreeType.BIRCH);
				else if (b == 4) block.getWorld().generateTree(block.getLocation(), TreeType.BROWN_MUSHROOM);
				else if (b == 5) {
					// this roll grows nothing
				}
				else if (b == 6) block.getWorld().generateTree(block.getLocation(), TreeType.DARK_OAK);
				else if (b == 7) block.getWorld().generateTree(block.getLocation(), TreeType.JUNGLE);
				else if (b == 8) block.getWorld().generateTree(block.getLocation(), TreeType.JUNGLE_BUSH);
				else if (b == 9) block.getWorld().generateTree(block.getLocation(), TreeType.MEGA_REDWOOD);
				else if (b == 10) block.getWorld().generateTree(block.getLocation(), TreeType.RED_MUSHROOM);
				else if (b == 11) block.getWorld().generateTree(block.getLocation(), TreeType.REDWOOD);
				else if (b == 12) {
					// After SMALL_JUNGLE is grown, the block at the tree's base position is broken
					// as if mined, dropping its items.
					block.getWorld().generateTree(block.getLocation(), TreeType.SMALL_JUNGLE);
					block.breakNaturally();
				}
				
				else if (b == 13) block.getWorld().generateTree(block.getLocation(), TreeType.SWAMP);
				else if (b == 14) block.getWorld().generateTree(block.getLocation(), TreeType.TALL_BIRCH);
				else if (b == 15) block.getWorld().generateTree(block.getLocation(), TreeType.TALL_REDWOOD);
				else if (b == 16) block.getWorld().generateTree(block.getLocation(), TreeType.TREE);
				else  block.getWorld().generateTree(block.getLocation(), TreeType.TREE);
				
	        
	        }
	}, 5L);
		

	}
	public void explode(Location location){
		
		
		
		// Explosion of power 5.0, stronger than a TNT blast at 4.0.
		location.getWorld().createExplosion(location, 5.0F);
		
	}
	/**
	 * Spawns 76 arrows one block above the location, all at one point and with no velocity set
	 * here, then explodes the original location with power 5, the same blast as explode.
	 */
	public void arrow(Location location){
		

		
		
		Location up = new Location(location.getWorld(), location.getX(), location.getY() +1 , location.getZ() );

		
		
		
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		location.getWorld().spawn(up, Arrow.class);
		
location.getWorld().createExplosion(location, 5.0F);
		
	}
	/**
	 * Spawns 20 squids at one location, whether or not there is water there.
	 */
	public void squid(Location location){
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		location.getWorld().spawn(location, Squid.class);
		
	}
	
	
	/**
	 * Spawns 20 creepers at one location.
	 */
	public void creeper(Location location){
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		location.getWorld().spawn(location, Creeper.class);
		
		
		
	}
	
	
	 /**
	  * Starts a chain of ten fireworks five ticks apart. Each of fireWork through fireWork8
	  * schedules a task that launches one firework and then calls the next method, which schedules
	  * its own task. The launches fall at ticks 5, 10, ..., 50, so the show lasts 2.5 seconds;
	  * fireWork9 ends the chain by launching without calling another method.
	  */
	 public   void fireWork(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  // This launch is the one-argument firework overload, not the player launch used
	        	  // by "slime".
	        	  launch(location);
	  			
	        	  
	  			fireWork1(location);
	          }
	      }, 5);
	  }
	  /**
	   * Second link: launches at tick 10 after fireWork was called and hands on to fireWork2.
	   */
	  public   void fireWork1(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  			
	        	  
	  			fireWork2(location);
	          }
	      }, 5);
	  }
	  public   void fireWork2(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  			
	        	  
	  			fireWork3(location);
	          }
	      }, 5);
	  }
	  public   void fireWork3(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  			
	        	  
	  			fireWork4(location);
	          }
	      }, 5);
	  }
	  public   void fireWork4(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  			
	        	  
	  			fireWork5(location);
	          }
	      }, 5);
	  }
	  public   void fireWork5(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  			
	        	  
	  			fireWork6(location);
	          }
	      }, 5);
	  }

	  public   void fireWork6(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  			
	        	  
	  			fireWork7(location);
	          }
	      }, 5);
	  }

	  public   void fireWork7(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  			
	        	  
	  			fireWork8(location);
	          }
	      }, 5);
	  }

	  public   void fireWork8(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  			
	        	  
	  			fireWork9(location);
	          }
	      }, 5);
	  }

	  /**
	   * Last link: launches the tenth firework at tick 50 after fireWork was called.
	   */
	  public   void fireWork9(final Location location) {
	      BukkitScheduler scheduler = Bukkit.getScheduler();
	      scheduler.scheduleSyncDelayedTask(this, new Runnable(){
	          public void run(){
	        	  launch(location);
	  	  			
	         }
	      }, 5);
	  }
	
	  /**
	   * Spawns one firework with random meta: type, two colours, flicker, trail and power.
	   */
	  public void launch(Location location){
	  		
	  		
	  		 // spawnEntity returns an Entity, so it is cast to Firework, the type requested here.
	  		 Firework fw = (Firework) location.getWorld().spawnEntity(location, EntityType.FIREWORK);
	  		 FireworkMeta fwm = fw.getFireworkMeta();
	  		 
	  		 Random r = new Random();
	  		  
	  		 // rt is 1..4, so the type is BALL, BALL_LARGE, BURST or CREEPER; e.g. rt = 3 gives
	  		 // BURST.
	  		 int rt = r.nextInt(4) + 1;
	  		 FireworkEffect.Type type = FireworkEffect.Type.BALL;
	  		 if(rt == 1) type = FireworkEffect.Type.BALL;
	  		 if(rt == 2) type = FireworkEffect.Type.BALL_LARGE;
	  		 if(rt == 3) type = FireworkEffect.Type.BURST;
	  		 if(rt == 4) type = FireworkEffect.Type.CREEPER;
	  		 if(rt == 5) type = FireworkEffect.Type.STAR;
	  		 
	  		 // Both values are 1..17, exactly the range getColor maps, so c1 and c2 are never
	  		 // null. The two picks are independent and may be the same colour.
	  		 int r1i = r.nextInt(17) + 1;
	  		 int r2i = r.nextInt(17) + 1;
	  		 Color c1 = getColor(r1i);
	  		 Color c2 = getColor(r2i);
	  		  
	  		 // flicker and trail are each true or false with even chance.
	  		 FireworkEffect effect = FireworkEffect.builder().flicker(r.nextBoolean()).withColor(c1).withFade(c2).with(type).trail(r.nextBoolean()).build();
	  		  
	  		 fwm.addEffect(effect);
	  		  
	  		 // Power is 1 or 2, which sets how high the firework flies before it bursts.
	  		 int rp = r.nextInt(2) + 1;
	  		 fwm.setPower(rp);
	  		  
	  		 fw.setFireworkMeta(fwm);
	  		
	  		
	  }
	  
	  /**
	   * Handles every broken diamond block, not only ones given out by the menu, since only the
	   * material is checked. Cancelling the event and setting the block to air removes it without
	   * the normal break. 30 ticks later fences go up around wherever the player stands then,
	   * glass replaces the block under them, an anvil is set 33 above, and a firework and a chat
	   * message follow.
	   */
	  @EventHandler
	  		 public void MysteryBreak(final BlockBreakEvent event){ 
	  		 if(event.getBlock() != null ){ 
	  		 if(event.getBlock().getState().getType() == Material.DIAMOND_BLOCK) {
	  			 final Player player = event.getPlayer();
	  			 event.setCancelled(true);
	  			// Both lines set the same block to air; the event has already been cancelled, so
	  			// the server does not also carry out the break normally.
	  			event.getPlayer().getWorld().getBlockAt(event.getBlock().getLocation()).setType(Material.AIR);
	  			event.getBlock().setType(Material.AIR);
	  			 player.playSound(player.getLocation(), Sound.WITHER_IDLE, 100.0F, 1.0F);
	  			event.getBlock().getWorld().playEffect(event.getBlock().getLocation(), Effect.ENDER_SIGNAL, 100);

	  		 	  


	  		 	  
				 Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			        @Override
					public void run(){//cage the player in fences and drop an anvil from above
				 
				    // The coordinates are read inside the task, so the cage forms around the
				    // player's position 30 ticks after the break, not around the broken block.
				    int x = player.getLocation().getBlockX();//Getting the block coordinates of the player
		            int y = player.getLocation().getBlockY();
		            int z = player.getLocation().getBlockZ();
		            

	     // At feet level, fences go on 7 of the 8 neighbours; (x - 1, y, z) is not set, so that
	     // side stays as it was. At head level, all 8 neighbours get fences.
	     player.getWorld().getBlockAt(x + 1, y , z).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x , y , z - 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x , y , z + 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x - 1, y , z - 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x + 1, y , z + 1).setType(Material.FENCE);
       
	     player.getWorld().getBlockAt(x - 1, y , z + 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x + 1, y , z - 1 ).setType(Material.FENCE);
	     
	     player.getWorld().getBlockAt(x - 1, y + 1 , z).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x + 1, y + 1, z).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x , y + 1, z - 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x , y + 1, z + 1).setType(Material.FENCE);
	     
	     player.getWorld().getBlockAt(x - 1, y + 1, z - 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x + 1, y + 1, z + 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x - 1, y + 1, z + 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x + 1, y + 1, z - 1 ).setType(Material.FENCE);
	     
	     
	     player.getWorld().getBlockAt(x + 1, y + 2, z - 1).setType(Material.FENCE);
	     player.getWorld().getBlockAt(x + 1, y + 2, z - 1).setType(Material.FENCE);
	     
		
		// Glass replaces the block under the player. None of these changes is undone later, unlike
		// anvil and launch, which save and restore their blocks.
		player.getWorld().getBlockAt (x,y - 1, z).setType(Material.GLASS);
	     player.playSound(player.getLocation(), Sound.LEVEL_UP, 100.0F, 1.0F);
	     
	     // The anvil is set 33 blocks above the feet, straight over the player's column.
	     player.getWorld().getBlockAt(x, y + 33, z).setType(Material.ANVIL);
	    
	     // Same gray and silver burst firework fading to red as in entityDead, launched at the
	     // player's position.
	     Firework fw = (Firework) player.getWorld().spawnEntity(player.getLocation(), EntityType.FIREWORK);
         FireworkMeta fwmeta = fw.getFireworkMeta();
         FireworkEffect.Builder builder = FireworkEffect.builder();
         builder.withTrail();
             
             builder.withFlicker();
             builder.withFade(Color.RED);
             builder.withColor(Color.GRAY);
             builder.withColor(Color.SILVER);
             
              builder.with(FireworkEffect.Type.BURST);

             
             fwmeta.addEffects(builder.build());
             fwmeta.setPower(1);
             fw.setFireworkMeta(fwmeta);
     
      // Sent last, after the cage, anvil and firework are in place.
      event.getPlayer().sendMessage(ChatColor.RED + "You were tricked in to thinking of a good susprize, Don't trust the Magic man!");
		
	 	 
	     }
	     }, 30L);	
		

	  		 }
	  		 }
	  		 }
	  		 /**
	  		  * Maps 1..17 to a fixed colour, e.g. 13 gives RED. Any other input returns null;
	  		  * launch never passes one, since it draws from 1..17.
	  		  */
	  		 private Color getColor(int i) {
	  		   Color c = null;
	  		   if(i == 1) c = Color.AQUA;
	  		   if(i == 2) c = Color.BLACK;
	  		   if(i == 3) c = Color.BLUE;
	  		   if(i == 4) c = Color.FUCHSIA;
	  		   if(i == 5) c = Color.GRAY;
	  		   if(i == 6) c = Color.GREEN;
	  		   if(i == 7) c = Color.LIME;
	  		   if(i == 8) c = Color.MAROON;
	  		   if(i == 9) c = Color.NAVY;
	  		   if(i == 10) c = Color.OLIVE;
	  		   if(i == 11) c = Color.ORANGE;
	  		   if(i == 12) c = Color.PURPLE;
	  		   if(i == 13) c = Color.RED;
	  		   if(i == 14) c = Color.SILVER;
	  		   if(i == 15) c = Color.TEAL;
	  		   if(i == 16) c = Color.WHITE;
	  		   if(i == 17) c = Color.YELLOW;
	  		   return c;
	  		 }
	}

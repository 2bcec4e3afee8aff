/*
 * Holds the plugin's shared state as static fields. It keeps the message strings copied from
 * Messages.config and the four player lists that record each online player's status.
 * Status_Command, Join_Listener and Tablist all read and change these lists directly.
 */
package dev.alnomex.craftattackmattix.utils;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class Data {

    /**
     * These initializers run once, when Data is first used. Messages.setConfig must have added its
     * defaults before then, or keys missing from messages.yml read as null. Later edits to the
     * file are not seen while the class stays loaded.
     */
    public static String prefix = Messages.config.getString("prefix");
    public static String status_usage = Messages.config.getString("commands.status.usage");
    public static String status_edit = Messages.config.getString("commands.status.edit");
    public static String status_info = Messages.config.getString("commands.status.info");
    public static String noplayer = Messages.config.getString("extra.noplayer");
    public static String contact = Messages.config.getString("extra.contact");
    public static String setspawnmessage = Messages.config.getString("extra.setspawnmessage");
    public static String position_see_message = Messages.config.getString("extra.position_message");
    /**
     * A value under these keys that is not a string makes the cast throw while Data is
     * initialized.
     */
    public static String status_color_rec = (String) Messages.config.get("commands.status.color_rec");
    public static String status_color_live = (String) Messages.config.get("commands.status.color_live");
    public static String status_color_afk = (String) Messages.config.get("commands.status.color_afk");
    public static String status_color_justforfun = (String) Messages.config.get("commands.status.color_justforfun");
    public static boolean position_see = false;

    /**
     * The command and join code remove a player from all four lists before adding them to one. So
     * a player normally appears in at most one list.
     */
    public static ArrayList<Player> JustForFun = new ArrayList<>();
    public static ArrayList<Player> rec = new ArrayList<>();
    public static ArrayList<Player> live = new ArrayList<>();
    public static ArrayList<Player> AFK = new ArrayList<>();
}

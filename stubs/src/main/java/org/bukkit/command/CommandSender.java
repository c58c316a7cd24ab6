// Stand-in for the game server's API, written for this project.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
